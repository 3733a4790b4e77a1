/*
 * Shares one ProviderHolderTarget, created at class initialization and returned by every
 * getInstance call.
 */
package sms.app.messages.app.message.box.message.me.injection;

public abstract class ProviderHolder {
    private static final ProviderHolderTarget INSTANCE = new ProviderHolderTarget();

    public static ProviderHolderTarget getInstance() {
        return INSTANCE;
    }
}
