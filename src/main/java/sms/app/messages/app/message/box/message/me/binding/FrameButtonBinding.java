package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with a frame container, an action button and an image view. The
 * constructor takes them in that order and stores them without null checks.
 */
public final class FrameButtonBinding implements ViewBinding {
   public final AppCompatButton actionButton;
   public final FrameLayout frameContainer;
   public final AppCompatImageView imageView;
   private final ConstraintLayout rootView;


   public FrameButtonBinding(ConstraintLayout rootView, FrameLayout frameContainer, AppCompatButton actionButton, AppCompatImageView imageView) {
      this.rootView = rootView;
      this.frameContainer = frameContainer;
      this.actionButton = actionButton;
      this.imageView = imageView;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
