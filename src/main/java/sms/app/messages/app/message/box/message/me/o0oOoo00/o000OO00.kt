/*
 * Supplies the declared functions of a function-class descriptor as a member scope.
 * computeDeclaredFunctions reads the containing class's function kind and builds at most one
 * descriptor through FunctionInvokeDescriptor.Factory.create, passing the containing class and a
 * flag chosen by that kind. The storage manager and containing class go to the scope base class
 * unchanged. A containing class of any other type makes the cast throw ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.o0oOoo00

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionInvokeDescriptor.Factory as OooOO0O
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassDescriptor as o000O0O0
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as o00O
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope as o0000Ooo
import kotlin.reflect.jvm.internal.impl.storage.StorageManager as o0OO00o0

class o000OO00(environment: o0OO00o0, containingClass: o00O) : o0000Ooo(environment, containingClass) {
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // The cast runs before any kind check, so a containing class that is not a
        // FunctionClassDescriptor throws here even for kinds that would otherwise get an empty
        // list.
        val functionKind = (containingClass as o000O0O0).functionKind
        val descriptor: o000O0O0
        val isNumberedFunction: Boolean
        // Only two kinds are handled: Function passes false and SuspendFunction passes true to
        // create. Any other kind returns an empty list before anything is built.
        if (functionKind == FunctionClassKind.Function) {
            descriptor = containingClass as o000O0O0
            isNumberedFunction = false
        } else {
            if (functionKind != FunctionClassKind.SuspendFunction) {
                return emptyList()
            }

            descriptor = containingClass as o000O0O0
            isNumberedFunction = true
        }

        // The result holds one element, and both kinds pass the same cast descriptor; only the
        // flag differs.
        return listOf(
                OooOO0O.create(descriptor, isNumberedFunction)
        )

    }
}
