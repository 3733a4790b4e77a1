package sms.app.messages.app.message.box.message.me.state;

/**
 * A boolean flag shared between a task and the callbacks it hands out, so each side sees what the
 * other set.
 */
public final class JobHandle {
    public boolean value;
}
