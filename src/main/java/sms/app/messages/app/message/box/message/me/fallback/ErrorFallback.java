package sms.app.messages.app.message.box.message.me.fallback;

/**
 * What a failed lookup yields instead of its value.
 */
public enum ErrorFallback {
    DEFAULT
}
