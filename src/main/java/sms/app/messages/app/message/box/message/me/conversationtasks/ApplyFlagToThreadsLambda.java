/*
 * Coroutine body that sets the archived flag on a list of threads through the view model's
 * conversation info repository. create copies the captured view model, flag and thread ids into a
 * new instance bound to the given continuation. invoke builds that copy and runs its body at once
 * with Unit.
 */
package sms.app.messages.app.message.box.message.me.conversationtasks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;

public final class ApplyFlagToThreadsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConversationInfoViewModel viewModel;
   public final boolean archived;
   public final List threadIds;

   public ApplyFlagToThreadsLambda(ConversationInfoViewModel conversationInfoViewModel, boolean z, List list, Continuation continuation) {
      super(2, continuation);
      this.viewModel = conversationInfoViewModel;
      this.archived = z;
      this.threadIds = list;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      ConversationInfoViewModel conversationInfoViewModel = this.viewModel;
      boolean z = this.archived;
      List list = this.threadIds;
      return new ApplyFlagToThreadsLambda(conversationInfoViewModel, z, list, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Each invoke gets a fresh instance from create, so two launches never share a continuation.
      return ((ApplyFlagToThreadsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The body has no suspension point, so it finishes in one call and returns Unit rather than
      // the suspended marker.
      ResultKt.throwOnFailure(obj);
      // The one flag value is applied to every id in the list, and the list is handed over whole
      // instead of being split per thread.
      this.viewModel.getConversationInfoRepository().setArchived(this.threadIds, this.archived);
      return Unit.INSTANCE;
   }
}
