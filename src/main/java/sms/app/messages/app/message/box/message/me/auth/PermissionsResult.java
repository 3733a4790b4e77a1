/*
 * Holds three permission lists (granted, declined and expired) exactly as passed in. The getters
 * return those same list references, so changes made by the caller or through a getter show in
 * both places.
 */
package sms.app.messages.app.message.box.message.me.auth;

import java.util.ArrayList;
import java.util.List;

public final class PermissionsResult {
    private List<String> grantedPermissions;
    private List<String> declinedPermissions;
    private List<String> expiredPermissions;

    /**
     * The lists are stored as given, with no copy and no null check.
     */
    public PermissionsResult(ArrayList grantedPermissions, ArrayList declinedPermissions, ArrayList expiredPermissions) {
        this.grantedPermissions = grantedPermissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
    }

    public final List getDeclinedPermissions() {
        return declinedPermissions;
    }

    public final List getExpiredPermissions() {
        return expiredPermissions;
    }

    public final List getGrantedPermissions() {
        return grantedPermissions;
    }
}
