package sms.app.messages.app.message.box.message.me.scroll;

import java.util.List;

/**
 * A BaseAdapter whose rows may take payloads through onBindViewHolderWithPayloads; without an
 * override a bind with payloads binds the row in full.
 */
public abstract class BaseListAdapter extends BaseAdapter {

    public void onBindViewHolderWithPayloads(BaseViewHolder holder, int position, List payloads) {
        onBindViewHolder(holder, position);
    }

    @Override
    public final void bindWithPayloads(BaseViewHolder holder, int position, List payloads) {
        onBindViewHolderWithPayloads(holder, position, payloads);
    }
}
