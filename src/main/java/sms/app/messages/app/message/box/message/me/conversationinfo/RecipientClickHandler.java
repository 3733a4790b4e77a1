/*
 * Click handler for one recipient row, with a single class serving several buttons chosen by an
 * integer fixed at construction. invoke passes the clicked view to dispatchClick, which
 * null-checks it and calls one adapter callback with data from the bound Recipient: a call with
 * its address, a message or conversation-info open with its address and the recipient, or an
 * add/edit action with its id.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientClickHandler extends Lambda implements Function1 {
   /**
    * Values 0 and 3 both place a call, 1 and 4 both open a message, 2 opens conversation info, and
    * any other value, such as 5 or -1, goes to add/edit.
    */
   public final int clickType;
   public final ConversationInfoAdapter adapter;
   public final Recipient recipient;

   public RecipientClickHandler(ConversationInfoAdapter conversationInfoAdapter, Recipient recipient, int i) {
      super(1);
      this.clickType = i;
      this.adapter = conversationInfoAdapter;
      this.recipient = recipient;
   }

   public final void dispatchClick(View view) {
      int i = this.clickType;
      Recipient recipient = this.recipient;
      ConversationInfoAdapter conversationInfoAdapter = this.adapter;
      switch (i) {
         case 0:
            Intrinsics.checkNotNullParameter(view, "it");
            // The address is passed as it is, without the empty and alphanumeric checks that
            // CallClickAction makes.
            ConversationInfoAdapter.getCallClick(conversationInfoAdapter).invoke(recipient.getAddress());
            break;
         case 1:
            Intrinsics.checkNotNullParameter(view, "it");
            ConversationInfoAdapter.getMessageClick(conversationInfoAdapter).invoke(recipient.getAddress(), recipient);
            break;
         case 2:
            Intrinsics.checkNotNullParameter(view, "it");
            ConversationInfoAdapter.getConversationInfoClick(conversationInfoAdapter).invoke(recipient.getAddress(), recipient);
            break;
         case 3:
            Intrinsics.checkNotNullParameter(view, "it");
            ConversationInfoAdapter.getCallClick(conversationInfoAdapter).invoke(recipient.getAddress());
            break;
         case 4:
            Intrinsics.checkNotNullParameter(view, "it");
            ConversationInfoAdapter.getMessageClick(conversationInfoAdapter).invoke(recipient.getAddress(), recipient);
            break;
         default:
            Intrinsics.checkNotNullParameter(view, "it");
            // Only this branch passes the recipient id rather than its address.
            ConversationInfoAdapter.getAddEditClick(conversationInfoAdapter).invoke(recipient.getId());
            break;
      }
   }

   @Override
   public final Object invoke(Object obj) {
      // All cases make the same call; dispatchClick alone chooses by clickType.
      switch (this.clickType) {
         case 0:
            dispatchClick((View) obj);
            break;
         case 1:
            dispatchClick((View) obj);
            break;
         case 2:
            dispatchClick((View) obj);
            break;
         case 3:
            dispatchClick((View) obj);
            break;
         case 4:
            dispatchClick((View) obj);
            break;
         default:
            dispatchClick((View) obj);
            break;
      }
      return Unit.INSTANCE;
   }
}
