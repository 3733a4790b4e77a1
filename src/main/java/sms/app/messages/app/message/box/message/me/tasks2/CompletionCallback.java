package sms.app.messages.app.message.box.message.me.tasks2;

/**
 * Callback invoked when a task completes (success or failure).
 */
public interface CompletionCallback {
    /**
     * Gets the completed task (or another result the callback is registered for).
     */
    void onResult(Object result);
}
