/*
 * Bridges a login completion back to the web view login handler. It pairs the callback's result
 * bundle and error with the request captured at construction.
 */
package sms.app.messages.app.message.box.message.me.auth;

import android.os.Bundle;

import com.facebook.login.LoginClient;
import com.facebook.login.WebLoginMethodHandler;
import com.facebook.login.WebViewLoginMethodHandler;

import sms.app.messages.app.message.box.message.me.sdk.RequestError;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.listener.LoginCompletion;

public final class WebLoginCallback implements LoginCompletion {
    public final WebViewLoginMethodHandler handler;
    public final LoginClient.Request request;

    public WebLoginCallback(WebViewLoginMethodHandler handler, LoginClient.Request request) {
        this.handler = handler;
        this.request = request;
    }

    @Override
    public final void onCompleted(Bundle values, RequestError error) {
        WebLoginMethodHandler handler = this.handler;
        // Calling getClass throws NullPointerException when handler is null, stopping before the
        // request is used.
        handler.getClass();
        LoginClient.Request request = this.request;
        Intrinsics.checkNotNullParameter(request, "request");
        // The request must be non-null. Values and error are forwarded as received and may be
        // null.
        handler.OooO0o(request, values, error);
    }
}
