/*
 * Receives dialog results through EventCallback and routes each one by the type fixed at
 * construction. Type 0 hands the result to DialogResultHandler. Every other type ignores the
 * result and writes a fixed app-index message to AnalyticsLogger under the app-events source,
 * tagged with EventTracker's tag.
 */
package sms.app.messages.app.message.box.message.me.dataprocessing;

import sms.app.messages.app.message.box.message.me.events.DialogResult;
import sms.app.messages.app.message.box.message.me.events.EventCallback;
import sms.app.messages.app.message.box.message.me.events.EventSource;
import sms.app.messages.app.message.box.message.me.image.EventTracker;
import sms.app.messages.app.message.box.message.me.listener.AnalyticsLogger;

public final class AppIndexEventListener implements EventCallback {
    /**
     * Set once in the constructor; it decides which branch onEvent takes for every event this
     * listener receives.
     */
    public final int type;

    public AppIndexEventListener(int type) {
        this.type = type;
    }

    @Override
    public final void onEvent(DialogResult dialogResult) {
        switch (this.type) {
            case 0:
                DialogResultHandler.handle(dialogResult);
                return;
            // Any value other than 0, negatives included, lands here without reading dialogResult.
            default:
                AnalyticsLogger.Companion.log(EventSource.APP_EVENTS, EventTracker.getTag(), "App index sent to FB!");
                return;
        }
    }
}
