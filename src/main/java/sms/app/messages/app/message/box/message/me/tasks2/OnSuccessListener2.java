package sms.app.messages.app.message.box.message.me.tasks2;

/**
 * Callback interface for a successful task result.
 */
public interface OnSuccessListener2 {
    /**
     * The result may be null if the task completed with null.
     */
    void onSuccess(Object result);
}
