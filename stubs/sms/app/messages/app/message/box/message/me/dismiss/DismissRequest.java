// Stand-in for Firebase In-App Messaging as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.dismiss;

/**
 * Stand-in for the reason an in-app message could not be shown (Firebase In-App Messaging is not
 * served).
 */
public final class DismissRequest {
    private final String reason;

    public DismissRequest(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
