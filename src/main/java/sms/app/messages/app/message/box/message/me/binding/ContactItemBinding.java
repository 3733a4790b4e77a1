/*
 * Holds references to a contact row inside a ConstraintLayout: a separator, leading and trailing
 * icons, a title and a subtitle. There is no bind or inflate here, so whoever calls the
 * constructor must already have found every view. Some fields take their value from a differently
 * named argument, and one view is exposed twice.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ContactItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Set from the separator argument, typed as plain View.
     */
    public final View dvdSim;

    public final AppCompatImageView leadingIcon;

    /**
     * Set from the trailingIcon argument.
     */
    public final AppCompatImageView ivSimBg;

    public final MessagesTextView title;


    public final AppCompatTextView subtitle;



    /**
     * Same AppCompatTextView as subtitle; both are set from one constructor argument.
     */
    public final AppCompatTextView nameText;

    public ContactItemBinding(
            ConstraintLayout rootView,
            View separator,
            AppCompatImageView leadingIcon,
            AppCompatImageView trailingIcon,
            MessagesTextView title,
            AppCompatTextView subtitle
    ) {
        this.rootView = rootView;
        this.dvdSim = separator;
        this.leadingIcon = leadingIcon;
        this.ivSimBg = trailingIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.nameText = subtitle;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
