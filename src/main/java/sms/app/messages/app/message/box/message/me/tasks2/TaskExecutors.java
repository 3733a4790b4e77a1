/*
 * Static executors created once at class load and shared by all users; Task2.addCallback routes
 * its callbacks through the main-thread one.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import sms.app.messages.app.message.box.message.me.executors.TaggedExecutor;

/**
 * Shared executors for task callbacks.
 */
public abstract class TaskExecutors {
    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    public static final TaggedExecutor backgroundExecutor = new TaggedExecutor(4);
}
