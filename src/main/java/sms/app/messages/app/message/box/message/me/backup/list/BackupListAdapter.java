/*
 * Shows the backup files in a RecyclerView, one row each with a date, a message count and a file
 * size. onCreateViewHolder inflates and checks the row layout and wraps it in a BackupViewHolder.
 * onBindViewHolder fills the row and attaches two BackupItemClickListeners. Those listeners call
 * the static deleteBackup and selectBackup, which pass the BackupFile to the two function objects
 * given to the constructor. The list is held by reference, so the row count and contents follow
 * any later changes to it.
 */
package sms.app.messages.app.message.box.message.me.backup.list;

import android.app.Activity;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.backup2.BackupFileHandler;
import sms.app.messages.app.message.box.message.me.binding.LinearTextBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class BackupListAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<BackupFile> backupList;
    private final DateFormatter dateFormatter;
    /**
     * Called with the tapped backup when the row root is clicked.
     */
    private final Function1<BackupFile, Unit> onBackupSelected;
    /**
     * Called with the tapped backup when the icon is clicked.
     */
    private final Function1<BackupFile, Unit> onDeleteClick;

    /**
     * Argument order matters: the first handler becomes the delete callback and the second the
     * select callback, so swapping them swaps the two actions. dateFormatter is not null-checked
     * but is dereferenced on every bind.
     */
    public BackupListAdapter(Activity activity, ArrayList<BackupFile> backupList, DateFormatter dateFormatter, BackupFileHandler backupFileHandler, BackupFileHandler backupFileHandler2) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(backupList, "backupList");
        this.activity = activity;
        this.backupList = backupList;
        this.dateFormatter = dateFormatter;
        this.onDeleteClick = backupFileHandler;
        this.onBackupSelected = backupFileHandler2;
    }

    /**
     * Static entry point used by BackupItemClickListener with selector 0; it only forwards the
     * backup to onDeleteClick.
     */
    public static final void deleteBackup(BackupListAdapter adapter, BackupFile backup) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(backup, "$backup");
        adapter.onDeleteClick.invoke(backup);
    }

    /**
     * Static entry point used by BackupItemClickListener for any nonzero selector; it forwards the
     * backup to onBackupSelected.
     */
    public static final void selectBackup(BackupListAdapter adapter, BackupFile backup) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(backup, "$backup");
        adapter.onBackupSelected.invoke(backup);
    }

    @Override
    public final int getItemCount() {
        return this.backupList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        BackupViewHolder holder = (BackupViewHolder) baseViewHolder;
        BackupFile backupFile = this.backupList.get(i);
        Intrinsics.checkNotNullExpressionValue(backupFile, "get(...)");
        BackupFile backupFile2 = backupFile;
        // The count feeds the plural rules and is also the format argument; for example, 1 takes
        // the "one" form and 5 takes the "other" form in English.
        int messages = backupFile2.getMessages();
        LinearTextBinding binding = holder.getBinding();
        binding.detail.setText(this.dateFormatter.subtitle(backupFile2.getDate()));
        binding.title.setText(this.activity.getResources().getQuantityString(R.plurals.backup_message_count, messages, Integer.valueOf(messages)));
        // Turns the byte size into localized text with units for the activity's locale.
        binding.subtitle.setText(Formatter.formatFileSize(this.activity, backupFile2.getSize()));
        // New listeners are made on every bind, replacing those of the backup a recycled row
        // showed before, so clicks always refer to the backup at this position.
        binding.icon.setOnClickListener(new BackupItemClickListener(this, backupFile2, 0));
        binding.getRootView().setOnClickListener(new BackupItemClickListener(this, backupFile2, 1));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflateView = MiscUtils.inflateView(parent, R.layout.backup_list_item, parent, false);
        // i2 tracks the ID being checked, so the exception below names the first view that is
        // missing from the layout.
        int i2 = R.id.delete;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(inflateView, R.id.delete);
        if (appCompatImageView != null) {
            i2 = R.id.messages;
            MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findView(inflateView, R.id.messages);
            if (messagesTextView != null) {
                i2 = R.id.size;
                MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findView(inflateView, R.id.size);
                if (messagesTextView2 != null) {
                    i2 = R.id.title;
                    MessagesTextView messagesTextView3 = (MessagesTextView) ViewFinder.findView(inflateView, R.id.title);
                    if (messagesTextView3 != null) {
                        i2 = R.id.view;
                        View findView = ViewFinder.findView(inflateView, R.id.view);
                        if (findView != null) {
                            // Reached only when all five child views were found; the root is cast
                            // to LinearLayout, so the layout's root must be one.
                            return new BackupViewHolder(new LinearTextBinding((LinearLayout) inflateView, appCompatImageView, messagesTextView, messagesTextView2, messagesTextView3, findView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateView.getResources().getResourceName(i2)));
    }
}
