/*
 * Holds a LinearLayoutCompat root with a GroupAvatarView, an image, three text views and a
 * RecyclerView. All are set once in the constructor and read through public fields.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class GroupHeaderBinding implements ViewBinding {
   public final GroupAvatarView avatarView;
   public final AppCompatImageView imageView;
   public final MessagesTextView firstText;
   public final MessagesTextView secondText;
   public final MessagesTextView thirdText;

   public final MessagesTextView mtTitle;
   public final RecyclerView recyclerView;
   private final LinearLayoutCompat rootView;

   /**
    * The three text arguments share a type and are positional, so their order decides which field
    * each one lands in.
    */
   public GroupHeaderBinding(LinearLayoutCompat rootView, GroupAvatarView avatarView, AppCompatImageView imageView, MessagesTextView firstText, MessagesTextView secondText, MessagesTextView thirdText, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.avatarView = avatarView;
      this.imageView = imageView;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      // mtTitle is a second name for thirdText and refers to the same object, so text set through
      // either name shows in both.
      this.mtTitle = thirdText;
      this.recyclerView = recyclerView;
   }

   public final LinearLayoutCompat getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
