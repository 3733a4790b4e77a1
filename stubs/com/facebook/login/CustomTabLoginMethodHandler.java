// Stand-in for the Facebook SDK's CustomTabLoginMethodHandler (the Facebook SDK is not served; see README,
// stubs/). Sign-in is refused.
package com.facebook.login;

import android.os.Parcel;

public final class CustomTabLoginMethodHandler extends WebLoginMethodHandler {

    public CustomTabLoginMethodHandler(Parcel source) {
    }
}
