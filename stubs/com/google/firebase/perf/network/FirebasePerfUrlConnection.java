// Stand-in for Firebase Performance's FirebasePerfUrlConnection (Firebase is not served; see
// README, stubs/). Nothing is measured: the connection is handed back as it is.
package com.google.firebase.perf.network;

import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(URLConnection connection) {
        return connection;
    }
}
