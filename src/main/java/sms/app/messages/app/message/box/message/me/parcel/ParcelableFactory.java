/*
 * Parcelable.Creator whose target type is chosen by the kind code fixed at construction. Both
 * methods switch on that code. Code 24 rebuilds an EmojiIcon from the parcel or allocates an
 * EmojiIcon array of the requested size. Any other code throws IllegalArgumentException.
 */
package sms.app.messages.app.message.box.message.me.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

/**
 * Parcelable.Creator shared by the app's parcelable types; kind says which one it rebuilds
 * (24 = EmojiIcon).
 */
public final class ParcelableFactory<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        switch (kind) {
            case 24:
                // Unchecked: the cast is checked where the caller uses T, not here.
                return (T) new EmojiIcon(parcel);
            default:
                throw new IllegalArgumentException("No parcelable type for kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        switch (kind) {
            case 24:
                return (T[]) new EmojiIcon[size];
            default:
                throw new IllegalArgumentException("No parcelable type for kind " + kind);
        }
    }
}
