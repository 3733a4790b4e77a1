/*
 * Turns a raw IBinder into an interface object; ServiceConnector holds one.
 */
package sms.app.messages.app.message.box.message.me.binder;

import android.os.IBinder;

public interface BinderMapper {
   Object create(IBinder binder);
}
