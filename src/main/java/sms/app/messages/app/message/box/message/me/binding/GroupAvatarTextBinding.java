/*
 * Binds a ConstraintLayout holding a group avatar and three text views, and exposes some of them
 * under a second field name. The constructor receives five views and fills eight fields from them.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class GroupAvatarTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final GroupAvatarView groupAvatar;

    /**
     * avatars is the groupAvatar object under another name.
     */
    public final GroupAvatarView avatars;
    public final MessagesTextView primaryText;
    public final MessagesTextView secondaryText;

    /**
     * message shares its view with secondaryText, and title below shares its view with
     * tertiaryText. Writing text through either name changes the same widget.
     */
    public final MessagesTextView message;
    public final MessagesTextView tertiaryText;

    public final MessagesTextView title;

    public GroupAvatarTextBinding(
            ConstraintLayout rootView,
            GroupAvatarView groupAvatar,
            MessagesTextView primaryText,
            MessagesTextView secondaryText,
            MessagesTextView tertiaryText) {
        this.rootView = rootView;
        this.groupAvatar = groupAvatar;
        this.avatars = groupAvatar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.message = secondaryText;
        this.tertiaryText = tertiaryText;
        this.title = tertiaryText;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
