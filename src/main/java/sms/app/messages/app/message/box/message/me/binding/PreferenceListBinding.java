/*
 * Holds a ConstraintLayout root with eleven preference views, eight divider views, two text views,
 * a FrameLayout and a nested ToolbarBinding. All of them are passed in already found, since the
 * class has no inflate or bind. Each argument is stored in exactly one field.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import androidx.viewbinding.ViewBinding;

public final class PreferenceListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final PreferenceView firstPreference;
    public final PreferenceView secondPreference;
    public final PreferenceView thirdPreference;
    public final View firstDivider;
    public final MessagesTextView titleText;
    public final FrameLayout contentFrame;
    public final View secondDivider;
    public final PreferenceView fourthPreference;
    public final View thirdDivider;
    public final PreferenceView fifthPreference;
    public final PreferenceView sixthPreference;
    public final View fourthDivider;
    public final PreferenceView seventhPreference;
    public final View fifthDivider;
    public final PreferenceView eighthPreference;
    public final MessagesTextView footerText;
    public final PreferenceView ninthPreference;
    public final View sixthDivider;
    public final ToolbarBinding listBinding;
    public final PreferenceView tenthPreference;
    public final View seventhDivider;
    public final PreferenceView eleventhPreference;
    public final View eighthDivider;

    /**
     * Arguments map to fields in the order written: preferenceViewN becomes the Nth preference
     * field and viewN the Nth divider, with the title text, content frame, footer text and toolbar
     * placed between them. For example, the fifth argument, view, becomes firstDivider, and the
     * seventh, frameLayout, becomes contentFrame.
     */
    public PreferenceListBinding(ConstraintLayout constraintLayout, PreferenceView preferenceView, PreferenceView preferenceView2, PreferenceView preferenceView3, View view, MessagesTextView messagesTextView, FrameLayout frameLayout, View view2, PreferenceView preferenceView4, View view3, PreferenceView preferenceView5, PreferenceView preferenceView6, View view4, PreferenceView preferenceView7, View view5, PreferenceView preferenceView8, MessagesTextView messagesTextView2, PreferenceView preferenceView9, View view6, ToolbarBinding toolbarBinding, PreferenceView preferenceView10, View view7, PreferenceView preferenceView11, View view8) {
        this.rootView = constraintLayout;
        this.firstPreference = preferenceView;
        this.secondPreference = preferenceView2;
        this.thirdPreference = preferenceView3;
        this.firstDivider = view;
        this.titleText = messagesTextView;
        this.contentFrame = frameLayout;
        this.secondDivider = view2;
        this.fourthPreference = preferenceView4;
        this.thirdDivider = view3;
        this.fifthPreference = preferenceView5;
        this.sixthPreference = preferenceView6;
        this.fourthDivider = view4;
        this.seventhPreference = preferenceView7;
        this.fifthDivider = view5;
        this.eighthPreference = preferenceView8;
        this.footerText = messagesTextView2;
        this.ninthPreference = preferenceView9;
        this.sixthDivider = view6;
        // listBinding is the only nested binding, and the toolbar's views are reached through it.
        this.listBinding = toolbarBinding;
        this.tenthPreference = preferenceView10;
        this.seventhDivider = view7;
        this.eleventhPreference = preferenceView11;
        this.eighthDivider = view8;
    }

    /**
     * The root is typed as ConstraintLayout for callers that need its layout methods; getRoot
     * returns the same object as a View.
     */
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
