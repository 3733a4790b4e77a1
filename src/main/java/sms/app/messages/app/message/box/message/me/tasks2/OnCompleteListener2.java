package sms.app.messages.app.message.box.message.me.tasks2;

/**
 * Callback interface for task completion.
 */
public interface OnCompleteListener2 {
    /**
     * Runs once per registration, on the thread that completes the task or adds the listener.
     */
    void onComplete(Task2 task);
}
