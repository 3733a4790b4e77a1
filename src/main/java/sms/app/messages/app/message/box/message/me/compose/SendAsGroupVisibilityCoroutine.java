/*
 * Refreshes the recipient chips and the send-as-group control on the compose screen. invokeSuspend
 * pushes the activity's selected recipients and contact name into the chip adapter when there is
 * one. It then shows the sendAsGroup view for a group and hides it otherwise.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.adapter.RecipientChipAdapter;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class SendAsGroupVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ComposeActivity activity;

   public SendAsGroupVisibilityCoroutine(ComposeActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SendAsGroupVisibilityCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Builds a fresh instance through create and runs it at once with Unit as the resumed
      // result.
      return ((SendAsGroupVisibilityCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ComposeActivity composeActivity = this.activity;
      RecipientChipAdapter chipsAdapter = ComposeActivity.getChipsAdapter(composeActivity);
      if (chipsAdapter != null) {
         chipsAdapter.setRecipientsList(ComposeActivity.getSelectedRecipient(composeActivity));
      }

      // The adapter is fetched again rather than reused, and a null adapter skips the update
      // without failing.
      chipsAdapter = ComposeActivity.getChipsAdapter(composeActivity);
      if (chipsAdapter != null) {
         chipsAdapter.setContactName(ComposeActivity.getSelectedContactName(composeActivity));
      }

      if (ComposeActivity.isGroup(composeActivity)) {
         View view = composeActivity.getBinding().sendAsGroup;
         NullChecks.checkNotNullExpressionValue(view, "sendAsGroup");
         // 0 is View.VISIBLE. The view is written only when its visibility differs, so a repeated
         // run leaves an already correct view untouched.
         if (view.getVisibility() != 0) {
            view.setVisibility(0);
         }
      } else {
         View view = composeActivity.getBinding().sendAsGroup;
         NullChecks.checkNotNullExpressionValue(view, "sendAsGroup");
         // 8 is View.GONE, which hides the control and also removes its space from the layout.
         if (view.getVisibility() != 8) {
            view.setVisibility(8);
         }
      }

      return Unit.INSTANCE;
   }
}
