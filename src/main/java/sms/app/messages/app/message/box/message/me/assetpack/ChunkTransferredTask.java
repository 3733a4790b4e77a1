/*
 * Sends one chunk-level request about an asset pack slice to the bound service, in one of two
 * forms chosen by action. Both forms build an argument Bundle from session, module, slice and
 * chunk number, take the base Bundle from AssetPackManagerImpl, and attach a ChunkCallback that
 * receives the service's reply. They differ in transaction code, callback action and failure
 * handling. The first task source goes to CallbackTask, while callback is the one handed to
 * ChunkCallback.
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

public final class ChunkTransferredTask extends CallbackTask {
    /**
     * With 0 it sends the call logged as notifyChunkTransferred (code 6, ChunkCallback action 2).
     * With any other value it sends the call logged as getChunkFileDescriptor (code 11,
     * ChunkCallback action 1).
     */
    public final int action;

    /**
     * i is stored as sessionId and str as sliceId. moduleName and str are both Strings, so
     * swapping them at a call site compiles but sends the wrong ids.
     */
    public ChunkTransferredTask(AssetPackManagerImpl assetPackManagerImpl, TaskCompletionSource2 taskCompletionSource2, int i, String moduleName, String str, int chunkNumber, TaskCompletionSource2 callback, int action) {
        super(taskCompletionSource2);
        this.action = action;
        this.service = assetPackManagerImpl;
        this.sessionId = i;
        this.moduleName = moduleName;
        this.sliceId = str;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    public final AssetPackManagerImpl service;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final TaskCompletionSource2 callback;

    @Override
    public final void execute() {
        switch (action) {
            case 0:
            {
                try {
                    AssetPackManagerImpl service = this.service;
                    // The binder is cast to TypedInterface and then ProxyBase. A binder of another
                    // kind throws ClassCastException, which the RemoteException handler does not
                    // catch.
                    TypedInterface serviceAtom = (TypedInterface) AssetPackManagerImpl.getServiceConnector(service).getBinder();
                    String pkgName = AssetPackManagerImpl.getPackageName(service);
                    int sessionId = this.sessionId;
                    String moduleName = this.moduleName;
                    String sliceId = this.sliceId;
                    int chunkNumber = this.chunkNumber;
                    // These four keys travel to the service under exactly these names, so both
                    // sides must agree on them.
                    Bundle allArgs = new Bundle();
                    allArgs.putInt("session_id", sessionId);
                    allArgs.putString("module_name", moduleName);
                    allArgs.putString("slice_id", sliceId);
                    allArgs.putInt("chunk_number", chunkNumber);
                    Bundle obj = AssetPackManagerImpl.createBaseBundle();
                    AssetPackManagerImpl service2 = this.service;
                    // Action 2 takes ChunkCallback's default branch, so the reply is only
                    // delegated and no descriptor is read.
                    ChunkCallback chunkCallback = new ChunkCallback(service2, this.callback, 2);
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
                    // The write order above must match the order the service reads the parcel.
                    // Dropping a marker or swapping the bundles misaligns every later field.
                    proxyBase.transact(6, data);
                } catch (RemoteException e) {
                    AssetPackManagerImpl.getLogger().logError(e, "notifyChunkTransferred", new Object[0]);
                }

            }
            break;
            default:
            {
                try {
                    AssetPackManagerImpl service = this.service;
                    TypedInterface serviceAtom = (TypedInterface) AssetPackManagerImpl.getServiceConnector(service).getBinder();
                    String pkgName = AssetPackManagerImpl.getPackageName(service);
                    int sessionId = this.sessionId;
                    String moduleName = this.moduleName;
                    String sliceId = this.sliceId;
                    int chunkNumber = this.chunkNumber;
                    Bundle allArgs = new Bundle();
                    allArgs.putInt("session_id", sessionId);
                    allArgs.putString("module_name", moduleName);
                    allArgs.putString("slice_id", sliceId);
                    allArgs.putInt("chunk_number", chunkNumber);
                    Bundle obj = AssetPackManagerImpl.createBaseBundle();
                    AssetPackManagerImpl service2 = this.service;
                    // Action 1 makes ChunkCallback read chunk_file_descriptor from the reply.
                    ChunkCallback chunkCallback = new ChunkCallback(service2, this.callback, 1);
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
                    proxyBase.transact(11, data);
                } catch (RemoteException e) {
                    // This failure path logs the whole request, e.g. getChunkFileDescriptor(pack,
                    // slice1, 3, session=7). It then fails callback with the RemoteException
                    // wrapped in a RuntimeException, so waiters see an error.
                    String val = this.moduleName;
                    String sliceId = this.sliceId;
                    int chunkNumber = this.chunkNumber;
                    int sessionId = this.sessionId;
                    AssetPackManagerImpl.getLogger().logWarning("getChunkFileDescriptor(%s, %s, %d, session=%d)", val, sliceId, chunkNumber, sessionId);
                    this.callback.setException(new RuntimeException(e));
                }
            }
            break;
        }
    }
}
