package sms.app.messages.app.message.box.message.me.files;

import java.text.Normalizer;
import java.util.Locale;

/**
 * File name helpers: names compare after Unicode normalization and case folding.
 */
public final class FileNames {
    public static final int DEFAULT = 0;

    private FileNames() {
    }

    public static String normalize(String name) {
        return Normalizer.normalize(name, Normalizer.Form.NFC).toLowerCase(Locale.ROOT);
    }
}
