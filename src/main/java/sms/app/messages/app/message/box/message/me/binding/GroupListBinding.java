/*
 * Binds a group screen layout: a RecyclerView of members, a group avatar, three texts and one
 * plain View. Views reach it only through the constructor. The binding sets nothing on the
 * RecyclerView, so the list gets no adapter or layout manager from here.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class GroupListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView membersList;
    public final GroupAvatarView groupAvatar;
    public final MessagesTextView titleText;
    public final MessagesTextView subtitleText;
    public final MessagesTextView footerText;
    public final View emptyView;

    public GroupListBinding(
            ConstraintLayout rootView,
            RecyclerView membersList,
            GroupAvatarView groupAvatar,
            MessagesTextView titleText,
            MessagesTextView subtitleText,
            MessagesTextView footerText,
            View emptyView) {
        this.rootView = rootView;
        this.membersList = membersList;
        this.groupAvatar = groupAvatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.emptyView = emptyView;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same root as getRootView, typed as View to satisfy ViewBinding.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
