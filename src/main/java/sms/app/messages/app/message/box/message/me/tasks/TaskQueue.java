package sms.app.messages.app.message.box.message.me.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered set of tasks of one TaskScheduler; its tasks run one at a time, in the order of
 * their due time.
 */
public final class TaskQueue {
    private final TaskScheduler scheduler;
    private final String name;
    final List<Task> futureTasks = new ArrayList<>();
    Task activeTask;

    public TaskQueue(TaskScheduler scheduler, String name) {
        this.scheduler = scheduler;
        this.name = name;
    }

    /** Runs task after delayNanos; a task already waiting here keeps its earlier due time. */
    public void schedule(Task task, long delayNanos) {
        synchronized (scheduler) {
            task.queue = this;
            long due = System.nanoTime() + delayNanos;
            if (futureTasks.contains(task)) {
                if (task.nextExecuteNanoTime <= due) {
                    return;
                }
                futureTasks.remove(task);
            }
            task.nextExecuteNanoTime = due;
            int index = 0;
            while (index < futureTasks.size() && futureTasks.get(index).nextExecuteNanoTime <= due) {
                index++;
            }
            futureTasks.add(index, task);
            scheduler.kick(this);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
