/*
 * Binds a row made of an avatar, a content RelativeLayout and a name text, all inside a
 * RelativeLayout root. inflate builds the recipient_chip layout and hands it to bind. bind finds
 * each child by id and throws through missingView when one is absent. getRoot, getRootLayout and
 * getRootView all return the same root, differing only in declared type.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.RelativeLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class AvatarRowBinding2 implements ViewBinding {
    private final RelativeLayout rootView;

    public final AvatarView avatar;

    public final RelativeLayout content;

    public final MessagesTextView name;

    public AvatarRowBinding2(
            RelativeLayout rootView,
            AvatarView avatar,
            RelativeLayout content,
            MessagesTextView name
    ) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.name = name;
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * container itself.
     */
    public static AvatarRowBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AvatarRowBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This call always passes false and attaches the view by hand afterwards. parent is used
        // for layout params here and must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.recipient_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static AvatarRowBinding2 bind(View view) {
        // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before the missing-id checks run.
        RelativeLayout v0 = (RelativeLayout) view;
        AvatarView v1 = (AvatarView) ViewFinder.findChildViewById(view, R.id.avatar);
        if (v1 == null) {
            throw missingView(view, R.id.avatar);
        }
        RelativeLayout v2 = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.content);
        if (v2 == null) {
            throw missingView(view, R.id.content);
        }
        MessagesTextView v3 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.name);
        if (v3 == null) {
            throw missingView(view, R.id.name);
        }
        return new AvatarRowBinding2(v0, v1, v2, v3);
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes throw missingView(...)
     * and the compiler sees that bind stops there. The message carries the resource's full name.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public RelativeLayout getRootView() {
        return rootView;
    }
}
