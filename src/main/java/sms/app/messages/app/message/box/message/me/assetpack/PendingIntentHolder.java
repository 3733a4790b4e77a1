/*
 * Mutable holder for one PendingIntent, which stays null until setPendingIntent is called and is
 * replaced by each later call.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.app.PendingIntent;

public final class PendingIntentHolder {
    private PendingIntent pendingIntent;

    public final void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
