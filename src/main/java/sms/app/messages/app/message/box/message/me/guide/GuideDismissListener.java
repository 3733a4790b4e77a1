/*
 * Dismiss listener that finishes the given GuideActivity when its dialog closes. With actionId 0
 * it first posts a new ResetEvent on the default EventBus and only then finishes the activity; any
 * other id just finishes the activity.
 */
package sms.app.messages.app.message.box.message.me.guide;

import android.content.DialogInterface;

import sms.app.messages.app.message.box.message.me.conversation.ResetEvent;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GuideDismissListener implements DialogInterface.OnDismissListener {

   public final int actionId;

   public final GuideActivity activity;

   public GuideDismissListener(GuideActivity activity, int actionId) {
      this.activity = activity;
      this.actionId = actionId;
   }

   public final void onDismiss(DialogInterface dialogInterface) {
      switch(this.actionId) {
      case 0:
         // The null check throws on a null dialogInterface, even though the argument is not used
         // afterwards.
         Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
         EventBus.getDefault().post(new ResetEvent());
         this.activity.finish();
         break;
      default:
         Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
         this.activity.finish();
      }
   }
}
