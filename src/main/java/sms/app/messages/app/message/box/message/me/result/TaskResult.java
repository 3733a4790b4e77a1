package sms.app.messages.app.message.box.message.me.result;

/**
 * The fixed result a completion callback completes its task with.
 */
public interface TaskResult {
}
