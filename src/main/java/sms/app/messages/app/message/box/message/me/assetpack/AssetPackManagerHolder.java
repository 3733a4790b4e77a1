/*
 * Lazily builds one process-wide Callback from a builder configured with a LocalTestingConfig, and
 * hands that same instance to every later caller.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.content.Context;

public abstract class AssetPackManagerHolder {
    private static Callback instance;

    /**
     * Synchronized so that concurrent first calls build the instance only once; later calls return
     * it and ignore their context argument.
     */
    public static synchronized Callback getInstance(Context context) {
        Context applicationContext;
        if (instance == null) {
            AssetPackManagerBuilder builder = new AssetPackManagerBuilder();
            // The cached instance holds the application context rather than the caller's; the
            // caller's own context is used only when that returns null.
            applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            builder.setConfig(new LocalTestingConfig(applicationContext));
            instance = builder.build();
        }
        return instance;
    }
}
