package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one drawer menu row (layout nav_drawer_menu): the dividers above and below, the arrow,
 * menu, free and pro icons, the count and the title.
 */
public final class NavDrawerMenuBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View footerDivider;
    public final View headerDivider;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconFree;
    public final AppCompatImageView iconFour;
    public final MessagesTextView titleText;
    public final MessagesTextView subtitleText;

    /**
     * In layout order: divider_end, divider_start, the arrow, menu, free and pro icons, the message
     * count (titleText) and the row title (subtitleText).
     */
    public NavDrawerMenuBinding(ConstraintLayout rootView, View footerDivider, View headerDivider, AppCompatImageView iconOne,
            AppCompatImageView iconTwo, AppCompatImageView iconFree, AppCompatImageView iconFour, MessagesTextView titleText,
            MessagesTextView subtitleText) {
        this.rootView = rootView;
        this.footerDivider = footerDivider;
        this.headerDivider = headerDivider;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconFree = iconFree;
        this.iconFour = iconFour;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
