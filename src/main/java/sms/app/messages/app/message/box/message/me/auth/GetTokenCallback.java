/*
 * Bridges a user-info request to the login flow of a GetTokenLoginMethodHandler. On success the
 * JSON "id" is stored in the bundle under the platform USER_ID key, and the handler continues
 * through OooO0o0 with the saved request. On failure, or when "id" is missing, the handler's
 * LoginClient receives an ERROR result. The error text is "Caught exception", joined by ": " to
 * the exception message when there is one. The bundle, handler and request are fixed at
 * construction and shared by both callbacks.
 */
package sms.app.messages.app.message.box.message.me.auth;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginMethodHandler;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.core.RequestException;
import sms.app.messages.app.message.box.message.me.listener.ResultCallback;

public final class GetTokenCallback implements ResultCallback {
    /**
     * onSuccess changes this bundle in place before handing it to the handler.
     */
    public final Bundle bundle;

    public final GetTokenLoginMethodHandler handler;

    public final LoginClient.Request request;

    public GetTokenCallback(
            Bundle bundle,
            GetTokenLoginMethodHandler getTokenLoginMethodHandler,
            LoginClient.Request request) {
        this.bundle = bundle;
        this.handler = getTokenLoginMethodHandler;
        this.request = request;
    }

    @Override
    public final void onError(RequestException exception) {
        LoginMethodHandler loginMethodHandler = this.handler;
        LoginClient loginClient = loginMethodHandler.DxDJysLV5r();
        // The error result is tied to the request that OyIbF7L6XB returns on the handler's client,
        // not to the request field.
        LoginClient.Request pendingRequest = loginMethodHandler.DxDJysLV5r().OyIbF7L6XB();
        // A null exception still produces an error result, just with no detail appended.
        String message = exception == null ? null : exception.getMessage();
        ArrayList<String> parts = new ArrayList<>();
        parts.add("Caught exception");
        if (message != null) {
            parts.add(message);
        }
        // For a message "timeout" the text is "Caught exception: timeout"; with a null message it
        // is only "Caught exception".
        loginClient.eyd3OXAZgV(new LoginClient.Result(pendingRequest, com.facebook.login.eyd3OXAZgV.ERROR, null, TextUtils.join(": ", parts), null));
    }

    @Override
    public final void onSuccess(JSONObject userInfo) {
        Bundle bundle = this.bundle;
        GetTokenLoginMethodHandler getTokenLoginMethodHandler = this.handler;
        try {
            // getString throws JSONException when "id" is absent, which sends control to the error
            // branch; a null userInfo stores a null user ID instead.
            bundle.putString("com.facebook.platform.extra.USER_ID", userInfo == null ? null : userInfo.getString("id"));
            // Runs only after the ID is in the bundle, so the handler sees it.
            getTokenLoginMethodHandler.OooO0o0(bundle, this.request);
        } catch (JSONException e) {
            LoginClient loginClient = getTokenLoginMethodHandler.DxDJysLV5r();
            LoginClient.Request pendingRequest = getTokenLoginMethodHandler.DxDJysLV5r().OyIbF7L6XB();
            String message = e.getMessage();
            ArrayList<String> parts = new ArrayList<>();
            parts.add("Caught exception");
            if (message != null) {
                parts.add(message);
            }
            // Builds the same error text and ERROR result as onError, using the JSON failure's
            // message.
            loginClient.eyd3OXAZgV(new LoginClient.Result(pendingRequest, com.facebook.login.eyd3OXAZgV.ERROR, null, TextUtils.join(": ", parts), null));
        }
    }
}
