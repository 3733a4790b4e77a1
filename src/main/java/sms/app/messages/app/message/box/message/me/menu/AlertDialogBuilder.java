package sms.app.messages.app.message.box.message.me.menu;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Builder of the app's alert dialogs; setView keeps the builder type so calls can be chained.
 */
public final class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final AlertDialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }
}
