package sms.app.messages.app.message.box.message.me.permissions;

import kotlin.jvm.functions.Function0;

/**
 * A request for runtime permissions: the permissions asked for and what runs once they are granted.
 */
public final class PermissionRequest {
    private final String[] permissions;
    private final Function0 onGranted;

    public PermissionRequest(String[] permissions, Function0 onGranted) {
        this.permissions = permissions;
        this.onGranted = onGranted;
    }

    public final String[] getPermissions() {
        return permissions;
    }

    public final Function0 getOnGranted() {
        return onGranted;
    }
}
