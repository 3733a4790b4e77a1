/*
 * Empty IInterface subtype shared by Proxy and AbstractStub.
 */
package sms.app.messages.app.message.box.message.me.binder;

import android.os.IInterface;

public interface ProxyInterface extends IInterface {
}
