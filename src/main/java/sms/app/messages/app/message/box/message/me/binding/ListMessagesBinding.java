package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo;

/**
 * Binds a screen with a RecyclerView, an info text, a frame and a nested toolbar binding exposed
 * as listBinding.
 */
public final class ListMessagesBinding implements o0000Ooo {

    private final ConstraintLayout rootView;

    public final FrameLayout contentFrame;
    public final MessagesTextView infoTextView;
    public final RecyclerView mediaList;
    public final ToolbarBinding listBinding;

    public ListMessagesBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, MessagesTextView messagesTextView, RecyclerView recyclerView, ToolbarBinding fragmentListBloqueadosBinding) {
        this.rootView = constraintLayout;
        this.contentFrame = frameLayout;
        this.infoTextView = messagesTextView;
        this.mediaList = recyclerView;
        this.listBinding = fragmentListBloqueadosBinding;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the root ConstraintLayout as a plain View.
     */
    @Override // sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo
    public final View Wja3o2vx62() {
        return this.rootView;
    }

}
