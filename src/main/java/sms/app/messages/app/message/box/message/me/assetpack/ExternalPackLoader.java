/*
 * Keeps the seven parts used to load packs from external storage (folder, downloader, progress
 * scores, context, settings, a Marker delegate and the executor) in final fields assigned once by
 * the constructor.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.content.Context;

import java.io.File;

import sms.app.messages.app.message.box.message.me.binder.Marker;
/**
 * Loads packs kept in the app's external files folder.
 */
public final class ExternalPackLoader {
    public final File storageDir;
    public final PackDownloader downloader;
    public final FrequencyTable frequencyTable;
    public final Context context;
    public final PackSettings settings;
    public final Marker delegate;
    public final Executor2 executor;

    /**
     * Each argument is stored as passed, with no null checks.
     */
    public ExternalPackLoader(File storageDir, PackDownloader downloader, FrequencyTable frequencyTable, Context context, PackSettings settings, Marker delegate, Executor2 executor) {
        this.storageDir = storageDir;
        this.downloader = downloader;
        this.frequencyTable = frequencyTable;
        this.context = context;
        this.settings = settings;
        this.delegate = delegate;
        this.executor = executor;
    }
}
