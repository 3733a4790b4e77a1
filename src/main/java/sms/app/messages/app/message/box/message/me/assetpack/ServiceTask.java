/*
 * Groups three separate jobs behind one task type, chosen by action. Action 0 sends a keep-alive
 * request over the connection holder's binder, with a SyncCallback wrapping argument. Action 1
 * queues argument on the ServiceConnector held in owner. The binder constructor sets action 2,
 * which installs the newly bound service on the connector, marks it connected, notifies it, then
 * runs and clears its pending tasks. owner and argument are untyped and cast differently per
 * action.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import sms.app.messages.app.message.box.message.me.binder.BinderConstants;
import sms.app.messages.app.message.box.message.me.binder.BinderProxy;
import sms.app.messages.app.message.box.message.me.binder.CallbackTask;
import sms.app.messages.app.message.box.message.me.binder.ProxyBase;
import sms.app.messages.app.message.box.message.me.binder.ServiceConnector;
import sms.app.messages.app.message.box.message.me.binder.TypedInterface;
import sms.app.messages.app.message.box.message.dao.ConnectionCallback;
import sms.app.messages.app.message.box.message.me.tasks2.TaskCompletionSource2;

public final class ServiceTask extends CallbackTask {
    /**
     * Any value other than 0 and 1 runs the connection branch. A four-argument instance with such
     * a value must still pass a ConnectionCallback and an IBinder.
     */
    public final int action;

    public ServiceTask(Object owner, TaskCompletionSource2 taskCompletionSource2, Object argument, int action) {
        super(taskCompletionSource2);
        this.action = action;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Used when a binder arrives; the no-argument super call gives this task no task source.
     */
    public ServiceTask(ConnectionCallback connectionCallback, IBinder iBinder) {
        super();
        this.action = 2;
        this.owner = connectionCallback;
        this.argument = iBinder;
    }

    public final Object owner;
    public final Object argument;

    @Override
    public final void execute() {
        switch (action) {
            case 0:
            {

                try {
                    // This branch uses getConnectionHolder rather than getServiceConnector.
                    // argument must be the TaskCompletionSource2 that SyncCallback receives with
                    // action 1.
                    TypedInterface serviceAtom = (TypedInterface) AssetPackManagerImpl.getConnectionHolder((AssetPackManagerImpl) this.owner).getBinder();
                    String pkgName = AssetPackManagerImpl.getPackageName((AssetPackManagerImpl) this.owner);
                    Bundle obj = AssetPackManagerImpl.createBaseBundle();
                    SyncCallback syncCallback = new SyncCallback((AssetPackManagerImpl) this.owner, (TaskCompletionSource2) this.argument, 1);
                    ProxyBase proxyBase = (ProxyBase) serviceAtom;

                    // keepAlive: package name, then the Bundle behind a non-null marker, then the callback binder
                    Parcel data = proxyBase.obtainParcel();
                    data.writeString(pkgName);
                    int f = BinderConstants.FLAGS;
                    data.writeInt(1);
                    obj.writeToParcel(data, 0);
                    data.writeStrongBinder(syncCallback);
                    proxyBase.transact(10, data);
                } catch (RemoteException e) {
                    AssetPackManagerImpl.getLogger().logError(e, "keepAlive", new Object[0]);
                }

            }
            break;
            case 1:
            {
                // Here owner must be a ServiceConnector and argument a CallbackTask.
                ServiceConnector.enqueue((ServiceConnector) this.owner, (CallbackTask) this.argument);
            }
            break;
            default:
            {
                ConnectionCallback connectionCallback = (ConnectionCallback) this.owner;
                // Bind the service interface from the binder, then run the pending tasks
                ServiceConnector connector = (ServiceConnector) connectionCallback.connector;
                // The factory turns the raw IBinder into the service interface. Setting it,
                // marking the connector connected and notifying all happen before any pending
                // runnable runs.
                ServiceConnector.setService(connector, (IInterface) ServiceConnector.getFactory(connector).create((IBinder) this.argument));
                ServiceConnector.setConnected((ServiceConnector) connectionCallback.connector);
                ServiceConnector.notifyConnected((ServiceConnector) connectionCallback.connector);
                for (Runnable runnable : (List<Runnable>) ServiceConnector.getPendingTasks((ServiceConnector) connectionCallback.connector)) {
                    runnable.run();
                }

                // Clearing after the loop empties the queue the loop just ran. Clearing first
                // would leave nothing to run.
                ServiceConnector.getPendingTasks((ServiceConnector) connectionCallback.connector).clear();
            }
            break;
        }
    }
}
