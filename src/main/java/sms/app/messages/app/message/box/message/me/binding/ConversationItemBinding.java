/*
 * Holds the thirteen child views of a conversation row plus its ConstraintLayout root, and makes
 * each child reachable under two or three public field names set to the same object. Callers
 * construct it directly; it does no inflation or lookup, and getRoot and getRootView return the
 * same root. Because aliases share one object, a change made through one name, such as visibility
 * set through sim, also shows through fourthImage and imageFour.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ConversationItemBinding implements ViewBinding {
   public final GroupAvatarView avatarView;

   public final GroupAvatarView avatars;

   public final GroupAvatarView avatarGroup;
   public final View view;

   public final View viewDivider;

   /**
    * Typed as View although it holds the AppCompatImageView passed as secondImage, so image
    * methods need imageTwo or secondImage.
    */
   public final View unreadIcon;
   public final FrameLayout frameLayout;

   public final FrameLayout flSim;

   public final FrameLayout container;
   public final AppCompatImageView firstImage;

   public final AppCompatImageView icSelected;

   public final AppCompatImageView imageOne;
   public final AppCompatImageView secondImage;

   public final AppCompatImageView imageTwo;
   public final AppCompatImageView thirdImage;

   public final AppCompatImageView imageThree;
   public final AppCompatImageView fourthImage;

   public final AppCompatImageView sim;

   public final AppCompatImageView imageFour;
   public final AppCompatTextView compatTextView;

   public final AppCompatTextView label;
   public final MessagesTextView firstText;

   public final MessagesTextView textOne;
   public final MessagesTextView thirdText;

   public final MessagesTextView textThree;
   public final MessagesTextView secondText;

   public final MessagesTextView simIndex;

   public final MessagesTextView textTwo;
   public final MessagesTextView fourthText;

   public final MessagesTextView title;

   public final MessagesTextView textFour;
   public final MessagesTextView fifthText;

   public final MessagesTextView nameText;
   private final ConstraintLayout rootView;

   /**
    * Arguments are positional, and their order differs from the field order: firstText comes
    * second, before frameLayout. Several arguments share a type, so a swapped pair still compiles
    * and simply wires the wrong view.
    * The row (ConversationViewHolder) reads each view under the name of what it shows there:
    * nameText the date, textOne the SIM index, textTwo the snippet, textThree the title, textFour
    * the copy-code action, unreadIcon the unread dot.
    */
   public ConversationItemBinding(ConstraintLayout rootView, GroupAvatarView avatarView, MessagesTextView firstText, FrameLayout frameLayout, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, MessagesTextView secondText, MessagesTextView thirdText, MessagesTextView fourthText, MessagesTextView fifthText, AppCompatTextView compatTextView, View view) {
      this.rootView = rootView;
      this.avatarView = avatarView;
      this.avatars = avatarView;
      this.avatarGroup = avatarView;
      this.firstText = firstText;
      // nameText is firstText, while the numbered text names run one behind the ordinals: textOne
      // is secondText, textTwo thirdText, textThree fourthText and textFour fifthText. The image
      // names do not shift; imageOne is firstImage.
      this.nameText = firstText;
      this.frameLayout = frameLayout;
      this.flSim = frameLayout;
      // frameLayout, flSim and container are one FrameLayout.
      this.container = frameLayout;
      this.firstImage = firstImage;
      this.icSelected = firstImage;
      this.imageOne = firstImage;
      this.secondImage = secondImage;
      this.imageTwo = secondImage;
      // unreadIcon is the same view as secondImage and imageTwo, not a separate one.
      this.unreadIcon = secondImage;
      this.thirdImage = thirdImage;
      this.imageThree = thirdImage;
      this.fourthImage = fourthImage;
      this.sim = fourthImage;
      this.imageFour = fourthImage;
      this.secondText = secondText;
      this.simIndex = secondText;
      this.textOne = secondText;
      this.thirdText = thirdText;
      this.textTwo = thirdText;
      this.fourthText = fourthText;
      // title refers to fourthText, not firstText.
      this.title = fourthText;
      this.textThree = fourthText;
      this.fifthText = fifthText;
      this.textFour = fifthText;
      this.compatTextView = compatTextView;
      this.label = compatTextView;
      this.view = view;
      this.viewDivider = view;
   }

   /**
    * Returns the root typed as ConstraintLayout; getRoot returns the same object as View for the
    * ViewBinding contract.
    */
   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
