package sms.app.messages.app.message.box.message.me.listener;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.core.RequestException;

/**
 * Hears the outcome of a user-info request: the user's JSON, or the error.
 */
public interface ResultCallback {
    void onSuccess(JSONObject userInfo);

    void onError(RequestException exception);
}
