/*
 * Abstract binder base that turns an IBinder into an IReceiverService, either the local object
 * registered under the descriptor or a ReceiverProxy wrapping the binder.
 */
package sms.app.messages.app.message.box.message.me.receiver3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverStub extends Binder implements IReceiverService {
    /**
     * This is the lookup key for queryLocalInterface, so a local service must register under this
     * same string to be returned directly.
     */
    private static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";
    public static final int FIRST_CALL_CODE;

    static {
        FIRST_CALL_CODE = 0;
    }

    // Returns the local implementation when in-process, otherwise a proxy for the remote binder
    public static IReceiverService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        // A null result and a result of another type both yield a new proxy; iBinder itself is
        // dereferenced, so it must not be null.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof IReceiverService)) ? new ReceiverProxy(iBinder) : (IReceiverService) queryLocalInterface;
    }
}
