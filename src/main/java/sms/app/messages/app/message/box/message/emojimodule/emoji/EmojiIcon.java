/*
 * Parcelable value object holding an emoji string, plus an int icon and a char value that only
 * travel through the parcel. Static factories build the string from a char, a code point or a pair
 * of code points, and leave icon and value at zero. Equality and hashing use only the emoji
 * string.
 */
package sms.app.messages.app.message.box.message.emojimodule.emoji;

import android.os.Parcel;
import android.os.Parcelable;

import sms.app.messages.app.message.box.message.me.parcel.ParcelableFactory;

public class EmojiIcon implements Parcelable {

    /**
     * Parcel reconstruction goes through the shared ParcelableFactory, selected by this integer.
     */
    public static final Parcelable.Creator<EmojiIcon> CREATOR = new ParcelableFactory<>(24);
    private int icon;
    private char value;
    private String emoji;

    /**
     * Reads in the same order writeToParcel writes: int, int narrowed to char, then string.
     */
    public EmojiIcon(Parcel parcel) {
        this.icon = parcel.readInt();
        this.value = (char) parcel.readInt();
        this.emoji = parcel.readString();
    }

    public static String codePointToString(int i) {
        // A code point in the Basic Multilingual Plane fits in one char. Anything above U+FFFF
        // becomes a two-char surrogate pair through toChars.
        if (Character.charCount(i) == 1) {
            return String.valueOf((char) i);
        }
        return new String(Character.toChars(i));
    }

    public static EmojiIcon fromChar(char c) {
        EmojiIcon emojiIcon = new EmojiIcon();
        emojiIcon.emoji = Character.toString(c);
        return emojiIcon;
    }

    public static EmojiIcon fromCodePoint(int i) {
        EmojiIcon emojiIcon = new EmojiIcon();
        emojiIcon.emoji = codePointToString(i);
        return emojiIcon;
    }

    public static EmojiIcon fromCodePointPair(int i, int i2) {
        EmojiIcon emojiIcon = new EmojiIcon();
        // Each half is trimmed separately, so a code point at or below U+0020 contributes nothing
        // to the joined string.
        emojiIcon.emoji = codePointToString(i).trim() + codePointToString(i2).trim();
        return emojiIcon;
    }

    public final String getEmoji() {
        return this.emoji;
    }

    public EmojiIcon(String emoji) {
        this.emoji = emoji;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // icon and value are ignored, so two instances with the same string are equal even if
        // their other fields differ. hashCode matches this.
        return (obj instanceof EmojiIcon) && this.emoji.equals(((EmojiIcon) obj).emoji);
    }

    @Override
    public final int hashCode() {
        return this.emoji.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.icon);
        // The char is widened to an int here, which the parcel constructor narrows back.
        parcel.writeInt(this.value);
        parcel.writeString(this.emoji);
    }

    /**
     * Leaves emoji null until a factory or caller sets it.
     */
    public EmojiIcon() {
    }
}
