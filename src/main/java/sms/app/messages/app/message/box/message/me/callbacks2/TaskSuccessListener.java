/*
 * Routes a task's success result to a static TaskHandler method chosen by the kind fixed at
 * construction, passing along the owner and target captured with it.
 */
package sms.app.messages.app.message.box.message.me.callbacks2;

import com.google.android.gms.tasks.OnSuccessListener;

import sms.app.messages.app.message.box.message.me.model.TaskTarget;

/**
 * 按 kind 将任务的成功结果分发给 TaskHandler
 */
public final class TaskSuccessListener implements OnSuccessListener{
    public final int kind;
    public final TaskHandler owner;
    public final TaskTarget target;

    public TaskSuccessListener(TaskHandler owner, TaskTarget target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        // Kind 0 goes to onCaseZero; every other value, including negatives, goes to onDefault.
        switch (kind){
            case 0: {
                // The raw listener receives an Object, so a non-String result throws
                // ClassCastException here.
                TaskHandler.onCaseZero(owner, target, (String)result);
                break;
            }
            default:{
                TaskHandler.onDefault(owner, target, (String)result);
                break;
            }
        }
    }
}
