/*
 * Click handler for a media thumbnail row: on click it passes the id of the item's media value to
 * the adapter's thumbnail callback.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem;

public final class MediaClickAction extends Lambda implements Function1 {
   public final ConversationInfoAdapter adapter;
   public final ConversationInfoItem item;

   public MediaClickAction(ConversationInfoAdapter conversationInfoAdapter, ConversationInfoItem conversationInfoItem) {
      super(1);
      this.adapter = conversationInfoAdapter;
      this.item = conversationInfoItem;
   }

   @Override
   public final Object invoke(Object obj) {
      Intrinsics.checkNotNullParameter((View) obj, "it");
      // Unlike the settings-row handlers, this one needs the item to be a ConversationInfoMedia;
      // any other subtype makes the cast throw ClassCastException.
      ConversationInfoAdapter.getThumbnailClick(this.adapter).invoke(((ConversationInfoItem.ConversationInfoMedia) this.item).getValue().getId());
      return Unit.INSTANCE;
   }
}
