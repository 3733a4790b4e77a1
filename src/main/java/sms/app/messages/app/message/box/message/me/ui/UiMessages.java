package sms.app.messages.app.message.box.message.me.ui;

import android.content.Context;

import sms.app.messages.app.message.box.message.ads.inlist.AdsUtilsKt;

/**
 * Short notices to the user: the text is shown as a short toast.
 */
public final class UiMessages {
    private UiMessages() {
    }

    public static void show(Context context, String message) {
        AdsUtilsKt.showToast(context, message);
    }
}
