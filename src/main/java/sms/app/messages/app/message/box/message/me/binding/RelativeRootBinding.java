/*
 * Wraps a RelativeLayout root with no child views. getRootView returns it as RelativeLayout, and
 * getRoot returns it as View for the ViewBinding contract.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding implements ViewBinding {
   private final RelativeLayout rootView;

   public RelativeRootBinding(RelativeLayout rootView) {
      this.rootView = rootView;
   }

   public final RelativeLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
