/*
 * Binds a LinearLayout row made of a separator, an icon and a label text, built from four views
 * handed to the constructor. Two of them are also exposed under second names.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class LinearImageTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View separator;

    /**
     * divider is separator under another name; the constructor assigns both fields the same
     * object.
     */
    public final View divider;
    public final AppCompatImageView iconImage;
    public final MessagesTextView labelText;

    /**
     * title shares its view with labelText, so setting text through either field updates one
     * widget.
     */
    public final MessagesTextView title;

    public LinearImageTextBinding(
            LinearLayout rootView,
            View separator,
            AppCompatImageView iconImage,
            MessagesTextView labelText) {
        this.rootView = rootView;
        this.separator = separator;
        this.divider = separator;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.title = labelText;
    }

    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
