package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.RelativeLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.AvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Groups an avatar row's views under a RelativeLayout root. The constructor only stores the
 * references it gets; it does no lookup and no null check.
 */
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

    /**
     * Returns the same object as getRoot, typed as RelativeLayout so callers need no cast.
     */
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
