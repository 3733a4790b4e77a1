/*
 * Holds the "isSystemFont" key string and returns it from a single getter.
 */
package sms.app.messages.app.message.box.message.me.settings3;

public abstract class FontSettings {
    private static final String IS_SYSTEM_FONT = "isSystemFont";

    public static String getIsSystemFont() {
        return IS_SYSTEM_FONT;
    }
}
