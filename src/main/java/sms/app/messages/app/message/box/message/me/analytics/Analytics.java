package sms.app.messages.app.message.box.message.me.analytics;

import org.json.JSONObject;

/**
 * Tracks a named event with its properties.
 */
public interface Analytics {
    void track(String eventName, JSONObject properties);
}
