// Stand-in for Firebase Remote Config as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Remote Config fetcher (Firebase is not served): joins two tasks of a fetch.
 */
public final class RemoteConfigFetcher {

    /** Fails with the first task's failure, then the second's; else gives the second's result. */
    public static Task onTasksComplete(RemoteConfigFetcher fetcher, Task first, Task second) {
        if (!first.isSuccessful()) {
            return Tasks.forException(first.getException());
        }
        if (!second.isSuccessful()) {
            return Tasks.forException(second.getException());
        }
        return Tasks.forResult(second.getResult());
    }
}
