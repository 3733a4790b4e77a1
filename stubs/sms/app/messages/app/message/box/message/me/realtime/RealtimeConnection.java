// Stand-in for Firebase Remote Config as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.realtime;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the realtime Remote Config connection (Firebase is not served): the URL it streams
 * from, set by the caller, and the request it sends there.
 */
public final class RealtimeConnection {
    private final URL url;

    public RealtimeConnection(URL url) {
        this.url = url;
    }

    public URL getUrl() {
        return url;
    }

    /** Prepares connection as a JSON POST for installationId, authorised by token. */
    public void configureConnection(HttpURLConnection connection, String installationId, String token) throws java.io.IOException {
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Installation-Id", installationId);
        connection.setRequestProperty("Authorization", token);
    }
}
