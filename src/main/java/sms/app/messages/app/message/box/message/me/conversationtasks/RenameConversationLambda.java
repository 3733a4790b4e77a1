/*
 * Coroutine body that renames one thread by passing its id and the new name to the view model's
 * conversation info repository. create copies the captured view model, thread id and name into a
 * new instance bound to the given continuation. invoke builds that instance and runs its body at
 * once with Unit.
 */
package sms.app.messages.app.message.box.message.me.conversationtasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;

public final class RenameConversationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConversationInfoViewModel viewModel;
   /**
    * Names the single thread to rename; unlike the archive and delete tasks, no list is taken
    * here.
    */
   public final long threadId;
   public final String name;

   public RenameConversationLambda(ConversationInfoViewModel conversationInfoViewModel, long j, String str, Continuation continuation) {
      super(2, continuation);
      this.viewModel = conversationInfoViewModel;
      this.threadId = j;
      this.name = str;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      ConversationInfoViewModel conversationInfoViewModel = this.viewModel;
      long j = this.threadId;
      String str = this.name;
      return new RenameConversationLambda(conversationInfoViewModel, j, str, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((RenameConversationLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      // The name goes to the repository unchanged, with no trim or empty check made here; with no
      // suspension point, the body returns Unit in one pass.
      this.viewModel.getConversationInfoRepository().renameConversation(this.threadId, this.name);
      return Unit.INSTANCE;
   }
}
