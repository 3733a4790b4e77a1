/*
 * Binds a row laid out in a LinearLayout: a group avatar beside a content layout holding a name
 * text. The constructor takes all four views ready-made and keeps them in final fields, so a
 * binding stays tied to the one row it was built with.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class GroupAvatarRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final GroupAvatarView groupAvatar;
    public final LinearLayout contentLayout;
    public final MessagesTextView nameText;

    public GroupAvatarRowBinding(
            LinearLayout rootView,
            GroupAvatarView groupAvatar,
            LinearLayout contentLayout,
            MessagesTextView nameText) {
        this.rootView = rootView;
        this.groupAvatar = groupAvatar;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }

    public final LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
