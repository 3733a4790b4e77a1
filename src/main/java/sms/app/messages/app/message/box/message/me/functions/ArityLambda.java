package sms.app.messages.app.message.box.message.me.functions;

import kotlin.jvm.internal.Lambda;

/**
 * The app's name for Kotlin's lambda base class: a Lambda of the given arity.
 */
public abstract class ArityLambda<R> extends Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
