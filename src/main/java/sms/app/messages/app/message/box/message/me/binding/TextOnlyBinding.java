/*
 * Wraps a MessagesTextView that is itself the root, so text is set on the object getRootView
 * returns; getRoot returns the same object as View.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class TextOnlyBinding implements ViewBinding {
   private final MessagesTextView rootView;

   public TextOnlyBinding(MessagesTextView rootView) {
      this.rootView = rootView;
   }

   public final MessagesTextView getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
