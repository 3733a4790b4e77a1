package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Contact row with a title, a subtitle, two icons and a separator under a ConstraintLayout root.
 * The two text views have different declared types, so subtitle cannot go where a MessagesTextView
 * is required.
 */
public final class ContactItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View separator;

    public final AppCompatImageView leadingIcon;

    public final AppCompatImageView trailingIcon;

    public final MessagesTextView title;

    public final AppCompatTextView subtitle;

    public ContactItemBinding(
            ConstraintLayout rootView,
            View separator,
            AppCompatImageView leadingIcon,
            AppCompatImageView trailingIcon,
            MessagesTextView title,
            AppCompatTextView subtitle
    ) {
        this.rootView = rootView;
        this.separator = separator;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
