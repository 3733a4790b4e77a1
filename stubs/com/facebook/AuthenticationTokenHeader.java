// Stand-in for the Facebook SDK's AuthenticationTokenHeader (the Facebook SDK is not served; see README, stubs/).
// Facebook sign-in is refused, so none is ever issued; the app only rebuilds one from a Parcel.
package com.facebook;

import android.os.Parcel;

public final class AuthenticationTokenHeader {

    public AuthenticationTokenHeader(Parcel source) {
    }
}
