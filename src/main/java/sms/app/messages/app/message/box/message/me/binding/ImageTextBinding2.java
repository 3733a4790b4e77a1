/*
 * Wraps a ConstraintLayout row that holds an image view and two MessagesTextViews, all passed in
 * already built. The constructor stores the first text view as title. It stores the second under
 * both subtitle and tvTitle, so those two fields are one view. getRoot and getRootView return the
 * same root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding2 implements ViewBinding {
   public final MessagesTextView title;
   public final MessagesTextView subtitle;

   public final MessagesTextView tvTitle;
   private final ConstraintLayout rootView;
   public final AppCompatImageView icon;


   public ImageTextBinding2(ConstraintLayout rootView, AppCompatImageView imageView, MessagesTextView primaryTextView, MessagesTextView secondaryTextView) {
      this.rootView = rootView;
      this.icon = imageView;
      this.title = primaryTextView;
      this.subtitle = secondaryTextView;
      this.tvTitle = secondaryTextView;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
