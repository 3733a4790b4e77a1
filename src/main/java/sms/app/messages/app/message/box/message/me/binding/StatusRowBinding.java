/*
 * Holds an icon, a title, a container and a subtitle for a row under a LinearLayout root, all
 * copied straight from the constructor. check is another name for icon and description another
 * name for subtitle, so each pair always points at one view. getRoot returns the root as a View,
 * and getRootLayout and getRootView return it as a LinearLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class StatusRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView icon;


    public final AppCompatImageView check;

    public final MessagesTextView title;

    public final LinearLayout container;

    public final MessagesTextView subtitle;


    public final MessagesTextView description;

    public StatusRowBinding(
            LinearLayout rootView,
            AppCompatImageView icon,
            MessagesTextView title,
            LinearLayout container,
            MessagesTextView subtitle
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.check = icon;
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
        this.description = subtitle;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
