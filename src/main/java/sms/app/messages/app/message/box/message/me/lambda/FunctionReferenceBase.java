package sms.app.messages.app.message.box.message.me.lambda;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The app's name for Kotlin's function reference base: a reference to a named member of the
 * owner class, with the given arity, JVM signature and flags.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
