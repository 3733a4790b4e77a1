/*
 * Forwards a view click to the wrapped callback unless the last accepted click was under 1200 ms
 * ago.
 */
package sms.app.messages.app.message.box.message.me.paywall2;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Ignores clicks that arrive within the interval (ms) of the last accepted click.
public final class SafeClickListener implements View.OnClickListener {
   private final Function1<View, Unit> onSafeClick;
   /**
    * Static, so every SafeClickListener instance shares one window: a click on one view blocks
    * clicks on any other view for 1200 ms.
    */
   private static long lastClickTime;
   private final int interval = 1200;

   public SafeClickListener(final CallbackAdapter onSafeClick) {
      this.onSafeClick = onSafeClick;
   }

   @Override
   public final void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");

      if (SystemClock.elapsedRealtime() - lastClickTime < interval)
         return;

      lastClickTime = SystemClock.elapsedRealtime();
      onSafeClick.invoke(v);
   }
}
