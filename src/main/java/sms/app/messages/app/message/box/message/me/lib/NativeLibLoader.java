/*
 * An abstract loader whose subclasses implement load with a Context and two strings; it declares
 * no other behavior.
 */
package sms.app.messages.app.message.box.message.me.lib;

import android.content.Context;

public abstract class NativeLibLoader {
    private static final String LIB_DIR = "lib";

    public abstract void load(Context context, String first, String second);
}
