package sms.app.messages.app.message.box.message.me.selection;

import sms.app.messages.app.message.box.message.me.binding.ImageTextBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

/**
 * This holder binds nothing itself. Callers fill its views through getBinding().
 */
public final class ListAdViewHolder extends BaseViewHolder {
    private final ImageTextBinding binding;

    public ListAdViewHolder(ImageTextBinding imageTextBinding) {
        super(imageTextBinding.getRootView());
        this.binding = imageTextBinding;
    }

    public final ImageTextBinding getBinding() {
        return this.binding;
    }
}
