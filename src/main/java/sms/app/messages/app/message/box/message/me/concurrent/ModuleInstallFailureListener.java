/*
 * Stateless shared failure listener that only logs, under the OptionalModuleUtils tag, that a
 * module install request failed, together with the exception.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class ModuleInstallFailureListener implements OnFailureListener {
    public static final ModuleInstallFailureListener INSTANCE = new ModuleInstallFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exc);
    }
}
