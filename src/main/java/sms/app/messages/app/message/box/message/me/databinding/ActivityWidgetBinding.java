/*
 * Holds the root of the widget layout and the binding of its included toolbar, both passed in by
 * the caller. There is no inflate or bind here, so no view is looked up by id and nothing is
 * checked for absence.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import sms.app.messages.app.message.box.message.me.binding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the activity_widget layout, looked up by id.
 */
public final class ActivityWidgetBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final ToolbarBinding widgetToolbar;

    public ActivityWidgetBinding(LinearLayoutCompat rootView, ToolbarBinding widgetToolbar) {
        this.rootView = rootView;
        this.widgetToolbar = widgetToolbar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
