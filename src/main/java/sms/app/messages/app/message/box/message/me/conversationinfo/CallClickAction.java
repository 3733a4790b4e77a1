/*
 * Call-button handler for a conversation-info settings item: it takes the address of the first
 * recipient and passes it to the adapter's call callback only when the address passes two checks.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem;

public final class CallClickAction extends Lambda implements Function1 {
   public final ConversationInfoItem item;
   public final ConversationInfoAdapter adapter;

   public CallClickAction(ConversationInfoAdapter conversationInfoAdapter, ConversationInfoItem conversationInfoItem) {
      super(1);
      this.item = conversationInfoItem;
      this.adapter = conversationInfoAdapter;
   }

   @Override
   public final Object invoke(Object obj) {
      Intrinsics.checkNotNullParameter((View) obj, "it");
      // Only the first recipient is read, so the settings item needs at least one recipient, and
      // any later recipients are ignored.
      String address = ((Recipient) ((ConversationInfoItem.ConversationInfoSettings) this.item).getRecipients().get(0)).getAddress();
      // An empty address, or one that CommonUtils.isAlphaAddress accepts, ends the click with no
      // callback; Unit is returned either way.
      if (address.length() > 0 && !CommonUtils.isAlphaAddress(address)) {
         ConversationInfoAdapter.getCallClick(this.adapter).invoke(address);
      }
      return Unit.INSTANCE;
   }
}
