// Stand-in for Firebase Installations as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.installations;

/**
 * Stand-in for the Firebase Installations auth token result (Firebase is not served).
 */
public abstract class InstallationToken {

    public abstract String getToken();
}
