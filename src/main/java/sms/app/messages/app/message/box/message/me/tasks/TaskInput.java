package sms.app.messages.app.message.box.message.me.tasks;

/** What a task computes its result from. */
public interface TaskInput {
}
