package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding with one avatar, four images and five texts. The fields are final, so rebinding a
 * row means updating these views rather than replacing them.
 */
public final class ConversationItemBinding implements ViewBinding {
   public final GroupAvatarView avatarView;
   public final View view;
   public final FrameLayout frameLayout;
   public final AppCompatImageView firstImage;
   public final AppCompatImageView secondImage;
   public final AppCompatImageView thirdImage;
   public final AppCompatImageView fourthImage;
   public final AppCompatTextView compatTextView;
   public final MessagesTextView firstText;
   public final MessagesTextView thirdText;
   public final MessagesTextView secondText;
   public final MessagesTextView fourthText;
   public final MessagesTextView fifthText;
   private final ConstraintLayout rootView;

   /**
    * Arguments are positional, and their order differs from the field order: firstText comes
    * second, before frameLayout. Several arguments share a type, so a swapped pair still compiles
    * and simply wires the wrong view.
    */
   public ConversationItemBinding(ConstraintLayout rootView, GroupAvatarView avatarView, MessagesTextView firstText, FrameLayout frameLayout, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, MessagesTextView secondText, MessagesTextView thirdText, MessagesTextView fourthText, MessagesTextView fifthText, AppCompatTextView compatTextView, View view) {
      this.rootView = rootView;
      this.avatarView = avatarView;
      this.firstText = firstText;
      this.frameLayout = frameLayout;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.compatTextView = compatTextView;
      this.view = view;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
