package sms.app.messages.app.message.box.message.me.appcontext;

import android.content.Context;

/**
 * Module of the app component that hands out the application Context it was built with.
 */
public final class AppContextModule {
    private final Context applicationContext;

    public AppContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context getContext() {
        return this.applicationContext;
    }
}
