/*
 * Static pass-throughs to the platform MediaDescription and its Builder. They let other code build
 * a description one field at a time and read each field back. The usual order is newBuilder, then
 * any of the setters, then buildDescription. Getters read from a built description, and setters
 * act only on a builder.
 */
package sms.app.messages.app.message.box.message.me.mediadesc;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

public abstract class MediaDescriptionAccess {
    public static Bitmap getIconBitmap(MediaDescription mediaDescription) {
        return mediaDescription.getIconBitmap();
    }

    public static Bundle getExtras(MediaDescription mediaDescription) {
        return mediaDescription.getExtras();
    }

    /**
     * Takes a snapshot of the builder's current fields, so setters called afterwards do not change
     * this result.
     */
    public static MediaDescription buildDescription(MediaDescription.Builder builder) {
        return builder.build();
    }

    public static void setDescription(MediaDescription.Builder builder, CharSequence charSequence) {
        // The builder's return value is discarded, so all setters here act only by changing the
        // builder passed in.
        builder.setDescription(charSequence);
    }

    public static void setExtras(MediaDescription.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    /**
     * A bitmap and an icon URI can both be set. Each getter returns its own field.
     */
    public static void setIconBitmap(MediaDescription.Builder builder, Bitmap bitmap) {
        builder.setIconBitmap(bitmap);
    }

    public static void setIconUri(MediaDescription.Builder builder, Uri uri) {
        builder.setIconUri(uri);
    }

    public static void setSubtitle(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setSubtitle(charSequence);
    }

    public static void setMediaId(MediaDescription.Builder builder, String str) {
        builder.setMediaId(str);
    }

    public static void setTitle(MediaDescription.Builder builder, CharSequence charSequence) {
        builder.setTitle(charSequence);
    }

    public static CharSequence getTitle(MediaDescription mediaDescription) {
        return mediaDescription.getTitle();
    }

    public static Uri getIconUri(MediaDescription mediaDescription) {
        return mediaDescription.getIconUri();
    }

    public static CharSequence getSubtitle(MediaDescription mediaDescription) {
        return mediaDescription.getSubtitle();
    }

    /**
     * Each call returns a new, empty builder with no shared state.
     */
    public static MediaDescription.Builder newBuilder() {
        return new MediaDescription.Builder();
    }

    public static String getMediaId(MediaDescription mediaDescription) {
        return mediaDescription.getMediaId();
    }

    public static CharSequence getDescription(MediaDescription mediaDescription) {
        return mediaDescription.getDescription();
    }
}
