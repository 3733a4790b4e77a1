package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a card-style layout with three cards, four images, three inner layouts and five
 * texts. There is no typed getter, so the root is reachable only as a View through getRoot.
 */
public final class ContactCardBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final AvatarView avatarView;
   public final CardView firstCard;
   public final CardView secondCard;
   public final CardView thirdCard;
   public final View firstView;
   public final View secondView;
   public final AppCompatImageView firstImage;
   public final AppCompatImageView secondImage;
   public final AppCompatImageView thirdImage;
   public final AppCompatImageView fourthImage;
   public final LinearLayout firstLayout;
   public final LinearLayout secondLayout;
   public final LinearLayout thirdLayout;
   public final MessagesTextView firstText;
   public final MessagesTextView secondText;
   public final MessagesTextView thirdText;
   public final MessagesTextView fourthText;
   public final MessagesTextView fifthText;

   /**
    * Nineteen positional arguments, many sharing a type. The compiler cannot catch two cards,
    * images or texts passed in the wrong order, so keep every call in step with this parameter
    * list. No argument is checked for null.
    */
   public ContactCardBinding(ConstraintLayout rootView, AvatarView avatarView, CardView firstCard, CardView secondCard, CardView thirdCard, View firstView, View secondView, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, MessagesTextView firstText, MessagesTextView secondText, MessagesTextView thirdText, MessagesTextView fourthText, MessagesTextView fifthText) {
      this.rootView = rootView;
      this.avatarView = avatarView;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.thirdCard = thirdCard;
      this.firstView = firstView;
      this.secondView = secondView;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
      this.thirdImage = thirdImage;
      this.fourthImage = fourthImage;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
      this.thirdLayout = thirdLayout;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
