/*
 * Runnable bound to a splash activity whose id picks between dismissing the kept splash and
 * finishing the activity.
 */
package sms.app.messages.app.message.box.message.me.splash;

import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/**
 * Ids 0 and 1 run dismissSplashKeep on the activity. Any other id just finishes the
 * activity.
 */
public final class SplashRunnable implements Runnable {
   public final int id;
   public final SplashActivity activity;

   /**
    * Arguments come as activity then id, the reverse of the field order.
    */
   public SplashRunnable(SplashActivity activity, int id) {
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int id = this.id;
      SplashActivity activity = this.activity;
      // Ids 2, 3 and any unlisted value behave alike, so an id added without its own case finishes
      // the activity.
      switch (id) {
      case 0:
         SplashActivity.dismissSplashKeep(activity);
         return;
      case 1:
         SplashActivity.dismissSplashKeep(activity);
         return;
      case 2: {
         activity.finish();
         return;
      }
      case 3: {
         activity.finish();
         return;
      }
      default: {
         activity.finish();
         return;
      }
      }
   }
}
