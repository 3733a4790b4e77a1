/*
 * View holder for one selectable language row: it passes the row binding's root view to the base
 * holder and returns the binding so the adapter can set the icon, texts, fonts and click listener.
 */
package sms.app.messages.app.message.box.message.me.language2;

import sms.app.messages.app.message.box.message.me.binding.LinearMessageBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class CountryItemHolder extends BaseViewHolder {
    private final LinearMessageBinding binding;

    public CountryItemHolder(LinearMessageBinding linearMessageBinding) {
        super(linearMessageBinding.getRootView());
        this.binding = linearMessageBinding;
    }

    public final LinearMessageBinding getBinding() {
        return this.binding;
    }
}
