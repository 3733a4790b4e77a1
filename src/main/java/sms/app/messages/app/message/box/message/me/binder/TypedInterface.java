package sms.app.messages.app.message.box.message.me.binder;

import android.os.IInterface;

/**
 * Interface shared by BaseStub and ProxyBase.
 */
public interface TypedInterface extends IInterface {
}
