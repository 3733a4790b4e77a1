/*
 * Holds a ConstraintLayout root and one divider view given to the constructor; getRootView and
 * getRoot both return that same root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final View buttonDivider;


    public final View viewDivider;

    public ButtonBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, View view) {
        this.rootView = constraintLayout;
        // buttonDivider and viewDivider are two names for the same view object, so a change made
        // through one shows through the other.
        this.buttonDivider = view;
        this.viewDivider = view;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
