package sms.app.messages.app.message.box.message.me.logger;

import android.util.Log;

/**
 * Logger of the dependency container: messages at or above its level go to the Android log.
 */
public class Logger {
    private final Level level;

    public Logger(Level level) {
        this.level = level;
    }

    public final boolean isAt(Level messageLevel) {
        return level.compareTo(messageLevel) <= 0;
    }

    public final void debug(String message) {
        log(Level.DEBUG, message);
    }

    public final void log(Level messageLevel, String message) {
        if (isAt(messageLevel)) {
            Log.println(messageLevel == Level.ERROR ? Log.ERROR : Log.INFO, "[Koin]", message);
        }
    }
}
