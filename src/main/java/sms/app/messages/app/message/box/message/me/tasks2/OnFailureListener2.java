package sms.app.messages.app.message.box.message.me.tasks2;

/**
 * Callback interface for task failures.
 */
public interface OnFailureListener2 {
    /**
     * Reached only through FailureDispatcher, and only for tasks that did not succeed.
     */
    void onFailure(Exception e);
}
