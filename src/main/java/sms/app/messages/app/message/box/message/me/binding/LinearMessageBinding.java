/*
 * Wraps a LinearLayout root holding two text views, an inner LinearLayout and an image view, all
 * supplied by the caller. Each child is stored under two names: firstTextView and subtitle,
 * secondTextView and title, contentLayout and container, and imageView and icon.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class LinearMessageBinding implements ViewBinding {
   public final LinearLayout contentLayout;

   public final LinearLayout container;
   public final AppCompatImageView imageView;

   public final AppCompatImageView icon;
   public final MessagesTextView firstTextView;

   public final MessagesTextView subtitle;
   public final MessagesTextView secondTextView;

   public final MessagesTextView title;
   private final LinearLayout rootView;


   /**
    * title receives secondTextView and subtitle receives firstTextView, the reverse of their order
    * as arguments, so a caller who sets title is writing to the second text view.
    */
   public LinearMessageBinding(LinearLayout rootView, MessagesTextView firstTextView, MessagesTextView secondTextView, LinearLayout contentLayout, AppCompatImageView imageView) {
      this.rootView = rootView;
      this.firstTextView = firstTextView;
      this.subtitle = firstTextView;
      this.secondTextView = secondTextView;
      this.title = secondTextView;
      this.contentLayout = contentLayout;
      this.container = contentLayout;
      this.imageView = imageView;
      this.icon = imageView;
   }

   public final LinearLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
