package sms.app.messages.app.message.box.message.me.binder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a Parcelable written behind a presence flag (0 means null).
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static Parcelable readParcelable(Parcel data, Parcelable.Creator creator) {
        if (data.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(data);
    }
}
