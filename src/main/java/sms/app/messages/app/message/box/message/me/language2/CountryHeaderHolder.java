/*
 * View holder for a section header row in the language list: it passes the header binding's root
 * view to the base holder and exposes the binding so the adapter can set the title.
 */
package sms.app.messages.app.message.box.message.me.language2;

import sms.app.messages.app.message.box.message.me.binding.LinearTextItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class CountryHeaderHolder extends BaseViewHolder {
    private final LinearTextItemBinding binding;

    public CountryHeaderHolder(LinearTextItemBinding linearTextItemBinding) {
        super(linearTextItemBinding.getRootView());
        this.binding = linearTextItemBinding;
    }

    public final LinearTextItemBinding getBinding() {
        return this.binding;
    }
}
