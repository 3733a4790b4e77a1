package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo;

/**
 * Exposes a ConstraintLayout root and one divider View, buttonDivider.
 */
public final class ButtonBinding implements o0000Ooo {

    private final ConstraintLayout rootView;

    public final View buttonDivider;

    public ButtonBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, View view) {
        this.rootView = constraintLayout;
        this.buttonDivider = view;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the same root as getRootView.
     */
    @Override // sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo
    public final View Wja3o2vx62() {
        return this.rootView;
    }

}
