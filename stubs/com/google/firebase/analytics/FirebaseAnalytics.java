// Stand-in for Firebase Analytics (Firebase is not served; see README, stubs/).
// Events are accepted and dropped: nothing is stored or sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs one event with its parameters: accepted and dropped. */
    public void HISPj7KHQ7(Bundle params, String eventName) {
    }
}
