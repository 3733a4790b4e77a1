package sms.app.messages.app.message.box.message.me.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's permission and default-SMS-app state, as the injected screens and jobs ask for it.
 */
public interface PermissionManager {
    boolean isDefaultSms();

    boolean checkPostNotificationPermission();

    void requestPostNotificationPermission(Function1<? super Boolean, Unit> callback);
}
