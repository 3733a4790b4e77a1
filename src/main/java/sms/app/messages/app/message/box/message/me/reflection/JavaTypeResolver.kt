/*
 * Acts as a no-argument function that computes a Java Type for the ListItem it holds, with the
 * method chosen by state. State 0 asks InlineClassUtils for the Java type of the item's
 * descriptor. Any other state resolves the type through the item's callable. An inherited fake
 * override whose receiver is this descriptor takes the declaring class's receiver type. Otherwise
 * the type is built or read from the callable's container at the item's index.
 */
package sms.app.messages.app.message.box.message.me.reflection

import java.lang.reflect.Type
import sms.app.messages.app.message.box.message.me.reflectionerrors.KotlinReflectionInternalError
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2
import kotlin.jvm.internal.Lambda
import sms.app.messages.app.message.box.message.me.argumentmapping.ArgumentMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import sms.app.messages.app.message.box.message.me.descriptors.ClassRef
import sms.app.messages.app.message.box.message.me.descriptors.FunctionKind
import sms.app.messages.app.message.box.message.me.descriptors.JavaMethod
import sms.app.messages.app.message.box.message.me.callers.CallableMember
import sms.app.messages.app.message.box.message.me.callers.PairMapper
import sms.app.messages.app.message.box.message.me.callers.TypeMap

/**
 * Arity 0 matches Function0, and state is fixed at construction, so a given instance always takes
 * the same branch.
 */
class JavaTypeResolver(val owner: ListItem, val state: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val i = state
        val parameter = owner
        when (i) {
            0 -> return InlineClassUtils.getJavaType(parameter.descriptor)
            else -> {
                val descriptor = parameter.descriptor
                var type: Type?
                // An inherited fake override takes its receiver type from the declaring class.
                if (descriptor is JavaMethod && InlineClassUtils.receiverType(parameter.callable.declaration) == descriptor && parameter.callable.declaration.kind == FunctionKind.FAKE_OVERRIDE) {
                    val declarationOwner: ClassRef = parameter.callable.declaration.overriddenOwner
                    type = InlineClassUtils.receiverJavaType(declarationOwner as ClassDescriptor)
                    // A missing receiver type throws here, so this branch never returns null.
                    if (type == null) {
                        throw KotlinReflectionInternalError(
                                "Cannot determine receiver Java type of inherited declaration: " + descriptor, 2)
                    }
                } else {
                    val caller: CallableMember = parameter.callable.container
                    if (caller is PairMapper) {
                        // For a PairMapper, the item's index is mapped first, and the resulting
                        // mapper transforms the container's type list into createType's arguments.
                        val mapper: ArgumentMapper = caller.map(parameter.index)
                        val types = CollectionUtils2.mapTypes(caller.typeList, mapper).toTypedArray()
                        type = ListItem.createType(parameter, *types)
                    } else if (caller is TypeMap) {
                        // classMap is looked up by the item's index, and that entry is spread into
                        // createType as its arguments.
                        val classes = caller.classMap[parameter.index].toTypedArray()
                        type = ListItem.createType(parameter, *classes)
                    } else {
                        // Any other container reads typeList directly at the item's index, so that
                        // index must be within its bounds.
                        type = caller.typeList[parameter.index]
                    }
                }
                return type
            }
        }
    }
}
