package sms.app.messages.app.message.box.message.me.fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a bundled font resource; null when it can't be loaded.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface getFont(int fontRes, Context context) {
        try {
            return ResourcesCompat.getFont(context, fontRes);
        } catch (Exception e) {
            return null;
        }
    }

    /** The name the dialogs and text stylers call getFont by. */
    public static Typeface loadFont(int fontRes, Context context) {
        return getFont(fontRes, context);
    }
}
