// Stand-in for Firebase Installations as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.installations;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the Firebase Installations API (Firebase is not served): the component key under
 * which the installations service is looked up, and what it offers.
 */
public interface InstallationsComponent {

    Task<InstallationToken> getToken();
}
