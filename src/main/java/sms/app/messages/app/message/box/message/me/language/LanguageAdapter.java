package sms.app.messages.app.message.box.message.me.language;

import sms.app.messages.app.message.box.message.me.state.StateSnapshot;
import sms.app.messages.app.message.box.message.me.state.StateTarget;

/**
 * Applies a changed state snapshot to the target it observes for.
 */
public abstract class LanguageAdapter {
    protected abstract void apply(StateTarget target, StateSnapshot snapshot);

    public static void applyState(LanguageAdapter adapter, StateTarget target, StateSnapshot snapshot) {
        adapter.apply(target, snapshot);
    }
}
