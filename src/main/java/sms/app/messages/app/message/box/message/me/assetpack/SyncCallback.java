package sms.app.messages.app.message.box.message.me.assetpack;

import android.os.Bundle;

import sms.app.messages.app.message.box.message.me.tasks2.TaskCompletionSource2;

/**
 * Reply of a call that completes with its first bundle. Mode 1 is the keep-alive call, which runs
 * on the keep-alive connection and releases that one; every other mode releases the main one.
 */
public final class SyncCallback extends DownloadCallback {
    public final int mode;

    public SyncCallback(AssetPackManagerImpl service, TaskCompletionSource2 taskSource, int mode) {
        super(service, taskSource);
        this.mode = mode;
    }

    @Override
    public final void deliver(Bundle bundle, Bundle bundle2) {
        if (this.mode == 1) {
            AssetPackManagerImpl.getConnectionHolder(this.service).release(this.taskSource);
            AssetPackManagerImpl.getLogger().log("onKeepAlive(%b)", Boolean.valueOf(bundle != null && bundle.getBoolean("keep_alive")));
        } else {
            super.deliver(bundle, bundle2);
        }
        this.taskSource.trySetResult(bundle);
    }

    @Override
    public final void zzd(Bundle bundle) {
        if (this.mode == 1) {
            AssetPackManagerImpl.getConnectionHolder(this.service).release(this.taskSource);
            this.taskSource.setException(new AssetPackError(bundle == null ? 0 : bundle.getInt("error_code")));
        } else {
            super.zzd(bundle);
        }
    }
}
