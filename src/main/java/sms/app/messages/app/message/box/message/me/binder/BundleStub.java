/*
 * Receives BundleListener calls over binder: transaction code 2 unparcels a Bundle and calls
 * onSuccess, and code 3 does the same for onFailure.
 */
package sms.app.messages.app.message.box.message.me.binder;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleStub extends BinderStub implements BundleListener {
    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel data) {
        boolean handled = false;
        switch (transactionCode) {
            case 2:
                this.onSuccess((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                handled = true;
                break;
            case 3:
                this.onFailure((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                handled = true;
        }

        // Any other code, 1 included, returns false, which BinderStub.onTransact reports as
        // unhandled.
        return handled;
    }

    public BundleStub(String binderName) {
        super(binderName);
    }
}
