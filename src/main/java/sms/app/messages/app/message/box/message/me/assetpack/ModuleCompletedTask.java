/*
 * Tells the bound service that a module in a session has finished, sending session_id and
 * module_name plus the base Bundle with transaction code 7. The reply goes to a
 * RetryingDownloadCallback built from the same session, module and extra value, with callback4 as
 * its task source. The first task source goes to CallbackTask.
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

public final class ModuleCompletedTask extends CallbackTask {
    /**
     * The arguments come in the order session id, module name, reply task source, then the extra
     * int that is only forwarded to RetryingDownloadCallback.
     */
    public ModuleCompletedTask(AssetPackManagerImpl assetPackManagerImpl, TaskCompletionSource2 taskCompletionSource2, int i, String str, TaskCompletionSource2 taskCompletionSource22, int i2) {
        super(taskCompletionSource2);
        this.service = assetPackManagerImpl;
        this.sessionId = i;
        this.moduleName = str;
        this.callback4 = taskCompletionSource22;
        this.extra = i2;
    }

    public final AssetPackManagerImpl service;
    public final int sessionId;
    public final String moduleName;
    public final TaskCompletionSource2 callback4;
    public final int extra;

    @Override
    public final void execute() {
        AssetPackManagerImpl service = this.service;
        try {
            TypedInterface serviceAtom = (TypedInterface) AssetPackManagerImpl.getServiceConnector(service).getBinder();
            String pkgName = AssetPackManagerImpl.getPackageName(service);
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            Bundle allArgs = new Bundle();
            allArgs.putInt("session_id", sessionId);
            allArgs.putString("module_name", moduleName);
            Bundle obj = AssetPackManagerImpl.createBaseBundle();
            // The callback gets its own copies of session, module and extra, so the reply handling
            // does not read these fields back from this task.
            RetryingDownloadCallback retryingDownloadCallback = new RetryingDownloadCallback(this.service, this.callback4, this.sessionId, this.moduleName, this.extra);
            ProxyBase proxyBase = (ProxyBase) serviceAtom;

            // Package name, then each Bundle behind a non-null marker, then the callback binder
            Parcel data = proxyBase.obtainParcel();
            data.writeString(pkgName);
            int f = BinderConstants.FLAGS;
            data.writeInt(1);
            allArgs.writeToParcel(data, 0);
            data.writeInt(1);
            obj.writeToParcel(data, 0);
            data.writeStrongBinder(retryingDownloadCallback);
            proxyBase.transact(7, data);
        } catch (RemoteException e) {
            // Failure is only logged, and callback4 is not completed here, unlike the sync and
            // descriptor paths.
            AssetPackManagerImpl.getLogger().logError(e, "notifyModuleCompleted", new Object[0]);
        }
    }
}
