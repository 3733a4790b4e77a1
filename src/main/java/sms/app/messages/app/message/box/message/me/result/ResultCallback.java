package sms.app.messages.app.message.box.message.me.result;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback in the form the compose screen's handlers are written: the result
 * arrives in onResult, as ActivityResultCallback delivers it.
 */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
