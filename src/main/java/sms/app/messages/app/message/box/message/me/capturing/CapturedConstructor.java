package sms.app.messages.app.message.box.message.me.capturing;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;

/**
 * A captured type constructor whose supertypes are computed on demand; the computation is null
 * when none was given.
 */
public interface CapturedConstructor extends CapturedTypeConstructor {
    Function0 supertypesComputation();

    static Function0 getSupertypesComputation(CapturedConstructor constructor) {
        return constructor.supertypesComputation();
    }
}
