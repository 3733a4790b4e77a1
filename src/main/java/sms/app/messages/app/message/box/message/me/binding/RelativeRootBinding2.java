/*
 * Wraps a RelativeLayout and exposes none of its children, giving it the ViewBinding shape;
 * getRoot and getRootView return the same layout, typed as View and as RelativeLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeRootBinding2 implements ViewBinding {
   private final RelativeLayout rootView;


   public RelativeRootBinding2(RelativeLayout rootView) {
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
