/*
 * Inflates the quick reply popup menu layout and binds its card root, two dividers and three menu
 * rows. inflate builds the view tree, optionally attaches it, and hands the root to bind. bind
 * looks up every child by id and fails fast with a NullPointerException naming the first one
 * missing.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    private final CardView rootView;
    public final View topDivider;
    public final View bottomDivider;
    public final LinearLayout menuCall;
    public final LinearLayout menuDelete;
    public final LinearLayout menuOpenConv;

    /**
     * Constructor parameters are positional: leftColumn becomes menuCall, middleColumn becomes
     * menuDelete and rightColumn becomes menuOpenConv, matching the order in which bind passes
     * them.
     */
    public CardItemBinding(
            CardView rootView,
            View topDivider,
            View bottomDivider,
            LinearLayout leftColumn,
            LinearLayout middleColumn,
            LinearLayout rightColumn) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.menuCall = leftColumn;
        this.menuDelete = middleColumn;
        this.menuOpenConv = rightColumn;
    }

    public final CardView getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CardItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and calling addView afterwards still returns the
        // layout's own root for bind, while a non-null parent supplies layout params. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.quick_reply_popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static CardItemBinding bind(View view) {
        // The cast assumes the layout's root is a CardView; any other root throws
        // ClassCastException before the lookups start.
        CardView v0 = (CardView) view;
        View v1 = (View) ViewFinder.findChildViewById(view, R.id.topDivider);
        if (v1 == null) {
            throw missingView(view, R.id.topDivider);
        }
        View v2 = (View) ViewFinder.findChildViewById(view, R.id.bottomDivider);
        if (v2 == null) {
            throw missingView(view, R.id.bottomDivider);
        }
        LinearLayout v3 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.menuCall);
        if (v3 == null) {
            throw missingView(view, R.id.menuCall);
        }
        LinearLayout v4 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.menuDelete);
        if (v4 == null) {
            throw missingView(view, R.id.menuDelete);
        }
        LinearLayout v5 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.menuOpenConv);
        if (v5 == null) {
            throw missingView(view, R.id.menuOpenConv);
        }
        return new CardItemBinding(v0, v1, v2, v3, v4, v5);
    }

    /**
     * getResourceName turns the int id into its full resource name, so the failure message shows
     * the id's name rather than a number.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
