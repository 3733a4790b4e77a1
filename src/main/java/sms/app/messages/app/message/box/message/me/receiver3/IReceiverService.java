/*
 * Marker binder interface with no methods of its own; ReceiverStub implements it.
 */
package sms.app.messages.app.message.box.message.me.receiver3;

import android.os.IInterface;

public interface IReceiverService extends IInterface {
}
