package sms.app.messages.app.message.box.message.me.textutil;

import android.content.Context;

/**
 * Source of the app's fonts for the text styler, bound to the application context.
 */
public final class FontProvider {
    private final Context context;

    public FontProvider(Context context) {
        this.context = context;
    }
}
