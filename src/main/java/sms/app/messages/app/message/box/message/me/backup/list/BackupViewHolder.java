/*
 * Holds the LinearTextBinding of one backup row, so onBindViewHolder can set the row's views
 * without looking them up again; the binding's root view becomes the holder's item view.
 */
package sms.app.messages.app.message.box.message.me.backup.list;

import sms.app.messages.app.message.box.message.me.binding.LinearTextBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class BackupViewHolder extends BaseViewHolder {
    private final LinearTextBinding binding;

    public BackupViewHolder(LinearTextBinding linearTextBinding) {
        super(linearTextBinding.getRootView());
        this.binding = linearTextBinding;
    }

    public final LinearTextBinding getBinding() {
        return this.binding;
    }
}
