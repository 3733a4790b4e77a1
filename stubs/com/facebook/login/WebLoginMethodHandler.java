// Stand-in for the Facebook SDK's WebLoginMethodHandler (the Facebook SDK is not served; see
// README, stubs/). Whatever the web login answers, sign-in is refused.
package com.facebook.login;

import android.os.Bundle;

public abstract class WebLoginMethodHandler extends LoginMethodHandler {

    /** Completes the request from the web login's values or error: refused. */
    public void OooO0o(LoginClient.Request request, Bundle values, Object error) {
        refuse(request);
    }
}
