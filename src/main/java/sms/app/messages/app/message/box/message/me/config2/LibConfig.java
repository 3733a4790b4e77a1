/*
 * Static base URL and language strings, both empty until set. NetworkDefinition reads the base URL
 * when it builds FeedbackApi, so set it before that happens.
 */
package sms.app.messages.app.message.box.message.me.config2;

public abstract class LibConfig {
    private static String LIB_BASE_URL = "";
    private static String LIB_LANGUAGE = "";

    public static void setLanguage(String str) {
        LIB_LANGUAGE = str;
    }

    public static String getBaseUrl() {
        return LIB_BASE_URL;
    }

    public static String getLanguage() {
        return LIB_LANGUAGE;
    }

    public static void setBaseUrl(String str) {
        LIB_BASE_URL = str;
    }

}
