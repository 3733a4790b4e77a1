/*
 * Click listener that freezes an MMS part, its holder, and a MIME type and file name at
 * construction, then hands them to MmsPreviewAdapter.openAttachment on each tap.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;

public final class SaveFileClickListener implements View.OnClickListener {

    public final MmsPreviewAdapter owner;

    public final MmsPart part;

    public final BindingViewHolder viewHolder;

    public final String mimeType;

    public final String fileName;

    public SaveFileClickListener(MmsPreviewAdapter mmsPreviewAdapter, MmsPart part, BindingViewHolder bindingViewHolder, String mimeType, String fileName) {
        this.owner = mmsPreviewAdapter;
        this.part = part;
        this.viewHolder = bindingViewHolder;
        this.mimeType = mimeType;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; everything the adapter needs comes from the values captured
        // when the row was bound.
        MmsPreviewAdapter.openAttachment(this.owner, this.part, this.viewHolder, this.mimeType, this.fileName);
    }

}
