/*
 * Zero-argument lambda whose behaviour is chosen by index. Index 0 inflates the widget activity
 * layout and returns an ActivityWidgetBinding, throwing if the toolbar child is missing. Any other
 * index finishes the activity and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.widget2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.databinding.ActivityWidgetBinding;
import sms.app.messages.app.message.box.message.me.binding.ToolbarBinding;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class WidgetBindingLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction, so one instance takes the same branch every time it is invoked.
     */
    public final int index;
    public final WidgetActivity activity;

    public WidgetBindingLambda(WidgetActivity widgetActivity, int i) {
        super(0);
        this.index = i;
        this.activity = widgetActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.index) {
            case 0:
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                // No parent is given and attaching is off, so the inflated view is not added to
                // any hierarchy here.
                View inflate = layoutInflater.inflate(R.layout.activity_widget, null, false);
                int i = R.id.widgetToolbar;
                // Null when no child has that id, which leads to the exception below instead of a
                // binding without a toolbar.
                View toolbarView = ViewFinder.findChildViewById(inflate, R.id.widgetToolbar);
                if (toolbarView != null) {
                    // The cast assumes the layout root is a LinearLayoutCompat; any other root
                    // type throws ClassCastException.
                    return new ActivityWidgetBinding((LinearLayoutCompat) inflate, ToolbarBinding.bind(toolbarView));
                }
                // The message names the missing view by the resource name of i, the toolbar id.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(inflate.getResources().getResourceName(i)));
            default:
                this.activity.finish();
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
