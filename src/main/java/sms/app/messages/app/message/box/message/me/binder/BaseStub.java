/*
 * Binder stub base for TypedInterface, registered under a null descriptor, with a constant
 * defaultValue of 0.
 */
package sms.app.messages.app.message.box.message.me.binder;

public abstract class BaseStub extends BinderStub implements TypedInterface {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    protected BaseStub() {
        super((String) null);
    }
}
