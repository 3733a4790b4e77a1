/*
 * Keeps the views of one scheduled-message row in final fields set once by the constructor. These
 * are a ConstraintLayout root, a nested RecyclerView, a group avatar, three text views and a
 * separator. getRoot and getRootView both return that root, so either name reaches the same
 * object.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the scheduled_message_list_item layout, looked up by id.
 */
public final class ScheduledMessageItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView membersList;
    public final GroupAvatarView groupAvatar;
    public final MessagesTextView titleText;
    public final MessagesTextView subtitleText;
    public final MessagesTextView nameText;
    public final View separator;

    /**
     * Assigns each argument unchanged. Nothing here looks views up or checks them, so the caller
     * must supply matching views from one inflated row.
     */
    public ScheduledMessageItemBinding(ConstraintLayout rootView, RecyclerView membersList, GroupAvatarView groupAvatar, MessagesTextView titleText, MessagesTextView subtitleText, MessagesTextView nameText, View separator) {
        this.rootView = rootView;
        this.membersList = membersList;
        this.groupAvatar = groupAvatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.separator = separator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
