/*
 * For each thread id it builds a URI under the system Threads content URI and deletes it through
 * the view model's content resolver, collecting every id whose delete call returned without
 * throwing. After the loop, the collected list goes to the view model's removeConversations in a
 * single call. create and invoke follow the usual pattern: a new instance bound to the
 * continuation, then the body run once with Unit.
 */
package sms.app.messages.app.message.box.message.me.conversationtasks;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel;

/**
 * Coroutine body that drops from the view model the threads it first deletes from the system
 * thread provider.
 */
public final class DeleteThreadsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConversationInfoViewModel viewModel;
   public final List threadIds;

   public DeleteThreadsLambda(ConversationInfoViewModel conversationInfoViewModel, List list, Continuation continuation) {
      super(2, continuation);
      this.viewModel = conversationInfoViewModel;
      this.threadIds = list;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      ConversationInfoViewModel conversationInfoViewModel = this.viewModel;
      List list = this.threadIds;
      return new DeleteThreadsLambda(conversationInfoViewModel, list, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((DeleteThreadsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      ConversationInfoViewModel conversationInfoViewModel = this.viewModel;
      // The view model is updated after the loop, with no thread whose provider delete
      // fails.
      List deletedIds = new ArrayList();
      Iterator it = this.threadIds.iterator();
      while (it.hasNext()) {
         // Elements are read as Number, so Integer and Long ids both work; for example, 42 becomes
         // a URI whose last path segment is 42.
         Uri uriWithAppendedId = ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, ((Number) it.next()).longValue());
         Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
         try {
            ConversationInfoViewModel.getContext(conversationInfoViewModel).getContentResolver().delete(uriWithAppendedId, null, null);
            // The id is read back from the URI with parseId, so 42 is stored as the long 42; a
            // delete that removes no rows still counts, because only an exception leaves an id
            // out.
            deletedIds.add(ContentUris.parseId(uriWithAppendedId));
         } catch (Exception e) {
            // a thread that cannot be deleted is skipped
         }
      }
      // This is called once even when no delete succeeded, and in that case it receives an empty
      // list.
      ConversationInfoViewModel.removeConversations(conversationInfoViewModel, deletedIds);
      return Unit.INSTANCE;
   }
}
