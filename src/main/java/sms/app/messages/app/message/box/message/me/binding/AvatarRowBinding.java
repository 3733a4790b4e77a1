/*
 * Builds a typed holder for the conversation_recipient_list_item layout: inflate creates the view
 * tree and gives its root to bind, which finds seven child views by id and passes them with the
 * root to the constructor. Callers then read the views through final public fields and the root
 * through getRoot.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class AvatarRowBinding implements ViewBinding {
   public final AvatarView avatar;
   public final AppCompatImageView icon;
   public final AppCompatImageView badge;
   public final MessagesTextView title;
   public final MessagesTextView subtitle;
   public final View spacer;
   public final LinearLayoutCompat convInfoLayout;
   private final LinearLayoutCompat rootView;

   /**
    * Positional arguments run root, avatar, spacer, icon, badge, convInfoLayout, title, subtitle,
    * which is not the field order. icon and badge share a type, as do title and subtitle, so a
    * swapped pair still compiles and wires the wrong view.
    */
   public AvatarRowBinding(LinearLayoutCompat rootView, AvatarView avatarView, View view, AppCompatImageView firstImage, AppCompatImageView secondImage, LinearLayoutCompat innerLayout, MessagesTextView firstText, MessagesTextView secondText) {
      this.rootView = rootView;
      this.avatar = avatarView;
      this.spacer = view;
      this.icon = firstImage;
      this.badge = secondImage;
      this.convInfoLayout = innerLayout;
      this.title = firstText;
      this.subtitle = secondText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

    public static AvatarRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AvatarRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent, which bind needs. The parent still supplies layout params, and attaching is done
        // by hand below.
        View root = inflater.inflate(R.layout.conversation_recipient_list_item, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static AvatarRowBinding bind(View view) {
        // Throws ClassCastException if the root is not a LinearLayoutCompat, before any child is
        // looked up.
        LinearLayoutCompat v0 = (LinearLayoutCompat) view;
        // Lookups run in constructor order, so if avatar and title are both absent the exception
        // names avatar.
        AvatarView v1 = (AvatarView) ViewFinder.findChildViewById(view, R.id.avatar);
        if (v1 == null) {
            throw missingView(view, R.id.avatar);
        }
        View v2 = (View) ViewFinder.findChildViewById(view, R.id.spacer);
        if (v2 == null) {
            throw missingView(view, R.id.spacer);
        }
        AppCompatImageView v3 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icon);
        if (v3 == null) {
            throw missingView(view, R.id.icon);
        }
        AppCompatImageView v4 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.badge);
        if (v4 == null) {
            throw missingView(view, R.id.badge);
        }
        LinearLayoutCompat v5 = (LinearLayoutCompat) ViewFinder.findChildViewById(view, R.id.convInfoLayout);
        if (v5 == null) {
            throw missingView(view, R.id.convInfoLayout);
        }
        MessagesTextView v6 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.title);
        if (v6 == null) {
            throw missingView(view, R.id.title);
        }
        MessagesTextView v7 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.subtitle);
        if (v7 == null) {
            throw missingView(view, R.id.subtitle);
        }
        return new AvatarRowBinding(v0, v1, v2, v3, v4, v5, v6, v7);
    }

    private static NullPointerException missingView(View view, int id) {
        // The exception is built and returned rather than thrown, so each call site writes throw
        // and the compiler sees the branch end; getResourceName puts the id's full resource name
        // in the message.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
