/*
 * Adapts a Kotlin callback with no arguments to a dialog button click listener, where type picks
 * the name used in the null check: 0 is positive, 1 is negative and any other value is neutral.
 */
package sms.app.messages.app.message.box.message.me.dialog3;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

  public final Function0 callback;
  public final int type;

  public ButtonClickListener(Function0 function0, int i) {
    this.type = i;
    this.callback = function0;
  }

  /**
   * Every branch ignores dialog and which and invokes the same callback. Only the name in the
   * null-check failure differs between branches.
   */
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    int i = this.type;
    Function0 function0 = this.callback;
    switch (i) {
      case 0:
        Intrinsics.checkNotNullParameter(function0, "$onPositive");
        function0.invoke();
        break;
      case 1:
        Intrinsics.checkNotNullParameter(function0, "$onNegative");
        function0.invoke();
        break;
      default:
        Intrinsics.checkNotNullParameter(function0, "$onNeutral");
        function0.invoke();
        break;
    }
  }
}
