package sms.app.messages.app.message.box.message.me.listener;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog of a web sign-in page: the page to open and the address it returns to when done.
 */
public class WebDialogBase extends Dialog {
    public final String url;
    public final String expectedRedirectUrl;

    public WebDialogBase(Context context, String url, String expectedRedirectUrl) {
        super(context);
        this.url = url;
        this.expectedRedirectUrl = expectedRedirectUrl;
    }
}
