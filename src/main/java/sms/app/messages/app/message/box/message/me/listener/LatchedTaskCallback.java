/*
 * Adapts the EventCallback interface to TaskRunner: the strings, index, runner and latch are fixed
 * at construction, and when a DialogResult arrives accept hands all five to TaskRunner.runTask,
 * binding the task to its latch before the result exists.
 */
package sms.app.messages.app.message.box.message.me.listener;

import java.util.concurrent.CountDownLatch;

import sms.app.messages.app.message.box.message.me.event.DialogResult;
import sms.app.messages.app.message.box.message.me.event.EventCallback;

public final class LatchedTaskCallback implements EventCallback {
    public final String[] strings;
    public final int index;
    public final TaskRunner runner;
    public final CountDownLatch latch;

    public LatchedTaskCallback(String[] strings, int index, TaskRunner runner, CountDownLatch latch) {
        this.strings = strings;
        this.index = index;
        this.runner = runner;
        this.latch = latch;
    }

    @Override
    public final void accept(DialogResult result) {
        TaskRunner.runTask(strings, index, runner, latch, result);
    }
}
