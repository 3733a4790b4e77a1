/*
 * Client-side BinderProxy over a remote IBinder that exposes ProxyInterface.
 */
package sms.app.messages.app.message.box.message.me.binder;

import android.os.IBinder;

public final class Proxy extends BinderProxy implements ProxyInterface {
   public Proxy(IBinder base, String descriptor) {
      super(base, descriptor);
   }
}
