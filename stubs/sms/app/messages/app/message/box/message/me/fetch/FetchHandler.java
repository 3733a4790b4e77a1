// Stand-in for Firebase Remote Config as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.fetch;

import com.google.android.gms.tasks.Task;

import sms.app.messages.app.message.box.message.me.state.FetchState;

/**
 * Stand-in for the Remote Config fetch handler (Firebase is not served): keeps the state of the
 * last fetch whose task succeeded.
 */
public final class FetchHandler {
    private FetchState lastSuccessfulState;

    public static void handleResult(FetchHandler handler, Task task, FetchState state) {
        if (task.isSuccessful()) {
            handler.lastSuccessfulState = state;
        }
    }

    public FetchState getLastSuccessfulState() {
        return lastSuccessfulState;
    }
}
