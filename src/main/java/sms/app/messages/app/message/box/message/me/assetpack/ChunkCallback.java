/*
 * Receives the service's reply bundles for asset pack calls and hands them to the shared
 * DownloadCallback delivery. With action 1 it also pulls a chunk file descriptor out of the first
 * bundle and passes it to the task source.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import sms.app.messages.app.message.box.message.me.tasks2.TaskCompletionSource2;

public final class ChunkCallback extends DownloadCallback {
    public final int action;

    public ChunkCallback(AssetPackManagerImpl assetPackManagerImpl, TaskCompletionSource2 taskCompletionSource2, int i) {
        super(assetPackManagerImpl, taskCompletionSource2);
        this.action = i;
    }

    @Override
    public final void deliver(Bundle bundle, Bundle bundle2) {
        switch (action) {
            case 1:
            {
                super.deliver(bundle, bundle2);
                // Only action 1 expects a descriptor. It is read after the shared delivery has
                // run, and a missing key gives null to setParcelDescriptor.
                ParcelFileDescriptor pfd = (ParcelFileDescriptor) bundle.getParcelable("chunk_file_descriptor");
                taskSource.setParcelDescriptor(pfd);
            }
            break;
            default:
            {
                super.deliver(bundle, bundle2);
            }
            break;
        }
    }
}
