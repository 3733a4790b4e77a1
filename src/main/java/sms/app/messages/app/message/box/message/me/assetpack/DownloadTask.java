/*
 * Runs one of two pack-wide service calls chosen by action. With 0 it asks the service to cancel
 * downloads for a list of module names; with any other value it syncs packs from a Map. Each form
 * writes the package name, its request data and a callback binder into a parcel, then transacts on
 * the service connector's ProxyBase. callback3 goes to the binder callback, and the first task
 * source goes to CallbackTask.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.binder.BinderConstants;
import sms.app.messages.app.message.box.message.me.binder.BinderProxy;
import sms.app.messages.app.message.box.message.me.binder.CallbackTask;
import sms.app.messages.app.message.box.message.me.binder.ProxyBase;
import sms.app.messages.app.message.box.message.me.binder.TypedInterface;
import sms.app.messages.app.message.box.message.me.tasks2.TaskCompletionSource2;

public final class DownloadTask extends CallbackTask {
    /**
     * With 0 it cancels downloads (code 14, ChunkCallback action 0). With any other value it syncs
     * packs (code 5, SyncCallback action 0).
     */
    public final int action;

    /**
     * obj must be a List of String when action is 0 and a Map otherwise. A wrong type fails at the
     * cast in execute with ClassCastException.
     */
    public DownloadTask(AssetPackManagerImpl assetPackManagerImpl, TaskCompletionSource2 taskCompletionSource2, Object obj, TaskCompletionSource2 taskCompletionSource22, int action) {
        super(taskCompletionSource2);
        this.action = action;
        this.service = assetPackManagerImpl;
        this.payload = obj;
        this.callback3 = taskCompletionSource22;
    }

    public final AssetPackManagerImpl service;
    public final Object payload;
    public final TaskCompletionSource2 callback3;

    @Override
    public final void execute() {
        switch (action) {
            case 0:
            {
                // Each name becomes its own Bundle under module_name, so ["a", "b"] yields two
                // single-key bundles. An empty list is still sent, as a zero-length list.
                Collection collectionPayload = (List) this.payload;
                List bundlePayloads = new ArrayList(collectionPayload.size());
                for (Iterator it = collectionPayload.iterator(); it.hasNext(); ) {
                    String val = (String) it.next();
                    Bundle bundle = new Bundle();
                    bundle.putString("module_name", val);
                    bundlePayloads.add(bundle);
                }
                try {
                    AssetPackManagerImpl service = this.service;
                    TypedInterface serviceAtom = (TypedInterface) AssetPackManagerImpl.getServiceConnector(service).getBinder();
                    String pkgName = AssetPackManagerImpl.getPackageName(service);
                    Bundle obj = AssetPackManagerImpl.createBaseBundle();
                    ChunkCallback chunkCallback = new ChunkCallback(this.service, this.callback3, 0);
                    ProxyBase proxyBase = (ProxyBase) serviceAtom;

                    // Package name, the module bundles, the base Bundle behind a non-null marker, then the callback binder
                    Parcel data = proxyBase.obtainParcel();
                    data.writeString(pkgName);
                    // writeTypedList writes the count and then each Bundle. The list takes the
                    // place of the argument Bundle used by the other calls, so no marker precedes
                    // it.
                    data.writeTypedList(bundlePayloads);
                    int f = BinderConstants.FLAGS;
                    data.writeInt(1);
                    obj.writeToParcel(data, 0);
                    data.writeStrongBinder(chunkCallback);
                    proxyBase.transact(14, data);
                } catch (RemoteException e) {
                    // Cancel failures are only logged with the module names, and callback3 is not
                    // completed here.
                    AssetPackManagerImpl.getLogger().logError(e, "cancelDownloads(%s)", new Object[]{collectionPayload});
                }

            }
            break;
            default:
            {
                AssetPackManagerImpl service = this.service;
                try {
                    TypedInterface serviceAtom = (TypedInterface) AssetPackManagerImpl.getServiceConnector(service).getBinder();
                    String pkgName = AssetPackManagerImpl.getPackageName(service);
                    // toBundle turns the payload Map into the single request Bundle for the sync
                    // call.
                    Bundle obj = AssetPackManagerImpl.toBundle((Map) this.payload);
                    SyncCallback syncCallback = new SyncCallback(this.service, this.callback3, 0);
                    ProxyBase proxyBase = (ProxyBase) serviceAtom;

                    // Package name, then the Bundle behind a non-null marker, then the callback binder
                    Parcel data = proxyBase.obtainParcel();
                    data.writeString(pkgName);
                    int f = BinderConstants.FLAGS;
                    data.writeInt(1);
                    obj.writeToParcel(data, 0);
                    data.writeStrongBinder(syncCallback);

                    proxyBase.transact(5, data);
                } catch (RemoteException e) {
                    // Sync failures are logged and also fail callback3 with the wrapped
                    // RemoteException.
                    AssetPackManagerImpl.getLogger().logError(e, "syncPacks", new Object[0]);
                    this.callback3.setException(new RuntimeException(e));
                }

            }
            break;
        }
    }
}
