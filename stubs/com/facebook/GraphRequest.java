// Stand-in for the Facebook SDK's GraphRequest (the Facebook SDK is not served; see README,
// stubs/). No Graph request is ever made; only the parcelable resource type is named.
package com.facebook;

import android.os.Parcel;

public final class GraphRequest {
    private GraphRequest() {
    }

    public static final class ParcelableResourceWithMimeType {

        public ParcelableResourceWithMimeType(Parcel source) {
        }
    }
}
