package sms.app.messages.app.message.box.message.me.compress;

import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;

/** Files of the image compressor: it works on copies in the app's cache, never on the source. */
public final class CompressorFiles {

    private CompressorFiles() {
    }

    /** Copies the image into cache/compressor, replacing an earlier copy of the same name. */
    public static File copyToCache(Context context, File imageFile) {
        File target = new File(context.getCacheDir().getPath() + File.separator + "compressor" + File.separator + imageFile.getName());
        return FilesKt.copyTo(imageFile, target, true, 8192);
    }
}
