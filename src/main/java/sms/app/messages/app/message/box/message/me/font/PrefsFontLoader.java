/*
 * Picks the typeface from the isSystemFont flag in AppRedirectorPrefs: the platform default when
 * true, otherwise the bundled Roboto Regular font.
 */
package sms.app.messages.app.message.box.message.me.font;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.fonts.FontLoader;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsFontLoader {

    public static Typeface loadTypeface(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        Typeface loadFont;
        // A missing key reads as false, so the bundled font is the default choice.
        if (sharedPreferences.getBoolean("isSystemFont", false)) {
            loadFont = null;
        } else {
            loadFont = FontLoader.getFont(R.font.roboto_regular, context);
            Intrinsics.checkNotNull(loadFont);
        }
        // Null only arrives here when the flag is true, since checkNotNull throws if the bundled
        // font fails to load.
        if (loadFont == null) {
            loadFont = Typeface.DEFAULT;
            Intrinsics.checkNotNullExpressionValue(loadFont, "DEFAULT");
        }
        return loadFont;
    }
}
