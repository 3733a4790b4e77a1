/*
 * Captures an Android context together with its package name, reading the name once at
 * construction so later use needs no further call on the context.
 */
package sms.app.messages.app.message.box.message.me.installinfo;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.binder.Logger2;

/**
 * Holds the context and package name used for split-install info.
 */
public final class SplitInstallInfoProvider {
    private static final Logger2 logger = new Logger2("SplitInstallInfoProvider");
    private final Context context;
    private final String packageName;

    public SplitInstallInfoProvider(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }
}
