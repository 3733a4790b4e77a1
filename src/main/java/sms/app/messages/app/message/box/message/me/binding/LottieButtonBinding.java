/*
 * Wraps a ConstraintLayout root as a ViewBinding, returned by getRoot as View and by getRootView
 * as ConstraintLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieButtonBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * Only rootView is kept, so the root is the only view this binding returns.
    */
   public LottieButtonBinding(ConstraintLayout rootView, AppCompatButton button, LottieAnimationView animationView) {
      this.rootView = rootView;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
