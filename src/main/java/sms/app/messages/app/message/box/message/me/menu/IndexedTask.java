package sms.app.messages.app.message.box.message.me.menu;

import java.util.List;

import sms.app.messages.app.message.box.message.me.logging.LogForest;

/**
 * Analytics work picked by type; first and second hold its inputs.
 * Type 23: a category filter was chosen; first is its position in the list held in second.
 */
public final class IndexedTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public IndexedTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 23: {
                int position = ((Integer) first).intValue();
                List categories = (List) second;
                if (position >= 0 && position < categories.size()) {
                    LogForest.logDebug("category filter selected: %s", categories.get(position));
                }
                return;
            }
            default:
                return;
        }
    }
}
