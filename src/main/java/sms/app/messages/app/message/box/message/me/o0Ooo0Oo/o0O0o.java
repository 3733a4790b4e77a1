package sms.app.messages.app.message.box.message.me.o0Ooo0Oo;

/**
 * Handle linking a child job to its parent job.
 */
public interface o0O0o {
    o0OOO0OO getParent();
}
