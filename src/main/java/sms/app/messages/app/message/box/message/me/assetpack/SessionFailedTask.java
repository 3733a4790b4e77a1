/*
 * Reports a failed session to the bound service, sending only session_id plus the base Bundle with
 * transaction code 9 and a ChunkCallback on callback5. Action 3 sends ChunkCallback down its
 * default path, so the reply is passed to DownloadCallback delivery without descriptor handling.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import sms.app.messages.app.message.box.message.me.binder.BinderConstants;
import sms.app.messages.app.message.box.message.me.binder.BinderProxy;
import sms.app.messages.app.message.box.message.me.binder.CallbackTask;
import sms.app.messages.app.message.box.message.me.binder.ProxyBase;
import sms.app.messages.app.message.box.message.me.binder.TypedInterface;
import sms.app.messages.app.message.box.message.me.tasks2.TaskCompletionSource2;

public final class SessionFailedTask extends CallbackTask {
    /**
     * i is the session id. The first task source goes to CallbackTask, and the second, callback5,
     * to the reply callback.
     */
    public SessionFailedTask(AssetPackManagerImpl assetPackManagerImpl, TaskCompletionSource2 taskCompletionSource2, int i, TaskCompletionSource2 taskCompletionSource22) {
        super(taskCompletionSource2);
        this.service = assetPackManagerImpl;
        this.sessionId = i;
        this.callback5 = taskCompletionSource22;
    }

    public final AssetPackManagerImpl service;
    public final int sessionId;
    public final TaskCompletionSource2 callback5;

    @Override
    public final void execute() {
        AssetPackManagerImpl service = this.service;
        try {
            TypedInterface serviceAtom = (TypedInterface) AssetPackManagerImpl.getServiceConnector(service).getBinder();
            String pkgName = AssetPackManagerImpl.getPackageName(service);
            int sessionId = this.sessionId;
            Bundle allArgs = new Bundle();
            // session_id is the only request key here, whereas the chunk and module calls also
            // send module_name.
            allArgs.putInt("session_id", sessionId);
            Bundle obj = AssetPackManagerImpl.createBaseBundle();
            ChunkCallback chunkCallback = new ChunkCallback(service, this.callback5, 3);
            ProxyBase proxyBase = (ProxyBase) serviceAtom;

            // Package name, then each Bundle behind a non-null marker, then the callback binder
            Parcel data = proxyBase.obtainParcel();
            data.writeString(pkgName);
            int f = BinderConstants.FLAGS;
            data.writeInt(1);
            allArgs.writeToParcel(data, 0);
            data.writeInt(1);
            obj.writeToParcel(data, 0);
            data.writeStrongBinder(chunkCallback);
            proxyBase.transact(9, data);
        } catch (RemoteException e) {
            // Failure is only logged, and callback5 is not completed here.
            AssetPackManagerImpl.getLogger().logError(e, "notifySessionFailed", new Object[0]);
        }
    }
}
