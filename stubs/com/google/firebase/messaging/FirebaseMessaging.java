// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (Firebase is not served; see README,
// stubs/). There is no messaging server: the token task fails and the blocking token call
// throws; topic changes are accepted and only kept in this process.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static final String NO_SERVICE = "Firebase Cloud Messaging is not available";
    private static FirebaseMessaging instance;

    private final Set<String> topics = new HashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Same as getInstance(). */
    public static FirebaseMessaging OooO00o() {
        return getInstance();
    }

    /** The registration token: always fails. */
    public Task<String> OooO0OO() {
        return Tasks.forException(new IOException(NO_SERVICE));
    }

    /** The registration token, blocking: always throws. */
    public String cWbN6pumKk() throws IOException {
        throw new IOException(NO_SERVICE);
    }

    /** Subscribes to a topic. */
    public Task<Void> OooO0oo(String topic) {
        synchronized (topics) {
            topics.add(topic);
        }
        return Tasks.forResult(null);
    }

    /** Unsubscribes from a topic. */
    public Task<Void> OooOO0(String topic) {
        synchronized (topics) {
            topics.remove(topic);
        }
        return Tasks.forResult(null);
    }
}
