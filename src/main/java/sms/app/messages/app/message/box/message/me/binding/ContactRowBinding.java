/*
 * Holds the four child views of one contact row around its ConstraintLayout root; there is no
 * inflate or bind, so whoever finds the views calls the constructor directly.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ContactRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AvatarView avatar;

    public final ImageView icon;

    public final MessagesTextView subtitle;

    public final MessagesTextView title;

    /**
     * The avatar arrives as cons1, title takes the fourth argument and subtitle the fifth; title
     * and subtitle are both MessagesTextView, so swapping them compiles.
     */
    public ContactRowBinding( ConstraintLayout cons,  AvatarView cons1,  ImageView imgview,  MessagesTextView tester,  MessagesTextView tester1) {
        rootView = cons;
        avatar = cons1;
        icon = imgview;
        title = tester;
        subtitle = tester1;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
