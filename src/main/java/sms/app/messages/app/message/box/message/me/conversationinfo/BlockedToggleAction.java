/*
 * Click handler for the block row of a conversation-info list: when invoked with the clicked view,
 * it reads the blocked value from the bound settings item and passes it to the adapter's block
 * callback.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem;

public final class BlockedToggleAction extends Lambda implements Function1 {
   public final ConversationInfoAdapter adapter;
   public final ConversationInfoItem item;

   public BlockedToggleAction(ConversationInfoAdapter conversationInfoAdapter, ConversationInfoItem conversationInfoItem) {
      super(1);
      this.adapter = conversationInfoAdapter;
      this.item = conversationInfoItem;
   }

   @Override
   public final Object invoke(Object obj) {
      Intrinsics.checkNotNullParameter((View) obj, "it");
      // The current blocked value is passed, not a flipped one, so any toggling is left to the
      // callback; the item must be a ConversationInfoSettings or the cast throws
      // ClassCastException.
      ConversationInfoAdapter.getBlockClick(this.adapter).invoke(((ConversationInfoItem.ConversationInfoSettings) this.item).getBlocked());
      return Unit.INSTANCE;
   }
}
