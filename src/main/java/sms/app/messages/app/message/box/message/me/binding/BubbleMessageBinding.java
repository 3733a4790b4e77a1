/*
 * Groups the views of a message bubble row, rooted at a FrameLayout, so callers reach them as
 * public final fields instead of repeated lookups. It does no lookup of its own: whoever creates
 * it passes all eight views, and the fields keep exactly those references for the binding's life.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import sms.app.messages.app.message.box.message.me.common.customviews.BubbleImageView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class BubbleMessageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView avatarImage;
    public final LinearLayoutCompat messageContainer;
    public final MessagesTextView bodyText;
    public final MessagesTextView timeText;
    public final RelativeLayout bubbleLayout;
    public final BubbleImageView bubbleImage;
    public final AppCompatImageView statusIcon;

    public BubbleMessageBinding(
            FrameLayout rootView,
            AppCompatImageView avatarImage,
            LinearLayoutCompat messageContainer,
            MessagesTextView bodyText,
            MessagesTextView timeText,
            RelativeLayout bubbleLayout,
            BubbleImageView bubbleImage,
            AppCompatImageView statusIcon) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.messageContainer = messageContainer;
        this.bodyText = bodyText;
        this.timeText = timeText;
        this.bubbleLayout = bubbleLayout;
        this.bubbleImage = bubbleImage;
        this.statusIcon = statusIcon;
    }

    public final FrameLayout getRootView() {
        return rootView;
    }

    /**
     * getRoot and getRootView return the same FrameLayout. getRoot satisfies ViewBinding with the
     * wider View type, while getRootView keeps the concrete type for callers that need FrameLayout
     * methods.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
