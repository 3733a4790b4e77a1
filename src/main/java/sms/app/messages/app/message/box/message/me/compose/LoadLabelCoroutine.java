package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/**
 * Looks up the saved draft of the activity's thread id, then hands it to DraftTextApplier on the main
 * scope.
 */
public final class LoadLabelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ComposeActivity activity;

   public LoadLabelCoroutine(ComposeActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadLabelCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((LoadLabelCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      int marker = ComposeActivity.classMarker;
      ComposeActivity composeActivity = this.activity;
      // The lookup uses whatever thread id the activity holds at this moment. The resulting
      // draft is passed on as it is.
      String address = composeActivity.getComposeViewModel().loadDraft(ComposeActivity.getThreadId(composeActivity));
      CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new DraftTextApplier(address, null, composeActivity), 3);
      return Unit.INSTANCE;
   }
}
