/*
 * A thin final subclass of WebDialogBase that passes the context and both strings straight to the
 * base constructor and adds nothing else.
 */
package sms.app.messages.app.message.box.message.me.auth;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.listener.WebDialogBase;

public final class AuthDialog extends WebDialogBase {

    public AuthDialog(Context context, String first, String second) {
        super(context, first, second);
    }
}
