// Stand-in for the Facebook SDK's InstagramAppLoginMethodHandler (the Facebook SDK is not served; see README,
// stubs/). Sign-in is refused.
package com.facebook.login;

import android.os.Parcel;

public final class InstagramAppLoginMethodHandler extends LoginMethodHandler {

    public InstagramAppLoginMethodHandler(Parcel source) {
    }
}
