package sms.app.messages.app.message.box.message.me.concurrent;

import android.content.Context;

/**
 * Component holding the application context, created from the component container.
 */
public final class ContextComponent {
    private final Context context;

    public ContextComponent(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }
}
