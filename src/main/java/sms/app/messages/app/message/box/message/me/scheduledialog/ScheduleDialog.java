/*
 * Shows the schedule menu adapter as a vertical list inside an alert dialog, which callers can
 * title, show and later dismiss. The title is read only when show builds the dialog, so setTitle
 * must come before show to take effect. dismiss depends on show having run first: until then the
 * dialog field is null and its null check throws. Each call to show builds a fresh dialog around
 * the same adapter.
 */
package sms.app.messages.app.message.box.message.me.scheduledialog;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import androidx.appcompat.app.AlertDialog;
import sms.app.messages.app.message.box.message.me.menu.AlertDialogBuilder;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;
import sms.app.messages.app.message.box.message.me.schedule3.ScheduleMenuAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDialog {

    /**
     * Null until show runs; each show replaces it with a newly created dialog, and dismiss acts on
     * the latest one.
     */
    private AlertDialog dialog;
    private final Context context;
    private String title;
    private final ScheduleMenuAdapter adapter;

    public ScheduleDialog(ScheduleActivity context1, ScheduleMenuAdapter adapter1) {
        Intrinsics.checkNotNullParameter(context1, "context");
        context = context1;
        adapter = adapter1;
    }

    public final void show(ScheduleActivity activity1) {
        Intrinsics.checkNotNullParameter(activity1, "activity");
        RecyclerView recyclerView = new RecyclerView((Context) activity1, null);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView.setAdapter(adapter);
        // The same 8 dp value, converted to pixels by dpToPx, pads all four sides of the list.
        int dpToPx = ResultKt.dpToPx(8, context);
        recyclerView.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        this.dialog = new AlertDialogBuilder(activity1, R.style.MyOptionDialogTheme).setView(recyclerView).create();
        Intrinsics.checkNotNull(dialog);
        // The title stays null if setTitle was never called before show.
        dialog.setTitle(this.title);
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNull(dialog2);
        dialog2.show();
    }

    public final void dismiss() {
        AlertDialog dialog2 = this.dialog;
        Intrinsics.checkNotNull(dialog2);
        dialog2.dismiss();
    }

    public final ScheduleMenuAdapter getAdapter() {
        return adapter;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
