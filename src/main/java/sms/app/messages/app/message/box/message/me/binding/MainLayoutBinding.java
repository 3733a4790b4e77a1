/*
 * Holds the views of the main screen layout: a content frame, three ConstraintLayout sections, a
 * toolbar with back, menu and search icons, and a title text. The constructor takes ten views and
 * sets twelve fields. adsLay repeats contentFrame and toolbarTitle repeats titleText, so each pair
 * is one view under two names.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class MainLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout contentFrame;

    /**
     * Because adsLay is contentFrame, adding or removing children through one field changes what
     * the other holds.
     */
    public final FrameLayout adsLay;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout bottomLayout;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView searchIcon;
    public final Toolbar toolbar;
    public final MessagesTextView titleText;

    /**
     * toolbarTitle only repeats the titleText reference. Nothing here checks that this text view
     * sits inside toolbar.
     */
    public final MessagesTextView toolbarTitle;

    public MainLayoutBinding(
            ConstraintLayout rootView,
            FrameLayout contentFrame,
            ConstraintLayout topLayout,
            ConstraintLayout middleLayout,
            ConstraintLayout bottomLayout,
            AppCompatImageView backIcon,
            AppCompatImageView menuIcon,
            AppCompatImageView searchIcon,
            Toolbar toolbar,
            MessagesTextView titleText) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.adsLay = contentFrame;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.toolbarTitle = titleText;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
