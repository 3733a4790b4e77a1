package sms.app.messages.app.message.box.message.me.concurrent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Work that completes a task when it has run.
 */
public interface BackPressedCallback {
    void complete(TaskCompletionSource taskCompletionSource);
}
