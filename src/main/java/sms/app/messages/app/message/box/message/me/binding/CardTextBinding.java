/*
 * Holds a CardView root and two text views for callers that build the binding directly; nothing
 * here inflates a layout or looks views up.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
   public final MessagesTextView firstText;
   public final MessagesTextView secondText;
   private final CardView rootView;

   /**
    * firstText and secondText take the sixth and seventh arguments, not firstOtherText and
    * secondOtherText, so the argument order decides which views these fields name.
    */
   public CardTextBinding(CardView rootView, LinearLayout firstLayout, LinearLayout secondLayout, MessagesTextView firstOtherText, MessagesTextView secondOtherText, MessagesTextView firstText, MessagesTextView secondText) {
      this.rootView = rootView;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   public final CardView getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
