/*
 * Debug logger reached through the static Companion, which prefixes each line with the source's
 * name.
 */
package sms.app.messages.app.message.box.message.me.listener;

import android.util.Log;

import sms.app.messages.app.message.box.message.me.events.EventSource;

/**
 * Logger of the app event code, by the source of the event.
 */
public final class AnalyticsLogger {
    public static final Companion Companion = new Companion();

    private AnalyticsLogger() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final void log(EventSource source, String tag, String message) {
            // The message string is built only when DEBUG is loggable for the tag; a source named
            // SYNC with message done logs SYNC: done.
            if (Log.isLoggable(tag, Log.DEBUG)) {
                Log.d(tag, source.name() + ": " + message);
            }
        }
    }
}
