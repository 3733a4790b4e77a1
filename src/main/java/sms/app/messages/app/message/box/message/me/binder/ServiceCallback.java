/*
 * Callback interface a bound service uses to deliver a result list, Bundle pairs, progress and a
 * final Bundle.
 */
package sms.app.messages.app.message.box.message.me.binder;

import android.os.Bundle;
import android.os.IInterface;

import java.util.ArrayList;

public interface ServiceCallback extends IInterface {
    void onResultList(ArrayList results);

    void onResultPair(Bundle first, Bundle second);

    void onProgress(Bundle first, Bundle second);

    void onComplete(Bundle bundle);
}
