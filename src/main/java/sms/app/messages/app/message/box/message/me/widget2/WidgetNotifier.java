/*
 * Holds a Context, checked for null at construction, and uses it to broadcast the dataset-changed
 * action through SystemUtils.sendReceiverBroadcast.
 */
package sms.app.messages.app.message.box.message.me.widget2;

import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.dispatch.IoDispatcher;
import sms.app.messages.app.message.box.message.me.serializers.SystemUtils;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class WidgetNotifier implements IoDispatcher {
    private final Context context;

    public WidgetNotifier(Context context2) {
        NullChecks.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    public final void sendDatasetChangedBroadcast() {
        // The Intent starts empty; the action string is handed separately to
        // sendReceiverBroadcast.
        SystemUtils.sendReceiverBroadcast(this.context, new Intent(),
                "sms.app.messages.app.message.box.message.me.intent.action.ACTION_NOTIFY_DATASET_CHANGED");
    }
}
