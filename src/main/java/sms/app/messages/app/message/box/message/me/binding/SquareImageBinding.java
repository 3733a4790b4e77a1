/*
 * Inflates the conversation media list item layout and binds its FrameLayout root, a square image
 * and an overlay image. inflate creates the tree and hands the root to bind. bind finds each child
 * by id and throws a NullPointerException naming the first one absent, so a layout change that
 * drops a view fails at bind time.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.SquareImageView;
import androidx.viewbinding.ViewBinding;

public final class SquareImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SquareImageView squareImage;
    public final AppCompatImageView overlayImage;

    public SquareImageBinding(
            FrameLayout rootView,
            SquareImageView squareImage,
            AppCompatImageView overlayImage) {
        this.rootView = rootView;
        this.squareImage = squareImage;
        this.overlayImage = overlayImage;
    }

    public final FrameLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static SquareImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SquareImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false to inflate and adding the root by hand returns the item's own root, while
        // a non-null parent still supplies layout params. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.conversation_media_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static SquareImageBinding bind(View view) {
        FrameLayout v0 = (FrameLayout) view;
        SquareImageView v1 = (SquareImageView) ViewFinder.findChildViewById(view, R.id.squareImage);
        if (v1 == null) {
            throw missingView(view, R.id.squareImage);
        }
        AppCompatImageView v2 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.overlayImage);
        if (v2 == null) {
            throw missingView(view, R.id.overlayImage);
        }
        return new SquareImageBinding(v0, v1, v2);
    }

    /**
     * Builds the exception rather than throwing it, so each caller writes throw missingView(...)
     * and the compiler sees that branch end.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
