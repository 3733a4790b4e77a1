package sms.app.messages.app.message.box.message.me.listener;

import android.os.Bundle;

import sms.app.messages.app.message.box.message.me.sdk.RequestError;

/**
 * Hears the end of a web login: the values it returned, or the error.
 */
public interface LoginCompletion {
    void onCompleted(Bundle values, RequestError error);
}
