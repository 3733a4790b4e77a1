/*
 * Click handler for the conversation-name row: on click it reads the current name from the bound
 * settings item and passes it to the adapter's group-name callback.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem;

public final class ConversationNameClickAction extends Lambda implements Function1 {
   public final ConversationInfoAdapter adapter;
   public final ConversationInfoItem item;

   public ConversationNameClickAction(ConversationInfoAdapter conversationInfoAdapter, ConversationInfoItem conversationInfoItem) {
      super(1);
      this.adapter = conversationInfoAdapter;
      this.item = conversationInfoItem;
   }

   @Override
   public final Object invoke(Object obj) {
      Intrinsics.checkNotNullParameter((View) obj, "it");
      // The item must be a ConversationInfoSettings or the cast throws ClassCastException; getName
      // is called on each click, not when the handler is built.
      ConversationInfoAdapter.getGroupNameClick(this.adapter).invoke(((ConversationInfoItem.ConversationInfoSettings) this.item).getName());
      return Unit.INSTANCE;
   }
}
