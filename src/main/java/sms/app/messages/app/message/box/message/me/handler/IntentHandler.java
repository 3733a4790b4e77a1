package sms.app.messages.app.message.box.message.me.handler;

import android.content.Intent;

/**
 * Handles a received broadcast intent.
 */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
