package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo;

/**
 * Binds a list screen with a RecyclerView, a Toolbar and a floating action button. The
 * ConstraintLayout root is held privately.
 */
public final class FabListBinding implements o0000Ooo {

    private final ConstraintLayout rootView;

    public final FloatingActionButton addFab;
    public final LinearLayout contentLayout;
    public final FrameLayout contentFrame;

    public final RecyclerView blockedList;
    public final Toolbar primaryToolbar;
    public final MessagesTextView plusSignText;

    /**
     * After the root, the arguments follow the field order below, and each is stored exactly as
     * passed.
     */
    public FabListBinding(ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton, LinearLayout linearLayout, FrameLayout frameLayout, RecyclerView recyclerView, Toolbar toolbar, MessagesTextView messagesTextView) {
        this.rootView = constraintLayout;
        this.addFab = floatingActionButton;
        this.contentLayout = linearLayout;
        this.contentFrame = frameLayout;
        this.blockedList = recyclerView;
        this.primaryToolbar = toolbar;
        this.plusSignText = messagesTextView;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the root, the same one getRootView returns.
     */
    @Override // sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo
    public final View Wja3o2vx62() {
        return this.rootView;
    }
}
