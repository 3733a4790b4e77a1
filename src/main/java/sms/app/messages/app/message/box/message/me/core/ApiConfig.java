/*
 * Holds the service addresses and the analytics token as static strings. The static initializer
 * fills them once from encoded bit strings before any getter can run. Each getter returns its
 * field directly, and baseUrl and baseUrlEndPoint only forward to getApiUrl and
 * getTokenUrlEndpoint.
 */
package sms.app.messages.app.message.box.message.me.core;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiConfig {
    /**
     * These stay null only until the static block below finishes, and no shown code writes them
     * afterwards.
     */
    private static String API_URL = null;
    private static String API_URL_DEV = null;
    private static String API_URL_PROD = null;
    private static String MIX_PANEL_TOKEN = null;
    private static String RATING_URL_ENDPOINT = null;
    private static String TOKEN_URL_ENDPOINT = null;
    // The values are kept encoded and decoded once when the class is loaded.
    static {
        String devUrl = DebugLog.decodeBits("1111111111010001110100111010011100001110011011101001011110101111110010011001011110110110000111100001101001010111011101001100101111100011101001101101110010111100111110011110000111001111100101111001101011101100001111000011100000101111");
        // If decodeBits returned null, this check throws inside the static initializer and class
        // loading fails, so every later use of ApiConfig fails too.
        Intrinsics.checkNotNullExpressionValue(devUrl, "decode(...)");
        API_URL_DEV = devUrl;
        String prodUrl = DebugLog.decodeBits("1111111111010001110100111010011100001110011011101001011110101111110000111100001101001010111011101001100101111100011101001101101110010111100111110011110000111001111100101111001101011101100001111000011100000101111");
        Intrinsics.checkNotNullExpressionValue(prodUrl, "decode(...)");
        API_URL_PROD = prodUrl;
        // The active URL is the production value. The development value is stored only in
        // API_URL_DEV, which no getter here returns, so getApiUrl and baseUrl always hand out the
        // production value.
        API_URL = prodUrl;
        String tokenEndpoint = DebugLog.decodeBits("1111111111101100110001010111111101001101111110101111001011101110010111111000111110010110010111000011110100110010110101001101111110101111001011101110");
        Intrinsics.checkNotNullExpressionValue(tokenEndpoint, "decode(...)");
        TOKEN_URL_ENDPOINT = tokenEndpoint;
        // Each of the five decoded values gets the same non-null check, so a failed decode of any
        // one of them stops class loading.
        String mixPanelToken = DebugLog.decodeBits("1111111101100111100001011000001100110111001011100101101110110011011100001100010110100011010111001011100011011000001101111100110110001001101110110011011011001101010110010011011011000011100010011011101101100110001011010001110000111000");
        Intrinsics.checkNotNullExpressionValue(mixPanelToken, "decode(...)");
        MIX_PANEL_TOKEN = mixPanelToken;
        String ratingEndpoint = DebugLog.decodeBits("111111111110110011001001011111110010110000111101001101001110111011001110101111110000111001001100100101001011000011110100110100111011101100111");
        Intrinsics.checkNotNullExpressionValue(ratingEndpoint, "decode(...)");
        RATING_URL_ENDPOINT = ratingEndpoint;
    }

    public static final String getTokenUrlEndpoint() {
        return TOKEN_URL_ENDPOINT;
    }

    /** The service's base URL (getApiUrl), as the deep-link screen asks for it. */
    public static final String baseUrl() {
        return getApiUrl();
    }

    /** The endpoint that registers the device and returns its token (getTokenUrlEndpoint). */
    public static final String baseUrlEndPoint() {
        return getTokenUrlEndpoint();
    }

    public static final String getApiUrl() {
        return API_URL;
    }

    public static final String getMixPanelToken() {
        return MIX_PANEL_TOKEN;
    }

    public static final String getRatingUrlEndpoint() {
        return RATING_URL_ENDPOINT;
    }
}
