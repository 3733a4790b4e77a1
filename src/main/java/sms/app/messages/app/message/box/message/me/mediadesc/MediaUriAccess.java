/*
 * Static pass-throughs that set the media URI on a MediaDescription builder and read it back from
 * a built description, alongside MediaDescriptionAccess for the other fields.
 */
package sms.app.messages.app.message.box.message.me.mediadesc;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class MediaUriAccess {
    public static Uri getMediaUri(MediaDescription mediaDescription) {
        return mediaDescription.getMediaUri();
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
