/*
 * Holds a ConstraintLayout root, a RecyclerView and four text views. Each text view can also be
 * reached under one or two more names set to the same object, so text or listeners set through one
 * name apply to every alias.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerTextBinding implements ViewBinding {
   public final MessagesTextView firstText;

   public final MessagesTextView negativeButton;
   public final MessagesTextView secondText;

   public final MessagesTextView positiveButton;
   public final MessagesTextView thirdText;

   public final MessagesTextView subtitle;

   public final MessagesTextView headerText;
   public final MessagesTextView fourthText;

   public final MessagesTextView title;
   private final ConstraintLayout rootView;
   public final RecyclerView recyclerView;

   public RecyclerTextBinding(ConstraintLayout rootView, RecyclerView recyclerView, MessagesTextView firstText, MessagesTextView secondText, MessagesTextView thirdText, MessagesTextView fourthText) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.firstText = firstText;
      // Although named as buttons, negativeButton and positiveButton hold the first and second
      // text views, typed MessagesTextView.
      this.negativeButton = firstText;
      this.secondText = secondText;
      this.positiveButton = secondText;
      this.thirdText = thirdText;
      this.subtitle = thirdText;
      // thirdText is the only view with two extra names, subtitle and headerText; title is
      // fourthText.
      this.headerText = thirdText;
      this.fourthText = fourthText;
      this.title = fourthText;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
