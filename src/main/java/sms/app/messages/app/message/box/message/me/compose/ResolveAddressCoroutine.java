/*
 * Finds a phone address for the open conversation and, when one exists, starts PhoneCallAction
 * with it on the main scope. Messages in the activity's list are searched first, and the
 * conversation's first recipient is the fallback. If neither yields an address, nothing is
 * launched.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ResolveAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ComposeActivity activity;

   public ResolveAddressCoroutine(ComposeActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResolveAddressCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Creates a fresh instance per call, bound to the same activity, so each launch has its own
      // continuation.
      return ((ResolveAddressCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ComposeActivity composeActivity = this.activity;
      // Scans in list order and stops at the first hit, so earlier messages take priority.
      Iterator iterator = ComposeActivity.getMessagesList(composeActivity).iterator();
      Object next;
      // first message that carries a non-empty address
      do {
         if (!iterator.hasNext()) {
            next = null;
            break;
         }
         next = iterator.next();
      } while (((Message)next).getAddress().length() <= 0);
      Message message = (Message)next;
      String address;
      // Falls back when no message matched or the matched address is null. The chained null checks
      // below turn a missing conversation, recipient list or first recipient into a null address.
      if (message == null || (address = message.getAddress()) == null) {
         Conversation conversation = ComposeActivity.getConversationData(composeActivity);
         if (conversation != null) {
            ArrayList<Recipient> recipients = conversation.getRecipients();
            if (recipients != null) {
               Recipient recipient = (Recipient)CollectionUtils2.firstOrNull(recipients);
               if (recipient != null) {
                  address = recipient.getAddress();
               } else {
                  address = null;
               }
            } else {
               address = null;
            }
         } else {
            address = null;
         }
      }

      // With a null address no call action is started, and the coroutine still finishes normally
      // with Unit.
      if (address != null) {
         CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new PhoneCallAction(address, null, composeActivity), 3);
      }

      return Unit.INSTANCE;
   }
}
