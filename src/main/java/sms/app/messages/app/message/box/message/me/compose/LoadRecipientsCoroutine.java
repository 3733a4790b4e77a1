/*
 * Resolves the compose screen's recipients to a stored thread and conversation in the background,
 * then passes the conversation's blocked flag to UnblockAlertCoroutine on the main scope.
 * invokeSuspend writes the thread id and the conversation data back into the activity, so later
 * readers of those fields see the looked-up values.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class LoadRecipientsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ComposeActivity activity;

   public LoadRecipientsCoroutine(ComposeActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadRecipientsCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each call builds a fresh instance through create, so coroutine state is never shared
      // between launches.
      return ((LoadRecipientsCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ComposeActivity composeActivity = this.activity;
      // The group addresses are joined with commas, so the addresses a and b are looked up as the
      // single key a,b.
      ComposeActivity.setThreadId(composeActivity,
            composeActivity.getConversationRepository().getThreadIdForAddress(CollectionUtils2.joinToString(ComposeActivity.getGroupAddress(composeActivity), ",", null, null, null, 62)));
      // Reads the thread id back after setting it, so this lookup depends on the step above
      // running first.
      ComposeActivity.setConversationData(composeActivity, composeActivity.getConversationRepository().getConversation(ComposeActivity.getThreadId(composeActivity)));
      Conversation conversation = ComposeActivity.getConversationData(composeActivity);
      // A missing stored conversation counts as not blocked.
      boolean blocked = conversation != null ? conversation.getBlocked() : false;
      CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new UnblockAlertCoroutine(blocked, composeActivity, null), 3);
      return Unit.INSTANCE;
   }
}
