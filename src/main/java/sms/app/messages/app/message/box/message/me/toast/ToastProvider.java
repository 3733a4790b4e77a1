package sms.app.messages.app.message.box.message.me.toast;

import android.content.Context;
import android.net.Uri;

/**
 * Gives the context and the text of a toast about a file (such as a saved attachment).
 */
public abstract class ToastProvider {
    public abstract Context getContext();

    public abstract CharSequence getMessage(Uri uri);

    public static Context context(ToastProvider provider) {
        return provider.getContext();
    }

    public static CharSequence message(ToastProvider provider, Uri uri) {
        return provider.getMessage(uri);
    }
}
