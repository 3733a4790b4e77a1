/*
 * Holds a LinearLayout root and two MessagesTextView fields, stored as passed. getRootView and
 * getRoot both return the root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
   public final MessagesTextView firstText;
   public final MessagesTextView secondText;
   private final LinearLayout rootView;

   /**
    * The text arguments share a type and are positional, so swapping them compiles and puts each
    * view in the other's field.
    */
   public TextPairBinding(LinearLayout rootView, MessagesTextView firstText, MessagesTextView secondText) {
      this.rootView = rootView;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   public final LinearLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
