/*
 * Callback interface that receives a Bundle over binder on success or on failure.
 */
package sms.app.messages.app.message.box.message.me.binder;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleListener extends IInterface {
    void onSuccess(Bundle bundle);

    void onFailure(Bundle bundle);
}
