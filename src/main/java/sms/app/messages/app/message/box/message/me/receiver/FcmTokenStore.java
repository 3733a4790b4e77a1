package sms.app.messages.app.message.box.message.me.receiver;

import android.content.Context;
import android.content.Intent;

/**
 * Receives the broadcasts that BroadcastForwarder is registered for (the push token refresh).
 */
public interface FcmTokenStore {
    void handleReceive(Context context, Intent intent);
}
