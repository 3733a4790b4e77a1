// Stand-in for the Facebook SDK's DeviceAuthMethodHandler (the Facebook SDK is not served; see README,
// stubs/). Sign-in is refused.
package com.facebook.login;

import android.os.Parcel;

public final class DeviceAuthMethodHandler extends LoginMethodHandler {

    public DeviceAuthMethodHandler(Parcel source) {
    }
}
