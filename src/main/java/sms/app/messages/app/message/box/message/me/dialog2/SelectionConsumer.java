/*
 * Receives values from MenuAdapter's click relay and passes each one to selectItem as a row
 * position, together with the holder captured when that row was bound; the value must be a Number,
 * or the cast fails.
 */
package sms.app.messages.app.message.box.message.me.dialog2;

import sms.app.messages.app.message.box.message.me.functions.Consumer;

public final class SelectionConsumer implements Consumer {
    public final MenuAdapter adapter;
    public final MenuViewHolder holder;

    public SelectionConsumer(MenuAdapter menuAdapter, MenuViewHolder menuViewHolder) {
        this.adapter = menuAdapter;
        this.holder = menuViewHolder;
    }

    @Override // sms.app.messages.app.message.box.message.me.functions.Consumer
    public final void accept(Object obj) {
        this.adapter.selectItem(((Number) obj).intValue(), this.holder);
    }
}
