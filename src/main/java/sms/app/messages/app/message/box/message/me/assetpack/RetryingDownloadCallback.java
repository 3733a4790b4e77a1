/*
 * Download callback that handles an error bundle by releasing its task source from the manager's
 * connection, logging the error code and asking the manager to repeat notifyModuleCompleted with
 * one retry fewer.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.os.Bundle;

import sms.app.messages.app.message.box.message.me.tasks2.TaskCompletionSource2;

public final class RetryingDownloadCallback extends DownloadCallback {

    public final AssetPackManagerImpl manager;
    public final int moduleId;
    public final String moduleName;
    public final int retriesLeft;

    public RetryingDownloadCallback(AssetPackManagerImpl assetPackManagerImpl, TaskCompletionSource2 taskCompletionSource2, int moduleId, String moduleName, int retriesLeft) {
        super(assetPackManagerImpl, taskCompletionSource2);
        this.manager = assetPackManagerImpl;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void zzd(Bundle bundle) {
        // Release happens first, so it runs whether or not a retry follows.
        AssetPackManagerImpl.getConnection(manager).release(taskSource);
        int errorCode = bundle.getInt("error_code");
        AssetPackManagerImpl.getLogger().log("onError(%d), retrying notifyModuleCompleted...", Integer.valueOf(errorCode));
        int i = retriesLeft;
        // Retry with one attempt fewer while attempts remain
        if (i > 0) {
            // Starting from 2, this retries with 1 and then 0; at 0 nothing more is retried and
            // the error goes no further here.
            manager.notifyModuleCompleted(moduleId, i - 1, moduleName);
        }
    }
}
