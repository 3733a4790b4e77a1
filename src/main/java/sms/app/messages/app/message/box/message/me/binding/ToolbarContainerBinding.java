/*
 * Wraps a Toolbar and its title view. bind casts the given view to Toolbar and finds the title
 * child by id. It then builds the binding with that same Toolbar stored as both the root and the
 * toolbar field.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * A screen's toolbar container: the Toolbar itself (the root) and its title.
 */
public final class ToolbarContainerBinding implements ViewBinding {
    private final Toolbar rootView;
    public final Toolbar toolbar;
    public final MessagesTextView toolbarTitle;

    public ToolbarContainerBinding(Toolbar rootView, Toolbar toolbar, MessagesTextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The view must be a Toolbar holding a toolbarTitle view, or this throws.
     */
    public static ToolbarContainerBinding bind(View view) {
        // Throws ClassCastException when the view is not a Toolbar, before any title lookup
        // happens.
        Toolbar toolbar = (Toolbar) view;
        MessagesTextView toolbarTitle = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.toolbarTitle);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.toolbarTitle)));
        }
        // The Toolbar is passed twice because it is itself the root, so getRoot() and the toolbar
        // field point to one object.
        return new ToolbarContainerBinding(toolbar, toolbar, toolbarTitle);
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }
}
