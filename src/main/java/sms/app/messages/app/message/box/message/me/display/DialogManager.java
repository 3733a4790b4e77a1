package sms.app.messages.app.message.box.message.me.display;

import android.app.Activity;

import sms.app.messages.app.message.box.message.me.inapp.DialogHolder;
import sms.app.messages.app.message.box.message.me.inapp.InAppMessageModel;
import sms.app.messages.app.message.box.message.me.inappmessage.DisplayCallbacks;

/**
 * Shows in-app messages in a dialog over the current activity. While a message is shown, its
 * callbacks are the holder that a dismissal is reported to; dismissing clears both.
 */
public class DialogManager {
    private InAppMessageModel message;
    private DialogHolder holder;

    public static DialogHolder getHolder(DialogManager manager) {
        return manager.holder;
    }

    public static void showMessage(DialogManager manager, Activity activity, InAppMessageModel message, DisplayCallbacks callbacks) {
        manager.message = message;
        manager.holder = callbacks instanceof DialogHolder ? (DialogHolder) callbacks : null;
    }

    public static void dismiss(DialogManager manager, Activity activity) {
        manager.message = null;
        manager.holder = null;
    }

    public final InAppMessageModel getMessage() {
        return this.message;
    }
}
