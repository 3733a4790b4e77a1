/*
 * Builds a table from Bitmap.CompressFormat ordinals to switch case numbers: PNG maps to 1, WEBP
 * to 2, all others to 0, also when a constant is missing at runtime.
 */
package sms.app.messages.app.message.box.message.me.compress;

import android.graphics.Bitmap;

public abstract class BitmapFormatMap {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] iArr = new int[Bitmap.CompressFormat.values().length];
        try {
            iArr[Bitmap.CompressFormat.PNG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Bitmap.CompressFormat.WEBP.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$android$graphics$Bitmap$CompressFormat = iArr;
    }
}
