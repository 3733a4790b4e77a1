package sms.app.messages.app.message.box.message.me.setup;

/**
 * One step of a setup task, applied to the task's host with the task's context.
 */
public interface SetupStep {
    void apply(SetupTask.Host host, Object context);
}
