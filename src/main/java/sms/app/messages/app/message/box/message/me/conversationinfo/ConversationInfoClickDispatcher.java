/*
 * One handler class serves three no-argument adapter callbacks, picked by an integer fixed at
 * construction: 0 calls the single-message callback, 1 the notification callback, and any other
 * value the delete callback. invoke passes the clicked view to dispatchClick, which makes the
 * choice.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationInfoClickDispatcher extends Lambda implements Function1 {
   /**
    * Set once in the constructor; a value outside 0 and 1, such as 7 or -1, falls through to the
    * delete branch.
    */
   public final int clickType;
   public final ConversationInfoAdapter adapter;

   public ConversationInfoClickDispatcher(ConversationInfoAdapter conversationInfoAdapter, int i) {
      super(1);
      this.clickType = i;
      this.adapter = conversationInfoAdapter;
   }

   public final void dispatchClick(View view) {
      int i = this.clickType;
      ConversationInfoAdapter conversationInfoAdapter = this.adapter;
      switch (i) {
         case 0:
            // The view is only null-checked here; none of the three callbacks receives it.
            Intrinsics.checkNotNullParameter(view, "it");
            ConversationInfoAdapter.getMessageSingleClick(conversationInfoAdapter).invoke();
            break;
         case 1:
            Intrinsics.checkNotNullParameter(view, "it");
            ConversationInfoAdapter.getNotificationClick(conversationInfoAdapter).invoke();
            break;
         default:
            Intrinsics.checkNotNullParameter(view, "it");
            ConversationInfoAdapter.getDeleteClick(conversationInfoAdapter).invoke();
            break;
      }
   }

   @Override
   public final Object invoke(Object obj) {
      // Every case makes the same call, so the choice by clickType happens only inside
      // dispatchClick.
      switch (this.clickType) {
         case 0:
            dispatchClick((View) obj);
            break;
         case 1:
            dispatchClick((View) obj);
            break;
         default:
            dispatchClick((View) obj);
            break;
      }
      return Unit.INSTANCE;
   }
}
