/*
 * Pairs the FrameLayout root of a scheduled image row with its single image view. Both root
 * getters return the same stored root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the scheduled_message_image_list_item layout, looked up by id.
 */
public final class ScheduledImageItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView avatarImage;

    /**
     * Keeps both arguments exactly as passed; no null check is made.
     */
    public ScheduledImageItemBinding(FrameLayout rootView, AppCompatImageView avatarImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public FrameLayout getRootView() {
        return rootView;
    }
}
