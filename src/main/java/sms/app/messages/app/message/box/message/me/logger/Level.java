package sms.app.messages.app.message.box.message.me.logger;

/** Log levels of the dependency container, from the most verbose. */
public enum Level {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
