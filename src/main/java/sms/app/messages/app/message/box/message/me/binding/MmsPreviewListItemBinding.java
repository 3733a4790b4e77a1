/*
 * Bundles the views of one attachment preview row: a FrameLayout root plus thumbnail, icon, name
 * and size views. The constructor fills these final fields once and they never change. getRoot and
 * getRootView both hand back the same root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import sms.app.messages.app.message.box.message.me.common.customviews.BubbleImageView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the mms_preview_list_item layout, looked up by id.
 */
public final class MmsPreviewListItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView attachmentIcon;
    public final LinearLayoutCompat attachmentLayout;
    public final MessagesTextView attachmentName;
    public final MessagesTextView attachmentSize;
    public final RelativeLayout imageViewLay;
    public final BubbleImageView ivThumbnail;
    public final AppCompatImageView video;

    /**
     * Stores all eight references as given, with no checks. A null argument stays null in its
     * public field until a caller touches it.
     */
    public MmsPreviewListItemBinding(FrameLayout rootView, AppCompatImageView attachmentIcon, LinearLayoutCompat attachmentLayout, MessagesTextView attachmentName, MessagesTextView attachmentSize, RelativeLayout imageViewLay, BubbleImageView ivThumbnail, AppCompatImageView video) {
        this.rootView = rootView;
        this.attachmentIcon = attachmentIcon;
        this.attachmentLayout = attachmentLayout;
        this.attachmentName = attachmentName;
        this.attachmentSize = attachmentSize;
        this.imageViewLay = imageViewLay;
        this.ivThumbnail = ivThumbnail;
        this.video = video;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, but unlike the ViewBinding method it is not an override.
     */
    public FrameLayout getRootView() {
        return rootView;
    }
}
