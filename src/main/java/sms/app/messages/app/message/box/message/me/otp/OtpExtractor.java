package sms.app.messages.app.message.box.message.me.otp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picks the one-time code out of a message already classified as carrying one: a group of 4 to 6
 * digits, or two groups of 3 joined by a space or hyphen ("123 456"). "" when there is none.
 */
public final class OtpExtractor {
    private static final Pattern CODE = Pattern.compile("\\b\\d{6}\\b|\\b\\d{5}\\b|\\b\\d{4}\\b|\\b\\d{3}[- ]\\d{3}\\b");
    private static final Pattern ENGLISH_KEYWORD = Pattern.compile("(?i)\\b(?:OTP|code|password|PIN)\\b");
    private static final Pattern PORTUGUESE_KEYWORD = Pattern.compile("(?i)c[oó]digo|OTP|senha");

    private OtpExtractor() {
    }

    /** A code after the word "OTP" (or "code", "password", "PIN") is preferred to one before it ("Rs 1500 ... OTP 482913"). */
    public static String extractOtp(String text) {
        return codeAfter(ENGLISH_KEYWORD, text);
    }

    /** As extractOtp, with the Portuguese words: a code after "código" (or "OTP", "senha") is preferred. */
    public static String extractOtpPortuguese(String text) {
        return codeAfter(PORTUGUESE_KEYWORD, text);
    }

    private static String codeAfter(Pattern keywords, String text) {
        if (text == null) {
            return "";
        }
        Matcher keyword = keywords.matcher(text);
        if (keyword.find()) {
            String code = firstCode(text, keyword.end());
            if (code.length() > 0) {
                return code;
            }
        }
        return firstCode(text, 0);
    }

    /** Short name of extractOtpPortuguese, as the compose screen calls it. */
    public static String extractOtpPt(String text) {
        return extractOtpPortuguese(text);
    }

    private static String firstCode(String text, int from) {
        if (text == null) {
            return "";
        }
        Matcher matcher = CODE.matcher(text);
        return matcher.find(from) ? matcher.group() : "";
    }
}
