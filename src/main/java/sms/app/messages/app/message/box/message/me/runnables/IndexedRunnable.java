package sms.app.messages.app.message.box.message.me.runnables;

import android.view.View;
import sms.app.messages.app.message.box.message.me.binding.ConversationDetailsBinding;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;

/**
 * A task posted to run later; kind selects the body, the captures are what it works on.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;

    public IndexedRunnable(int kind, Object firstCapture, Object secondCapture) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Kind 10 (and any other kind): after the emoji button of the input bar was handled, the
     * emoji panel and the keyboard are not shown together, so a showing panel closes the keyboard.
     */
    @Override
    public final void run() {
        ConversationDetailsBinding binding = (ConversationDetailsBinding) this.secondCapture;
        if (binding.rlEmojiView.getVisibility() == View.VISIBLE) {
            CoroutineLauncher.hideKeyboard(binding.message);
        }
    }
}
