/*
 * Client-side BinderProxy over a remote IBinder that exposes TypedInterface.
 */
package sms.app.messages.app.message.box.message.me.binder;

import android.os.IBinder;

public final class ProxyBase extends BinderProxy implements TypedInterface {
   public ProxyBase(IBinder base, String descriptor) {
      super(base, descriptor);
   }
}
