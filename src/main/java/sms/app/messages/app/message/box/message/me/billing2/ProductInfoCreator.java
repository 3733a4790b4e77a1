/*
 * Parcelable creator that rebuilds ProductInfo objects from a Parcel and allocates ProductInfo
 * arrays of the requested size during unmarshalling.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ProductInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A null parcel fails here with an exception.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new ProductInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProductInfo[size];
    }
}
