/*
 * Base for local binder objects. The constructor attaches the object under a descriptor, and
 * onTransact checks each incoming call before handing the code and data parcel to the subclass's
 * dispatchTransaction, whose boolean becomes the transaction result.
 */
package sms.app.messages.app.message.box.message.me.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public abstract boolean dispatchTransaction(int code, Parcel data) throws RemoteException;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes beyond the user range are handled by Binder itself first.
        if (code > 16777215) {
            // If Binder does not handle a system code, the call still falls through to
            // dispatchTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the interface token written by the caller differs from
            // the attached descriptor.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        // The reply parcel is not passed on, so subclasses cannot write results back.
        return this.dispatchTransaction(code, data);
    }

    public BinderStub(String binderName) {
        // After this, getInterfaceDescriptor returns binderName and queryLocalInterface with that
        // descriptor returns this object.
        this.attachInterface(this, binderName);
    }
}
