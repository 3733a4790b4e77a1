/*
 * Shared one-argument callbacks picked by an integer kind: invoke casts its argument to the type
 * that kind expects and returns Unit. For the intent kinds it first passes the intent to
 * configureIntent. Kinds 0 and 1 only require a non-null Conversation or List. Kinds 2, 3 and 5
 * only require a non-null Intent, and kind 4 also writes the guide_type extra.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class LaunchIntentFunction extends Lambda implements Function1 {
   public static final LaunchIntentFunction CONVERSATION_ACTION = new LaunchIntentFunction(0);
   public static final LaunchIntentFunction LIST_ACTION = new LaunchIntentFunction(1);
   public static final LaunchIntentFunction LAUNCH_INTENT = new LaunchIntentFunction(2);
   public static final LaunchIntentFunction LAUNCH_SCHEDULE_INTENT = new LaunchIntentFunction(3);
   public static final LaunchIntentFunction LAUNCH_GUIDE_INTENT = new LaunchIntentFunction(4);
   public static final LaunchIntentFunction LAUNCH_DEFAULT_INTENT = new LaunchIntentFunction(5);
   /**
    * Chooses the branch in both configureIntent and invoke. Any value outside 0 to 5 falls to
    * their default branches, which treat the argument as an Intent.
    */
   public final int kind;

   public LaunchIntentFunction(int kind) {
      super(1);
      this.kind = kind;
   }

   public final void configureIntent(Intent $this$launchActivity) {
      switch(this.kind) {
      case 2:
      case 3:
         NullChecks.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
         return;
      case 4:
         NullChecks.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
         // This is the only kind that changes the intent: the launched screen receives guide_type
         // set to 3.
         $this$launchActivity.putExtra("guide_type", 3);
         return;
      default:
         NullChecks.checkNotNullParameter($this$launchActivity, "$this$launchActivity");
         return;
      }
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.kind) {
      case 0: {
         Conversation it = (Conversation)p1;
         NullChecks.checkNotNullParameter(it, "it");
         return Unit.INSTANCE;
      }
      case 1: {
         List it = (List)p1;
         NullChecks.checkNotNullParameter(it, "it");
         return Unit.INSTANCE;
      }
      case 2:
      case 3:
      case 4:
         // A non-Intent argument fails here with a ClassCastException before any null check runs.
         this.configureIntent((Intent)p1);
         return Unit.INSTANCE;
      default:
         this.configureIntent((Intent)p1);
         return Unit.INSTANCE;
      }
   }
}
