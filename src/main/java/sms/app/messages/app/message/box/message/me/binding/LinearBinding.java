/*
 * Inflates or binds R.layout.activity_widget, whose root is a LinearLayoutCompat holding one
 * toolbar. bind finds the toolbar's view by R.id.widgetToolbar and wraps it with
 * ToolbarBinding.bind, so the toolbar's views are reached through toolbarLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class LinearBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final ToolbarBinding toolbarLayout;

    public LinearBinding(LinearLayoutCompat linearLayoutCompat, ToolbarBinding toolbarBinding) {
        this.rootView = linearLayoutCompat;
        this.toolbarLayout = toolbarBinding;
    }

    public final LinearLayoutCompat getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LinearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LinearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so a given parent only lends layout params. addView
        // attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static LinearBinding bind(View view) {
        // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
        LinearLayoutCompat v0 = (LinearLayoutCompat) view;
        View v1View = ViewFinder.findChildViewById(view, R.id.widgetToolbar);
        if (v1View == null) {
            throw missingView(view, R.id.widgetToolbar);
        }
        // Only the presence of the widgetToolbar view is checked here; what is needed inside it is
        // left to ToolbarBinding.bind.
        ToolbarBinding v1 = ToolbarBinding.bind(v1View);
        return new LinearBinding(v0, v1);
    }

    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
