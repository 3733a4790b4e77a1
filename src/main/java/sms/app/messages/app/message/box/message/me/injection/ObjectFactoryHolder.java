/*
 * Shares one ObjectFactory, created at class initialization and returned by every getInstance
 * call.
 */
package sms.app.messages.app.message.box.message.me.injection;

public abstract class ObjectFactoryHolder {
    private static final ObjectFactory INSTANCE = new ObjectFactory();

    public static ObjectFactory getInstance() {
        return INSTANCE;
    }
}
