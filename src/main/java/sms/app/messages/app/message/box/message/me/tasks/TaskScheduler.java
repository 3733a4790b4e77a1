package sms.app.messages.app.message.box.message.me.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import sms.app.messages.app.message.box.message.me.streams.TaskRunner;

/**
 * Runs the tasks of its queues on threads of the backend. Each worker (TaskRunner kind 14) takes
 * the next due task under this object's lock and runs it outside the lock.
 */
public final class TaskScheduler {
    private final TaskBackend backend;
    private final Logger logger;
    private final List<TaskQueue> readyQueues = new ArrayList<>();
    private final List<TaskQueue> busyQueues = new ArrayList<>();
    private int runningWorkers;

    public TaskScheduler(TaskBackend backend, Logger logger) {
        this.backend = backend;
        this.logger = logger;
    }

    public TaskBackend getBackend() {
        return backend;
    }

    public Logger getLogger() {
        return logger;
    }

    public TaskQueue newQueue(String name) {
        return new TaskQueue(this, name);
    }

    /** Called with the lock held when a queue got a task: starts a worker if none runs. */
    void kick(TaskQueue queue) {
        if (queue.activeTask == null && !readyQueues.contains(queue)) {
            readyQueues.add(queue);
        }
        if (runningWorkers == 0) {
            runningWorkers++;
            backend.execute(new TaskRunner(this, 14));
        }
        notifyAll();
    }

    /**
     * Returns the next due task, marked active, waiting as long as the earliest task is not due;
     * returns null, and ends the worker, when no task is left. Call with the lock held.
     */
    public Task awaitNextTask() {
        while (true) {
            Task next = null;
            long now = System.nanoTime();
            long wait = Long.MAX_VALUE;
            for (TaskQueue queue : readyQueues) {
                if (queue.futureTasks.isEmpty()) {
                    continue;
                }
                Task candidate = queue.futureTasks.get(0);
                long delay = candidate.nextExecuteNanoTime - now;
                if (delay <= 0L) {
                    next = candidate;
                    break;
                }
                wait = Math.min(wait, delay);
            }
            if (next != null) {
                TaskQueue queue = next.getQueue();
                queue.futureTasks.remove(0);
                queue.activeTask = next;
                readyQueues.remove(queue);
                busyQueues.add(queue);
                return next;
            }
            if (wait == Long.MAX_VALUE) {
                runningWorkers--;
                return null;
            }
            try {
                wait(wait / 1000000L, (int) (wait % 1000000L));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                runningWorkers--;
                return null;
            }
        }
    }

    /** Runs task and puts it back in its queue when it asks to run again. */
    public static void runTask(TaskScheduler scheduler, Task task) {
        long delayNanos = -1L;
        try {
            delayNanos = task.runOnce();
        } finally {
            synchronized (scheduler) {
                TaskQueue queue = task.getQueue();
                queue.activeTask = null;
                scheduler.busyQueues.remove(queue);
                if (delayNanos != -1L) {
                    queue.schedule(task, delayNanos);
                } else if (!queue.futureTasks.isEmpty() && !scheduler.readyQueues.contains(queue)) {
                    scheduler.readyQueues.add(queue);
                }
            }
        }
    }
}
