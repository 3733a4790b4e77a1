// Stand-in for the Facebook SDK's GetTokenLoginMethodHandler (the Facebook SDK is not served;
// see README, stubs/). A token handed back is not accepted: sign-in is refused.
package com.facebook.login;

import android.os.Bundle;
import android.os.Parcel;

public final class GetTokenLoginMethodHandler extends LoginMethodHandler {

    public GetTokenLoginMethodHandler(Parcel source) {
    }

    /** Completes the request from the token bundle: refused. */
    public void OooO0o0(Bundle result, LoginClient.Request request) {
        refuse(request);
    }
}
