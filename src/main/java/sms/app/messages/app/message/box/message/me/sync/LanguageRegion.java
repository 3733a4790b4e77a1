package sms.app.messages.app.message.box.message.me.sync;

/** A task that runs on request and returns its result. */
public interface LanguageRegion {
    Object runTask();
}
