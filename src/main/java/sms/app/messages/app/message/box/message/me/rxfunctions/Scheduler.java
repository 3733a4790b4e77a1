package sms.app.messages.app.message.box.message.me.rxfunctions;

/** A unit of work to run. */
public interface Scheduler {
    void run();
}
