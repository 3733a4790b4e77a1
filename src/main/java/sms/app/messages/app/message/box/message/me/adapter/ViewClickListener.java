/*
 * One View click handler shared by three adapters and picked by the type passed in. Type 0
 * forwards to RecipientChipAdapter.showDeleteChip with a recipient and a string. Type 1 forwards
 * to MmsPreviewAdapter.handlePartClick with a part and a preview binding. Any other value forwards
 * to MessageListAdapter.onTransArrowClicked with a message and a transaction binding.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.binding.MmsPreviewListItemBinding;
import sms.app.messages.app.message.box.message.me.binding.TransactionItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final BaseAdapter owner;
    public final Object item;
    public final Object extra;

    /**
     * The owner, item and extra must match the types the chosen branch casts to, or the click
     * throws ClassCastException.
     */
    public ViewClickListener(BaseAdapter baseAdapter, Object obj, Object obj2, int i) {
        this.type = i;
        this.owner = baseAdapter;
        this.item = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RecipientChipAdapter.showDeleteChip((RecipientChipAdapter) this.owner, (Recipient) this.item, (String) this.extra);
                break;
            case 1:
                MmsPreviewAdapter.handlePartClick((MmsPreviewAdapter) this.owner, (MmsPart) this.item, (MmsPreviewListItemBinding) this.extra);
                break;
            default:
                MessageListAdapter.onTransArrowClicked((MessageListAdapter) this.owner, (Message) this.item, (TransactionItemBinding) this.extra);
                break;
        }
    }
}
