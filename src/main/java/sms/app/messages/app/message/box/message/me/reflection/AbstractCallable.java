/*
 * Base for callables whose metadata (annotations, parameters, return type, type parameters and
 * absent arguments) is built lazily from CallableInitializer instances, each made with this object
 * and a distinct case number. Subclasses supply the descriptor, container, Java member and default
 * flag. Calling forwards the arguments straight to the Java member, and the parameter list is read
 * from the lazy parameters property. A separate flag says whether parameters need flattening, and
 * the flattened-count helper refuses to run unless that flag is true.
 */
package sms.app.messages.app.message.box.message.me.reflection;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import sms.app.messages.app.message.box.message.me.ads5.AdModelNotFoundException;
import sms.app.messages.app.message.box.message.me.o0OOoo0O.o00oO0o;
import sms.app.messages.app.message.box.message.me.o0OOoo0O.LazyDelegate;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.o0Oo0OO0.o0000O0;
import sms.app.messages.app.message.box.message.me.o0Oo0OO0.o000O0Oo;
import sms.app.messages.app.message.box.message.me.o0Oo0Oo0.o00O0OO;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.calls.CallableMember;

public abstract class AbstractCallable implements o0000O0, n0 {
    private final ReflectProperty annotations = CoroutineLauncher.lazy(new CallableInitializer(this, 1));
    private final ReflectProperty parameters = CoroutineLauncher.lazy(new CallableInitializer(this, 2));
    private final ReflectProperty returnType = CoroutineLauncher.lazy(new CallableInitializer(this, 4));
    private final ReflectProperty typeParameters = CoroutineLauncher.lazy(new CallableInitializer(this, 5));
    private final ReflectProperty absentArguments = CoroutineLauncher.lazy(new CallableInitializer(this, 0));
    /**
     * Unlike the properties above, this is built with CommonUtils.createByMode in PUBLICATION
     * mode. Callers read it through getParametersNeedMFVCFlattening and must see true before
     * asking for flattened counts.
     */
    private final LazyDelegate parametersNeedMFVCFlattening = CommonUtils.createByMode(o00oO0o.PUBLICATION, new CallableInitializer(this, 6));

    public static final LazyDelegate getParametersNeedMFVCFlattening(AbstractCallable abstractCallable) {
        return abstractCallable.parametersNeedMFVCFlattening;
    }

    /**
     * Precondition: the flattening flag must be true, otherwise this throws
     * IllegalArgumentException. The parameter must be a ListItem or the cast fails. An
     * inline-class type gives one slot per element of the list built from its type arguments, so a
     * list of 2 entries gives 2; any other type gives 1.
     */
    public static final int getFlattenedParameterCount(AbstractCallable abstractCallable, o000O0Oo kParameter) {
        int flatSlotNumberForGivenParameter;
        if (((Boolean) abstractCallable.parametersNeedMFVCFlattening.getValue()).booleanValue()) {
            ListItem listItem = (ListItem) kParameter;
            if (InlineClassUtils.isInlineClass(listItem.getType())) {
                ArrayList arrayListToArrayList = CoroutineLauncher.toArrayList(OooO0O0.R7N8DF4OVS(listItem.getType().getArguments()));
                Intrinsics.checkNotNull(arrayListToArrayList);
                flatSlotNumberForGivenParameter = arrayListToArrayList.size();
            } else {
                flatSlotNumberForGivenParameter = 1;
            }
            return flatSlotNumberForGivenParameter;
        }
        throw new IllegalArgumentException("Check if parametersNeedMFVCFlattening is true before".toString());
    }

    @Override
    public final Object BsUTWEAMAI(Object... args) {
        try {
            try {
                // IllegalAccessException is wrapped in AdModelNotFoundException. That wrapper and
                // every other throwable reach the outer catch and are rethrown unchanged, so
                // checked exceptions escape without a throws clause.
                return getJavaMember().call(args);
            } catch (IllegalAccessException e) {
                throw new AdModelNotFoundException(e, 1);
            }
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    @Override
    public final List OooO00o() {
        // The non-null check turns an unexpected null from the lazy property into an exception
        // instead of returning a null list.
        Object objInvoke = this.parameters.invoke();
        Intrinsics.checkNotNullExpressionValue(objInvoke, "_parameters()");
        return (List) objInvoke;
    }

    public final boolean isAnnotationConstructor() {
        // "<init>" is the JVM name for constructors, so this is true only for a constructor whose
        // container's Java class is an annotation type.
        return Intrinsics.areEqual(getName(), "<init>") && getContainer().getJavaClass().isAnnotation();
    }

    public abstract o00O0OO getDescriptor();

    /**
     * Its Java class decides the annotation-constructor test.
     */
    public abstract DeclarationContainer getContainer();

    /**
     * Every call through BsUTWEAMAI goes to this member, with the arguments passed unchanged.
     */
    public abstract CallableMember getJavaMember();

    public abstract boolean isDefault();

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at run time. The declared
        // RuntimeException return only lets callers write throw sneakyThrow(e); the method never
        // returns.
        throw (T) thrown;
    }
}
