/*
 * Holds views of a screen whose root is a RelativeLayout: a button, two ConstraintLayouts and a
 * RelativeLayout. The class does no lookup of its own. Whoever builds it passes in every view, and
 * getRoot hands back the root for use as content or for adding to a parent.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonBinding2 implements ViewBinding {
   public final AppCompatButton button;
   public final ConstraintLayout firstLayout;
   public final RelativeLayout relativeLayout;
   public final ConstraintLayout secondLayout;
   private final RelativeLayout rootView;


   public ButtonBinding2(RelativeLayout rootView, AppCompatButton button, ConstraintLayout firstLayout, RelativeLayout relativeLayout, ConstraintLayout secondLayout) {
      this.rootView = rootView;
      this.button = button;
      this.firstLayout = firstLayout;
      this.relativeLayout = relativeLayout;
      this.secondLayout = secondLayout;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
