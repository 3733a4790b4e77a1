// Stand-in for Firebase In-App Messaging's generated modules as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.module;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for a part of the Firebase In-App Messaging display's generated component graph (Firebase In-App Messaging is not served); nothing in the app shows in-app messages. The module that holds the layout configurations of the message layouts, by name; there are
 * none.
 */
public final class InflaterConfigModule {
    public Map<String, Object> getLayoutConfigs() {
        return Collections.emptyMap();
    }
}
