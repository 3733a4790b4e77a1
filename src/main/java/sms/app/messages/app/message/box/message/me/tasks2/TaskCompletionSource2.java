/*
 * Owns a new Task2 and forwards completion calls to it; callers hand out getTask() and complete
 * the task through this object.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import android.os.ParcelFileDescriptor;

import sms.app.messages.app.message.box.message.me.errors.FailureException;

/**
 * Thin wrapper over a Task allowing to set completion result or exception.
 */
public final class TaskCompletionSource2 {
    private final Task2 task;

    public TaskCompletionSource2() {
        this.task = new Task2();
    }

    public void trySetResult(Object result) {
        this.task.trySetResult(result);
    }

    public void setException(Exception exception) {
        // Uses the try variant, so a call after completion is silently ignored.
        this.task.trySetException(exception);
    }

    public Task2 getTask() {
        return this.task;
    }

    public void setFailure(FailureException error) {
        // Unlike setException above, this and setParcelDescriptor throw IllegalStateException if
        // the task is already complete.
        this.task.setException(error);
    }

    public void setParcelDescriptor(ParcelFileDescriptor result) {
        this.task.setResult(result);
    }
}
