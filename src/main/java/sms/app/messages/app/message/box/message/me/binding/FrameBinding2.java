/*
 * Wraps a ConstraintLayout root and one FrameLayout and does no lookups itself. The frame passed
 * in is stored under two names, flListAds and container, so both fields refer to the same view.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding2 implements ViewBinding {
   public final FrameLayout flListAds;

   public final FrameLayout container;
   private final ConstraintLayout rootView;


   public FrameBinding2(ConstraintLayout rootView, FrameLayout frameContainer) {
      this.rootView = rootView;
      this.flListAds = frameContainer;
      this.container = frameContainer;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
