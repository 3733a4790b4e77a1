// Stand-in for the Facebook SDK's KatanaProxyLoginMethodHandler (the Facebook SDK is not served; see README,
// stubs/). Sign-in is refused.
package com.facebook.login;

import android.os.Parcel;

public final class KatanaProxyLoginMethodHandler extends LoginMethodHandler {

    public KatanaProxyLoginMethodHandler(Parcel source) {
    }
}
