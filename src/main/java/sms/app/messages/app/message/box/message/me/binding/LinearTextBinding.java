/*
 * Wraps a LinearLayout row holding an image view, three MessagesTextViews and a divider, all
 * supplied by the caller. Each image and text view can be reached through several aliases set once
 * in the constructor, so a change made through one name shows through the others.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
   public final MessagesTextView firstTextView;

   public final MessagesTextView messages;
   public final View dividerView;
   public final MessagesTextView secondTextView;

   public final MessagesTextView subtitle;
   private final LinearLayout rootView;
   public final AppCompatImageView imageView;

   public final AppCompatImageView icon;
   public final MessagesTextView thirdTextView;

   public final MessagesTextView detail;

   public final MessagesTextView title;


   /**
    * firstTextView is stored as firstTextView, messages and title. secondTextView is stored as
    * secondTextView and subtitle, thirdTextView as thirdTextView and detail, and imageView as
    * imageView and icon.
    */
   public LinearTextBinding(LinearLayout rootView, AppCompatImageView imageView, MessagesTextView firstTextView, MessagesTextView secondTextView, MessagesTextView thirdTextView, View dividerView) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.icon = imageView;
      this.firstTextView = firstTextView;
      this.messages = firstTextView;
      // BackupListAdapter fills the first text view (R.id.messages) with the message count.
      this.title = firstTextView;
      this.secondTextView = secondTextView;
      this.subtitle = secondTextView;
      this.thirdTextView = thirdTextView;
      this.detail = thirdTextView;
      this.dividerView = dividerView;
   }

   public final LinearLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
