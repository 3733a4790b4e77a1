/*
 * Holds the views of a dialog with two buttons, a message and an included toolbar around a
 * LinearLayout root; the caller supplies them through the constructor.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {
    public final  ToolbarBinding includedBar;

    public final MessagesTextView messageText;

    public final AppCompatButton negativeButton;

    public final AppCompatButton positiveButton;

    private final LinearLayout rootView;

    /**
     * appmg becomes positiveButton and appmn negativeButton; both are AppCompatButton, so swapping
     * them compiles but reverses the buttons.
     */
    public DialogButtonsBinding(LinearLayout linear,
             AppCompatButton appmg,
             AppCompatButton appmn,
             ToolbarBinding ToBindy,
             MessagesTextView tester) {
        rootView = linear;
        positiveButton = appmg;
        negativeButton = appmn;
        includedBar = ToBindy;
        messageText = tester;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
