/*
 * Pairs a LinearLayoutCompat root with one MessagesEditText. getRootView returns the root in its
 * own type and getRoot returns it as View.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import androidx.viewbinding.ViewBinding;

public final class EditTextBinding implements ViewBinding {
   public final MessagesEditText editText;
   private final LinearLayoutCompat rootView;

   /**
    * Built directly by callers; nothing here inflates a layout or looks views up.
    */
   public EditTextBinding(LinearLayoutCompat rootView, MessagesEditText editText) {
      this.rootView = rootView;
      this.editText = editText;
   }

   public final LinearLayoutCompat getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
