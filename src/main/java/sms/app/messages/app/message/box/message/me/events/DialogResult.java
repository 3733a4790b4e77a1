package sms.app.messages.app.message.box.message.me.events;

import org.json.JSONObject;

/**
 * The answer to an app event request: its JSON body, or the error message it ended with.
 */
public final class DialogResult {
    public final JSONObject body;
    public final String error;

    public DialogResult(JSONObject body, String error) {
        this.body = body;
        this.error = error;
    }
}
