package sms.app.messages.app.message.box.message.me.activityresult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * A callback for the result of a started activity whose handler is onResult:
 * registerForActivityResult hands each result on to it.
 */
public interface ResultCallback extends ActivityResultCallback<ActivityResult> {
    void onResult(Object result);

    @Override
    default void onActivityResult(ActivityResult result) {
        onResult(result);
    }
}
