// Stand-in for Firebase In-App Messaging's generated modules as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.module;

import android.app.Application;

/**
 * Stand-in for a part of the Firebase In-App Messaging display's generated component graph (Firebase In-App Messaging is not served); nothing in the app shows in-app messages. The module that hands out the application.
 */
public final class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
