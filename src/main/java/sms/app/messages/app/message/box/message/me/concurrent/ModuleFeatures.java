package sms.app.messages.app.message.box.message.me.concurrent;

import com.google.android.gms.common.Feature;

/**
 * Features of the optional Play services modules the app may ask for.
 */
public final class ModuleFeatures {
    public static final Feature[] FEATURES = new Feature[0];

    private ModuleFeatures() {
    }
}
