/*
 * Wraps the binding of one menu row: the binding's root becomes the holder's item view, and
 * ScheduleMenuAdapter reads the icon, label and separator through getBinding when it binds an
 * option.
 */
package sms.app.messages.app.message.box.message.me.schedule3;

import sms.app.messages.app.message.box.message.me.binding.LinearImageTextBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

/**
 * View holder for one option row of the schedule menu.
 */
public final class ScheduleMenuViewHolder extends BaseViewHolder {

    private final LinearImageTextBinding binding;

    public ScheduleMenuViewHolder(LinearImageTextBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }


    public final LinearImageTextBinding getBinding() {
        return binding;
    }

}
