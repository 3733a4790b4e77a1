package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike most bindings here, this one has no typed getRootView. Callers that need the
 * LinearLayoutCompat must cast the result of getRoot.
 */
public final class AvatarRowBinding implements ViewBinding {
   public final AvatarView avatarView;
   public final AppCompatImageView firstImage;
   public final AppCompatImageView secondImage;
   public final MessagesTextView firstText;
   public final MessagesTextView secondText;
   public final View view;
   public final LinearLayoutCompat innerLayout;
   private final LinearLayoutCompat rootView;

   /**
    * Argument order puts view before the images and innerLayout before the texts. Same-typed
    * arguments swapped by mistake still compile.
    */
   public AvatarRowBinding(LinearLayoutCompat rootView, AvatarView avatarView, View view, AppCompatImageView firstImage, AppCompatImageView secondImage, LinearLayoutCompat innerLayout, MessagesTextView firstText, MessagesTextView secondText) {
      this.rootView = rootView;
      this.avatarView = avatarView;
      this.view = view;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.innerLayout = innerLayout;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
