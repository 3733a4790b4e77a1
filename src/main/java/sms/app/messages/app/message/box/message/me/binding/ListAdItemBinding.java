package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Views of an ad row of the scheduled messages list (layout list_ad_item): the ad container and the divider under it.
 */
public final class ListAdItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final View divider;

    public ListAdItemBinding(LinearLayout rootView, FrameLayout adContainer, View divider) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.divider = divider;
    }

    /** Inflates a row for parent without adding it there. */
    public static ListAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ListAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_ad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be the layout's LinearLayout root; a missing view throws, naming its id.
     */
    public static ListAdItemBinding bind(View view) {
        FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adContainer);
        if (adContainer == null) {
            throw missing(view, R.id.adContainer);
        }
        View divider = ViewFinder.findChildViewById(view, R.id.divider);
        if (divider == null) {
            throw missing(view, R.id.divider);
        }
        return new ListAdItemBinding((LinearLayout) view, adContainer, divider);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
