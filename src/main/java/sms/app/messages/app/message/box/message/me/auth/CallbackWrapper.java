/*
 * Holds one ComponentHolder as a public delegate behind the empty OperationCallback interface.
 */
package sms.app.messages.app.message.box.message.me.auth;

public final class CallbackWrapper implements OperationCallback  {
    public final ComponentHolder delegate;

    public CallbackWrapper(ComponentHolder delegate) {
        this.delegate = delegate;
    }
}
