/*
 * Holds a LinearLayout root and one MessagesTextView, both stored as passed. getRootView returns
 * the root in its own type, and getRoot returns it as View.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final MessagesTextView textView;

   /**
    * Constructed directly by callers; nothing here inflates a layout or finds the text view by id.
    */
   public SingleTextBinding(LinearLayout rootView, MessagesTextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   public final LinearLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
