package sms.app.messages.app.message.box.message.dao;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import sms.app.messages.app.message.box.message.me.assetpack.ServiceTask;
import sms.app.messages.app.message.box.message.me.binder.ServiceConnector;
import sms.app.messages.app.message.box.message.me.binder.UnbindTask;

/**
 * The connection a ServiceConnector binds with: both callbacks hand their work to the
 * connector's handler thread (a ServiceTask binds the service and runs the queued tasks, an
 * UnbindTask with opcode 1 drops the service).
 */
public final class ConnectionCallback implements ServiceConnection {
    public final Object connector;

    public ConnectionCallback(ServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ((ServiceConnector) this.connector).getHandler().post(new ServiceTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ((ServiceConnector) this.connector).getHandler().post(new UnbindTask(this, 1));
    }
}
