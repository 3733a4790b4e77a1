/*
 * Holds the views of the schedule screen as final fields set once by the constructor. The
 * ConstraintLayout root is kept private and handed out through getRoot to meet the ViewBinding
 * contract.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the activity_schedule layout, looked up by id.
 */
public final class ActivityScheduleBinding implements ViewBinding {
    /**
     * Private, and read only through getRoot, which returns this same instance on every call.
     */
    private final ConstraintLayout rootView;
    public final FloatingActionButton compose;
    public final LinearLayout empty;
    public final FrameLayout flBottomAds;
    public final RecyclerView rvScheduledMessages;
    public final Toolbar toolbar;
    public final MessagesTextView toolbarTitle;

    /**
     * Stores each reference exactly as given. No null check happens here, so a null argument goes
     * unnoticed until something uses that field.
     */
    public ActivityScheduleBinding(ConstraintLayout rootView, FloatingActionButton compose, LinearLayout empty, FrameLayout flBottomAds, RecyclerView rvScheduledMessages, Toolbar toolbar, MessagesTextView toolbarTitle) {
        this.rootView = rootView;
        this.compose = compose;
        this.empty = empty;
        this.flBottomAds = flBottomAds;
        this.rvScheduledMessages = rvScheduledMessages;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
