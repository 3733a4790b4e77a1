// Stand-in for Firebase Installations as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Installations (Firebase is not served; there is no installations backend):
 * a token request fails through its task.
 */
public class InstallationsService implements InstallationsComponent {
    private volatile boolean active = true;

    @Override
    public Task<InstallationToken> getToken() {
        return Tasks.forException(new IllegalStateException("Firebase Installations is not available"));
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
