// Stand-in for the Facebook SDK's WebViewLoginMethodHandler (the Facebook SDK is not served; see README,
// stubs/). Sign-in is refused.
package com.facebook.login;

import android.os.Parcel;

public final class WebViewLoginMethodHandler extends WebLoginMethodHandler {

    public WebViewLoginMethodHandler(Parcel source) {
    }
}
