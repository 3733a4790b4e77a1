// Stand-in for Firebase Cloud Messaging's RemoteMessage (Firebase is not served; see README,
// stubs/). It carries the data map it is given and, optionally, a notification part.
// From a Bundle (the stand-in FirebaseMessagingService's start intent): the extras
// "notification.title", "notification.body" and "notification.image" form the notification
// (present when any of them is), every other string extra goes into the data map.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public static final String NOTIFICATION_TITLE = "notification.title";
    public static final String NOTIFICATION_BODY = "notification.body";
    public static final String NOTIFICATION_IMAGE = "notification.image";

    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? Collections.emptyMap() : new HashMap<>(data);
        this.notification = notification;
    }

    public RemoteMessage(Bundle extras) {
        Map<String, String> map = new HashMap<>();
        String title = null;
        String body = null;
        String image = null;
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (!(value instanceof String)) {
                    continue;
                }
                if (NOTIFICATION_TITLE.equals(key)) {
                    title = (String) value;
                } else if (NOTIFICATION_BODY.equals(key)) {
                    body = (String) value;
                } else if (NOTIFICATION_IMAGE.equals(key)) {
                    image = (String) value;
                } else {
                    map.put(key, (String) value);
                }
            }
        }
        this.data = map;
        this.notification = title == null && body == null && image == null ? null
                : new Notification(title, body, image == null ? null : Uri.parse(image));
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        public Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}
