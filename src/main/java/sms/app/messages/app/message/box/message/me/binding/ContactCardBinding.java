/*
 * Builds a typed holder for the conversation_contact_card layout: inflate creates the tree and
 * passes its root to bind, which finds eighteen child views by id in a fixed order, throws for the
 * first one absent, and hands them with the root to the constructor. The holder exposes each view
 * as a final public field, and getRoot returns the ConstraintLayout root typed as View.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ContactCardBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final AvatarView avatar;
   public final CardView cardOne;
   public final CardView cardTwo;
   public final CardView cardThree;
   public final View firstView;
   public final View secondView;
   public final AppCompatImageView iconOne;
   public final AppCompatImageView iconTwo;
   public final AppCompatImageView iconThree;
   public final AppCompatImageView iconFour;
   public final LinearLayout rowOne;
   public final LinearLayout rowTwo;
   public final LinearLayout rowThree;
   public final MessagesTextView emailText;
   public final MessagesTextView nameText;
   public final MessagesTextView noteText;
   public final MessagesTextView phoneText;
   public final MessagesTextView roleText;

   /**
    * Nineteen positional arguments are grouped by type: root, avatar, three cards, two views, four
    * icons, three rows and five texts. Within a group the types match, so a swap still compiles.
    * The five text arguments go to emailText, nameText, noteText, phoneText and roleText in that
    * order; for example, the second text argument lands in nameText.
    */
   public ContactCardBinding(ConstraintLayout rootView, AvatarView avatarView, CardView firstCard, CardView secondCard, CardView thirdCard, View firstView, View secondView, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, MessagesTextView firstText, MessagesTextView secondText, MessagesTextView thirdText, MessagesTextView fourthText, MessagesTextView fifthText) {
      this.rootView = rootView;
      this.avatar = avatarView;
      this.cardOne = firstCard;
      this.cardTwo = secondCard;
      this.cardThree = thirdCard;
      this.firstView = firstView;
      this.secondView = secondView;
      this.iconOne = firstImage;
      this.iconTwo = secondImage;
      this.iconThree = thirdImage;
      this.iconFour = fourthImage;
      this.rowOne = firstLayout;
      this.rowTwo = secondLayout;
      this.rowThree = thirdLayout;
      this.emailText = firstText;
      this.nameText = secondText;
      this.noteText = thirdText;
      this.phoneText = fourthText;
      this.roleText = fifthText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

    public static ContactCardBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's layout params are not built from
        // any parent.
        return inflate(inflater, null, false);
    }

    public static ContactCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than the
        // parent, which bind needs for its cast; the parent is still used to build layout params.
        View root = inflater.inflate(R.layout.conversation_contact_card, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static ContactCardBinding bind(View view) {
        // Throws ClassCastException if the root is not a ConstraintLayout. This happens before any
        // child lookup, so a wrong root type is reported that way even when children are also
        // missing.
        ConstraintLayout v0 = (ConstraintLayout) view;
        // The order of these checks decides which id the exception names: if both cardTwo and
        // roleText are absent, cardTwo is checked first and named.
        AvatarView v1 = (AvatarView) ViewFinder.findChildViewById(view, R.id.avatar);
        if (v1 == null) {
            throw missingView(view, R.id.avatar);
        }
        // A view found under the right id but of another type throws ClassCastException rather
        // than the missing-view NullPointerException, because the cast runs before the null check.
        CardView v2 = (CardView) ViewFinder.findChildViewById(view, R.id.cardOne);
        if (v2 == null) {
            throw missingView(view, R.id.cardOne);
        }
        CardView v3 = (CardView) ViewFinder.findChildViewById(view, R.id.cardTwo);
        if (v3 == null) {
            throw missingView(view, R.id.cardTwo);
        }
        CardView v4 = (CardView) ViewFinder.findChildViewById(view, R.id.cardThree);
        if (v4 == null) {
            throw missingView(view, R.id.cardThree);
        }
        View v5 = (View) ViewFinder.findChildViewById(view, R.id.firstView);
        if (v5 == null) {
            throw missingView(view, R.id.firstView);
        }
        View v6 = (View) ViewFinder.findChildViewById(view, R.id.secondView);
        if (v6 == null) {
            throw missingView(view, R.id.secondView);
        }
        AppCompatImageView v7 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iconOne);
        if (v7 == null) {
            throw missingView(view, R.id.iconOne);
        }
        AppCompatImageView v8 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iconTwo);
        if (v8 == null) {
            throw missingView(view, R.id.iconTwo);
        }
        AppCompatImageView v9 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iconThree);
        if (v9 == null) {
            throw missingView(view, R.id.iconThree);
        }
        AppCompatImageView v10 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iconFour);
        if (v10 == null) {
            throw missingView(view, R.id.iconFour);
        }
        LinearLayout v11 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.rowOne);
        if (v11 == null) {
            throw missingView(view, R.id.rowOne);
        }
        LinearLayout v12 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.rowTwo);
        if (v12 == null) {
            throw missingView(view, R.id.rowTwo);
        }
        LinearLayout v13 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.rowThree);
        if (v13 == null) {
            throw missingView(view, R.id.rowThree);
        }
        MessagesTextView v14 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.emailText);
        if (v14 == null) {
            throw missingView(view, R.id.emailText);
        }
        MessagesTextView v15 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.nameText);
        if (v15 == null) {
            throw missingView(view, R.id.nameText);
        }
        MessagesTextView v16 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.noteText);
        if (v16 == null) {
            throw missingView(view, R.id.noteText);
        }
        MessagesTextView v17 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.phoneText);
        if (v17 == null) {
            throw missingView(view, R.id.phoneText);
        }
        MessagesTextView v18 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.roleText);
        if (v18 == null) {
            throw missingView(view, R.id.roleText);
        }
        // Arguments go in lookup order, which matches the constructor's parameter order, so
        // reordering the lookups above needs the same change here.
        return new ContactCardBinding(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18);
    }

    private static NullPointerException missingView(View view, int id) {
        // The NullPointerException is built and returned, not thrown, so each call site reads
        // throw missingView and the compiler treats the branch as ending there; getResourceName
        // puts the id's full resource name in the message.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
