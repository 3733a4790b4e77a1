package sms.app.messages.app.message.box.message.me.assetpack;

import android.os.Bundle;
import android.os.Parcel;

import sms.app.messages.app.message.box.message.me.binder.BinderStub;
import sms.app.messages.app.message.box.message.me.binder.ParcelUtils;
import sms.app.messages.app.message.box.message.me.tasks2.TaskCompletionSource2;

/**
 * Binder the asset pack service answers a call through. Code 2 carries the reply (two bundles),
 * code 3 an error bundle. Either way the call ends: the shared connection is released for it.
 */
public abstract class DownloadCallback extends BinderStub {
    static final String DESCRIPTOR = "com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback";
    public final AssetPackManagerImpl service;
    public final TaskCompletionSource2 taskSource;

    public DownloadCallback(AssetPackManagerImpl service, TaskCompletionSource2 taskSource) {
        super(DESCRIPTOR);
        this.service = service;
        this.taskSource = taskSource;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data) {
        switch (code) {
            case 2: {
                Bundle first = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                Bundle second = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
                deliver(first, second);
                return true;
            }
            case 3:
                zzd((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                return true;
            default:
                return false;
        }
    }

    public void deliver(Bundle bundle, Bundle bundle2) {
        AssetPackManagerImpl.getConnection(this.service).release(this.taskSource);
        AssetPackManagerImpl.getLogger().log("onReply");
    }

    /**
     * The service reported an error: the call fails with the code it gave.
     */
    public void zzd(Bundle bundle) {
        AssetPackManagerImpl.getConnection(this.service).release(this.taskSource);
        int errorCode = bundle == null ? 0 : bundle.getInt("error_code");
        AssetPackManagerImpl.getLogger().log("onError(%d)", Integer.valueOf(errorCode));
        this.taskSource.setException(new AssetPackError(errorCode));
    }
}
