/*
 * Single-argument Kotlin function whose id picks its behavior: ids 0 and 2 log the result of a
 * topic unsubscribe or subscribe, id 4 returns the screen name for an activity, and the other ids
 * act on a launch intent. Each constant is a shared instance for one id, and invoke casts its
 * argument to the type that id expects.
 */
package sms.app.messages.app.message.box.message.me.splash;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;

public final class SplashLambda extends Lambda implements Function1 {
   public static final SplashLambda UNSUBSCRIBE_RESULT = new SplashLambda(0);
   public static final SplashLambda PLAIN_LAUNCH_FIRST = new SplashLambda(1);
   public static final SplashLambda SUBSCRIBE_RESULT = new SplashLambda(2);
   public static final SplashLambda PLAIN_LAUNCH_SECOND = new SplashLambda(3);
   public static final SplashLambda SCREEN_NAME = new SplashLambda(4);
   public static final SplashLambda PLAIN_LAUNCH_THIRD = new SplashLambda(5);
   public static final SplashLambda PLAIN_LAUNCH_FOURTH = new SplashLambda(6);
   public static final SplashLambda FROM_SPLASH_LAUNCH = new SplashLambda(7);
   public final int id;

   public SplashLambda(int id) {
      super(1);
      this.id = id;
   }

   // Logs the outcome of the topic (un)subscription
   public final void logTopicResult(boolean success) {
      // Only id 0 gets the unsubscribe event names; every other id, including 2, logs subscribe
      // names, so SUBSCRIBE_RESULT.invoke(true) logs the subscribe success event.
      switch (this.id) {
      case 0:
         AppAnalytics.logEvent(success ? "set_as_default_d_cancel_topic_un_subs_s"
               : "set_as_default_d_cancel_topic_un_subs_f", "un_subscribe", "def_launch", false, 24);
         return;
      default:
         AppAnalytics.logEvent(success ? "set_as_default_d_cancel_topic_subs_s" : "set_as_default_d_cancel_topic_subs_f",
               "subscribe", "def_launch", false, 24);
         return;
      }
   }

   // Only the launch coming straight from the splash screen gets an extra
   public final void configureIntent(Intent intent) {
      switch (this.id) {
      case 1:
         return;
      case 3:
         return;
      case 5:
         return;
      case 6:
         return;
      default:
         // Called directly, ids 0, 2, 4 and 7 would all reach this branch, but through invoke only
         // id 7 does.
         intent.putExtra("comeFrom", "from_splash");
         return;
      }
   }

   @Override
   public final Object invoke(Object p0) {
      switch (this.id) {
      case 0:
         // A null or non-Boolean argument fails on the cast or unboxing, so callers must pass a
         // Boolean for ids 0 and 2.
         logTopicResult((Boolean) p0);
         return Unit.INSTANCE;
      case 1:
         configureIntent((Intent) p0);
         return Unit.INSTANCE;
      case 2:
         logTopicResult((Boolean) p0);
         return Unit.INSTANCE;
      case 3:
         configureIntent((Intent) p0);
         return Unit.INSTANCE;
      case 4:
         return AdsUtilsKt.getScreenName((Activity) p0);
      case 5:
         configureIntent((Intent) p0);
         return Unit.INSTANCE;
      case 6:
         configureIntent((Intent) p0);
         return Unit.INSTANCE;
      default:
         configureIntent((Intent) p0);
         return Unit.INSTANCE;
      }
   }
}
