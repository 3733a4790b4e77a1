/*
 * Drives the compose screen's scheduling flow, with behaviour that depends on kind. invoke routes
 * kinds 1 and 5 to onScheduleConfirmed with a String, and every other kind to onTimeSelected with
 * a number. Each path first runs the wrapped callback and then updates the shared ComposeActivity
 * state. The confirm path also shows a success message, opens ScheduleActivity, logs an analytics
 * event and finishes the activity.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.ui.UiMessages;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;

public final class ScheduleResultCallback extends Lambda implements Function1 {
   /**
    * Must match the argument type invoke will receive: kinds 1 and 5 expect a String and all
    * others a Number, or the cast in invoke fails.
    */
   public final int kind;
   public final Function0 $callback;
   public final ComposeActivity this$0;

   public ScheduleResultCallback(Function0 callback, ComposeActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.$callback = callback;
      this.this$0 = activity;
   }

   public final void onScheduleConfirmed(String it) {
      ComposeActivity activity = this.this$0;
      Function0 callback = this.$callback;
      switch(this.kind) {
      case 1: {
         NullChecks.checkNotNullParameter(it, "it");
         callback.invoke();
         // Clears the scheduled time before updateScheduledState reads it back, so the screen is
         // refreshed with the reset value rather than the one just confirmed.
         ComposeActivity.resetScheduledTime(activity);
         activity.updateScheduledState(ComposeActivity.getScheduledTime(activity));
         activity.updateAttachmentsVisibility();
         String message = activity.getString(R.string.schedule_message_success);
         NullChecks.checkNotNullExpressionValue(message, "getString(...)");
         UiMessages.show(activity, message);
         ComposeActivity.setSendClick(activity, true);
         LaunchIntentFunction launchIntent = LaunchIntentFunction.LAUNCH_INTENT;
         Intent intent = new Intent(activity, ScheduleActivity.class);
         launchIntent.invoke(intent);
         // The schedule screen is started before finish, so the compose activity closes only after
         // the next screen has been requested.
         activity.startActivity(intent, null);
         AppAnalytics.logPrefixedEvent("success", "schedule", "sched", false);
         activity.finish();
         return;
      }
      default: {
         NullChecks.checkNotNullParameter(it, "it");
         callback.invoke();
         ComposeActivity.resetScheduledTime(activity);
         activity.updateScheduledState(ComposeActivity.getScheduledTime(activity));
         activity.updateAttachmentsVisibility();
         String message = activity.getString(R.string.schedule_message_success);
         NullChecks.checkNotNullExpressionValue(message, "getString(...)");
         UiMessages.show(activity, message);
         ComposeActivity.setSendClick(activity, true);
         // Only this branch, reached by kind 5, clears the same-address collection; kind 1 leaves
         // it as it is.
         ComposeActivity.getSameAddress(activity).clear();
         // Kind 5 prepares the intent with LAUNCH_SCHEDULE_INTENT and kind 1 with LAUNCH_INTENT.
         // Both only null-check it, so the two intents end up alike.
         LaunchIntentFunction launchIntent = LaunchIntentFunction.LAUNCH_SCHEDULE_INTENT;
         Intent intent = new Intent(activity, ScheduleActivity.class);
         launchIntent.invoke(intent);
         activity.startActivity(intent, null);
         AppAnalytics.logPrefixedEvent("success", "schedule", "sched", false);
         activity.finish();
         return;
      }
      }
   }

   public final void onTimeSelected(long time) {
      ComposeActivity activity = this.this$0;
      Function0 callback = this.$callback;
      switch(this.kind) {
      case 2:
      case 3:
      case 4:
         callback.invoke();
         // Kinds 2, 3 and 4 open a conversation with the chosen time. Every other kind only
         // refreshes attachments and the send state.
         ComposeActivity.openConversation(activity, time);
         return;
      case 0:
      case 6:
      default: {
         callback.invoke();
         int marker = ComposeActivity.classMarker;
         activity.updateAttachmentsVisibility();
         ComposeActivity.setSendClick(activity, true);
         ComposeActivity.getSameAddress(activity).clear();
         return;
      }
      }
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 1:
      case 5:
         this.onScheduleConfirmed((String)value);
         return Unit.INSTANCE;
      default:
         this.onTimeSelected(((Number)value).longValue());
         return Unit.INSTANCE;
      }
   }
}
