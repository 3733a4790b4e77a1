package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo;

/**
 * The root is a LinearLayoutCompat rather than a ConstraintLayout, and it wraps only a nested
 * toolbar binding.
 */
public final class LinearBinding implements o0000Ooo {
    private final LinearLayoutCompat rootView;

    public final ToolbarBinding listBinding;

    public LinearBinding(LinearLayoutCompat linearLayoutCompat, ToolbarBinding toolbarBinding) {
        this.rootView = linearLayoutCompat;
        this.listBinding = toolbarBinding;
    }

    public final LinearLayoutCompat getRootView() {
        return this.rootView;
    }

    /**
     * Same object as getRootView.
     */
    @Override // sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo
    public final View Wja3o2vx62() {
        return this.rootView;
    }

}
