/*
 * Binder stub base for ProxyInterface, registered under a null descriptor, with a constant
 * defaultValue of 0.
 */
package sms.app.messages.app.message.box.message.me.binder;

public abstract class AbstractStub extends BinderStub implements ProxyInterface {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    protected AbstractStub() {
        super((String) null);
    }
}
