/*
 * Builds a new ExternalPackLoader on each get call from seven injected suppliers. It pulls a file
 * name, downloader, frequency table, settings, delegate and executor from them and casts each to
 * its concrete type. The Context comes straight from the ContextHolderProvider rather than through
 * get. The loader's storage directory is the app's external files directory, or a subfolder of it
 * named by the file name when one is supplied.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.content.Context;

import java.io.File;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;
import sms.app.messages.app.message.box.message.me.binder.DelegateHolder;
import sms.app.messages.app.message.box.message.me.binder.ProviderDelegate;
import sms.app.messages.app.message.box.message.me.binder.Marker;

public final class ExternalStorageProvider implements ResultSupplier {

    private final ResultSupplier fileNameProvider;
    private final ResultSupplier downloaderProvider;
    private final ResultSupplier frequencyProvider;
    private final ResultSupplier contextProvider;
    private final ResultSupplier settingsProvider;
    private final ResultSupplier delegateProvider;
    private final ResultSupplier executorProvider;

    public ExternalStorageProvider(
            ResultSupplier fileNameProvider,
            DelegateHolder downloaderProvider,
            ResultSupplier frequencyProvider,
            ContextHolderProvider contextProvider,
            ResultSupplier settingsProvider,
            ResultSupplier delegateProvider,
            ResultSupplier executorProvider) {

        this.fileNameProvider = fileNameProvider;
        this.downloaderProvider = downloaderProvider;
        this.frequencyProvider = frequencyProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.delegateProvider = delegateProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        String fileName = (String) this.fileNameProvider.get();
        Object downloader = this.downloaderProvider.get();
        Object frequencyObj = this.frequencyProvider.get();
        // The constructor only accepts a ContextHolderProvider for this slot, so the cast holds;
        // getContext is used here in place of get.
        ContextHolderProvider context = (ContextHolderProvider) this.contextProvider;
        Context contextObj = context.getContext();
        Object settings = this.settingsProvider.get();
        // The delegate supplier is passed through ProviderDelegate.get, so the loader receives a
        // Marker rather than a value obtained here.
        Marker delegate = ProviderDelegate.get(this.delegateProvider);
        Object executorObj = this.executorProvider.get();
        PackDownloader packDownloader = (PackDownloader) downloader;
        FrequencyTable frequency = (FrequencyTable) frequencyObj;
        PackSettings packSettings = (PackSettings) settings;
        Executor2 executor = (Executor2) executorObj;

        File storageDir;
        // A null file name means the external files directory itself is used. getExternalFilesDir
        // returns null when external storage is unavailable, and new File(null, name) then yields
        // a path relative to the working directory.
        if (fileName != null) {
            File externalDir = contextObj.getExternalFilesDir(null);
            storageDir = new File(externalDir, fileName);
        } else {
            storageDir = contextObj.getExternalFilesDir(null);
        }

        return new ExternalPackLoader(
                storageDir,
                packDownloader,
                frequency,
                contextObj,
                packSettings,
                delegate,
                executor
        );
    }
}
