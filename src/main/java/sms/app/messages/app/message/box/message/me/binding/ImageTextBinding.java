/*
 * Holds a LinearLayout root with two images, a FrameLayout and four text views, each stored
 * unchanged in the matching public field. getRoot and getRootView both return the root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final AppCompatImageView firstImage;
   public final MessagesTextView firstText;
   public final FrameLayout frameLayout;
   public final AppCompatImageView secondImage;
   public final MessagesTextView secondText;
   public final MessagesTextView thirdText;
   public final MessagesTextView fourthText;

   /**
    * Arguments are positional and mix types: first image, first text, frame, second image, then
    * the other three texts. Swapping two of the same type, such as thirdText and fourthText,
    * compiles and wires the wrong view.
    */
   public ImageTextBinding(LinearLayout rootView, AppCompatImageView firstImage, MessagesTextView firstText, FrameLayout frameLayout, AppCompatImageView secondImage, MessagesTextView secondText, MessagesTextView thirdText, MessagesTextView fourthText) {
      this.rootView = rootView;
      this.firstImage = firstImage;
      this.firstText = firstText;
      this.frameLayout = frameLayout;
      this.secondImage = secondImage;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }

   public final LinearLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
