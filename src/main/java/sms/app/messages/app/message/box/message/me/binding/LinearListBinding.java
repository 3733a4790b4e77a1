package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo;

/**
 * Exposes only its LinearLayout root, through both getRootView and Wja3o2vx62.
 */
public final class LinearListBinding implements o0000Ooo {

    private final LinearLayout rootView;

    public LinearListBinding(LinearLayout linearLayout, MessagesTextView messagesTextView, RecyclerView recyclerView, MessagesTextView messagesTextView2, MessagesTextView messagesTextView3) {
        this.rootView = linearLayout;
    }

    public final LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Same root as getRootView.
     */
    @Override // sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo
    public final View Wja3o2vx62() {
        return this.rootView;
    }
}
