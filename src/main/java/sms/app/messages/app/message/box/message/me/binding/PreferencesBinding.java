package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a preferences screen with header and footer areas, an item list and a single
 * PreferenceView.
 */
public final class PreferencesBinding implements ViewBinding {
    public final FrameLayout contentFrame;

    public final AppCompatImageView icon;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final RecyclerView itemList;

    public final View divider;

    public final PreferenceView preferenceView;

    private final ConstraintLayout rootView;

    public final MessagesTextView summaryText;

    public final Toolbar toolbar;

    public final MessagesTextView titleText;

    public final MessagesTextView valueText;

    /**
     * Three ConstraintLayout arguments arrive in the order root, header, footer, with the divider
     * View and other views between them. The three trailing texts fill title, summary and value in
     * that order.
     */
    public PreferencesBinding( ConstraintLayout cons,
             FrameLayout fram,
             ConstraintLayout cons1,
             View view,
             PreferenceView preview,
             AppCompatImageView appm,
             ConstraintLayout cons2,
             RecyclerView recyclev,
             Toolbar toolb,
             MessagesTextView tester,
             MessagesTextView tester1,
             MessagesTextView tester2) {
        rootView = cons;
        contentFrame = fram;
        headerLayout = cons1;
        divider = view;
        preferenceView = preview;
        icon = appm;
        footerLayout = cons2;
        itemList = recyclev;
        toolbar = toolb;
        titleText = tester;
        summaryText = tester1;
        valueText = tester2;
    }

    /**
     * Returns rootView as its concrete type; getRoot returns the same object.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
