/*
 * Holds the views of the notification settings screen, each passed in already found and stored by
 * the constructor. Several views are also exposed under a second field. contentFrame refers to
 * adsLay, sixthPreference to previews, seventhPreference to reply, eighthPreference to
 * replyTapDismiss, and eleventhPreference to wake. listBinding is a ToolbarBinding built in the
 * constructor over the root view of toolbarContainer. getRoot returns the ConstraintLayout given
 * as rootView.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the activity_notification_settings layout, looked up by id.
 */
public final class ActivityNotificationSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PreferenceView action1;
    public final PreferenceView action2;
    public final PreferenceView action3;
    public final View actionsDivider;
    public final MessagesTextView actionsTitle;
    public final FrameLayout adsLay;
    /** adsLay, under the name the screen's Java ad callbacks read. */
    public final FrameLayout contentFrame;
    public final View endDivider;
    public final PreferenceView notifications;
    public final View notificationsDivider;
    public final PreferenceView notificationsO;
    public final PreferenceView previews;

    /**
     * The same PreferenceView object as previews, not a copy. A listener or state set through
     * either field acts on the one view.
     */
    public final PreferenceView sixthPreference;
    public final View previewsDivider;
    public final PreferenceView reply;

    /**
     * Refers to the same view as reply.
     */
    public final PreferenceView seventhPreference;
    public final View replyDivider;
    public final PreferenceView replyTapDismiss;

    /**
     * Refers to the same view as replyTapDismiss.
     */
    public final PreferenceView eighthPreference;
    public final MessagesTextView replyTitle;
    public final PreferenceView ringtone;
    public final View ringtoneDivider;
    public final ToolbarContainerBinding toolbarContainer;
    /** The same toolbar, bound as the screens' common ToolbarBinding (toolbar and title). */
    public final ToolbarBinding listBinding;
    public final PreferenceView vibration;
    public final View vibrationDivider;
    public final PreferenceView wake;

    /**
     * Refers to the same view as wake.
     */
    public final PreferenceView eleventhPreference;
    public final View wakeDivider;

    public ActivityNotificationSettingsBinding(ConstraintLayout rootView, PreferenceView action1, PreferenceView action2, PreferenceView action3, View actionsDivider, MessagesTextView actionsTitle, FrameLayout adsLay, View endDivider, PreferenceView notifications, View notificationsDivider, PreferenceView notificationsO, PreferenceView previews, View previewsDivider, PreferenceView reply, View replyDivider, PreferenceView replyTapDismiss, MessagesTextView replyTitle, PreferenceView ringtone, View ringtoneDivider, ToolbarContainerBinding toolbarContainer, PreferenceView vibration, View vibrationDivider, PreferenceView wake, View wakeDivider) {
        this.rootView = rootView;
        // Runs before any field is set, so a null toolbarContainer throws NullPointerException
        // straight away. The result is a second binding over the same toolbar views that
        // toolbarContainer holds.
        this.listBinding = ToolbarBinding.bind(toolbarContainer.getRoot());
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.actionsDivider = actionsDivider;
        this.actionsTitle = actionsTitle;
        this.adsLay = adsLay;
        this.contentFrame = adsLay;
        this.endDivider = endDivider;
        this.notifications = notifications;
        this.notificationsDivider = notificationsDivider;
        this.notificationsO = notificationsO;
        this.previews = previews;
        this.sixthPreference = previews;
        this.previewsDivider = previewsDivider;
        this.reply = reply;
        this.seventhPreference = reply;
        this.replyDivider = replyDivider;
        this.replyTapDismiss = replyTapDismiss;
        this.eighthPreference = replyTapDismiss;
        this.replyTitle = replyTitle;
        this.ringtone = ringtone;
        this.ringtoneDivider = ringtoneDivider;
        this.toolbarContainer = toolbarContainer;
        this.vibration = vibration;
        this.vibrationDivider = vibrationDivider;
        this.wake = wake;
        this.eleventhPreference = wake;
        this.wakeDivider = wakeDivider;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
