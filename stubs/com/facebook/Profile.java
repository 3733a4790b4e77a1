// Stand-in for the Facebook SDK's Profile (the Facebook SDK is not served; see README, stubs/).
// Facebook sign-in is refused, so none is ever issued; the app only rebuilds one from a Parcel.
package com.facebook;

import android.os.Parcel;

public final class Profile {

    public Profile(Parcel source) {
    }
}
