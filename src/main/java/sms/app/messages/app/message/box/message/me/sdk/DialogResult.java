package sms.app.messages.app.message.box.message.me.sdk;

import org.json.JSONObject;

/**
 * The answer to a request of the sign-in dialog: its JSON body, or the error it ended with.
 */
public final class DialogResult {
    public final JSONObject body;
    public final RequestError error;

    public DialogResult(JSONObject body, RequestError error) {
        this.body = body;
        this.error = error;
    }
}
