/*
 * Holds a ConstraintLayout root, a RecyclerView and four text views, each stored in the public
 * field of the same name. getRootView returns the root typed as ConstraintLayout, and getRoot
 * returns it as View.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final RecyclerView recyclerView;
   public final MessagesTextView firstText;
   public final MessagesTextView secondText;
   public final MessagesTextView thirdText;
   public final MessagesTextView fourthText;

   /**
    * The four text arguments share a type and are positional. firstText through fourthText follow
    * the argument order exactly, and a swap still compiles.
    */
   public RecyclerListBinding(ConstraintLayout rootView, RecyclerView recyclerView, MessagesTextView firstText, MessagesTextView secondText, MessagesTextView thirdText, MessagesTextView fourthText) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
