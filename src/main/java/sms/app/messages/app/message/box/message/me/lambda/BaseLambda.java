package sms.app.messages.app.message.box.message.me.lambda;

import kotlin.jvm.internal.Lambda;

/**
 * The app's name for Kotlin's lambda base class: a Lambda of the given arity.
 */
public abstract class BaseLambda<R> extends Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
