package sms.app.messages.app.message.box.message.me.async;

/**
 * Runs blocks in the coroutine scope it holds.
 */
public interface CoroutineScopeHolder {
    void launch(Runnable block);

    static void execute(CoroutineScopeHolder holder, Runnable block) {
        holder.launch(block);
    }
}
