/*
 * Exposes the constant preference key "isSystemFont" through a static getter.
 */
package sms.app.messages.app.message.box.message.me.feedbackprefs;

public abstract class FontPreferenceKeys {
    private static final String IS_SYSTEM_FONT = "isSystemFont";

    public static String getIsSystemFontKey() {
        return IS_SYSTEM_FONT;
    }
}
