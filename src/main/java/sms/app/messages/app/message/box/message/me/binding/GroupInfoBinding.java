/*
 * Holds the views of a group info layout: an avatar, a name, a details area with its constraint
 * Group, a divider and two texts. The constructor takes eight views and sets ten fields, two of
 * which repeat earlier ones.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class GroupInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final GroupAvatarView groupAvatar;

    /**
     * avatars refers to the same GroupAvatarView as groupAvatar.
     */
    public final GroupAvatarView avatars;
    public final MessagesTextView nameText;
    public final ConstraintLayout detailsLayout;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so toggling
     * detailsGroup can show or hide several details views at once.
     */
    public final Group detailsGroup;
    public final View divider;
    public final MessagesTextView descriptionText;
    public final MessagesTextView actionText;

    /**
     * title is actionText under another name, so both fields edit one text view.
     */
    public final MessagesTextView title;

    public GroupInfoBinding(
            ConstraintLayout rootView,
            GroupAvatarView groupAvatar,
            MessagesTextView nameText,
            ConstraintLayout detailsLayout,
            Group detailsGroup,
            View divider,
            MessagesTextView descriptionText,
            MessagesTextView actionText) {
        this.rootView = rootView;
        this.groupAvatar = groupAvatar;
        this.avatars = groupAvatar;
        this.nameText = nameText;
        this.detailsLayout = detailsLayout;
        this.detailsGroup = detailsGroup;
        this.divider = divider;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.title = actionText;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
