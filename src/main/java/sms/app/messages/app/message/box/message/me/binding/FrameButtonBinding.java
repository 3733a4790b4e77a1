/*
 * Binds the set-as-default screen: a ConstraintLayout root holding a FrameLayout, a button and an
 * image view. inflate builds the view tree and passes its root to bind. bind looks up each child
 * by id in a fixed order and stops at the first missing one with a NullPointerException. The found
 * views are kept as final fields, and getRoot and getRootView return the root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameButtonBinding implements ViewBinding {
   public final AppCompatButton button;
   public final FrameLayout adsLay;
   public final AppCompatImageView icon;
   private final ConstraintLayout rootView;


   public FrameButtonBinding(ConstraintLayout rootView, FrameLayout frameContainer, AppCompatButton actionButton, AppCompatImageView imageView) {
      this.rootView = rootView;
      this.adsLay = frameContainer;
      this.button = actionButton;
      this.icon = imageView;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

    public static FrameButtonBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller gets a detached root to set as content or to
        // add elsewhere.
        return inflate(inflater, null, false);
    }

    public static FrameButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards, so the method always returns the
        // screen root; inflating with attach true would return the parent instead.
        View root = inflater.inflate(R.layout.activity_set_as_default_screen, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static FrameButtonBinding bind(View view) {
        // The layout's top element must be a ConstraintLayout; any other root throws
        // ClassCastException before the first lookup.
        ConstraintLayout v0 = (ConstraintLayout) view;
        FrameLayout v1 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.ads_lay);
        if (v1 == null) {
            throw missingView(view, R.id.ads_lay);
        }
        AppCompatButton v2 = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.btn_default);
        if (v2 == null) {
            throw missingView(view, R.id.btn_default);
        }
        AppCompatImageView v3 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iv_home_img);
        if (v3 == null) {
            throw missingView(view, R.id.iv_home_img);
        }
        return new FrameButtonBinding(v0, v1, v2, v3);
    }

    /**
     * Returns the exception rather than throwing it, so each check site can write throw
     * missingView(...) and the compiler sees that branch end.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
