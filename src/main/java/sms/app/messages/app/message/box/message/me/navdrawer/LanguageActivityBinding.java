package sms.app.messages.app.message.box.message.me.navdrawer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.binding.IconTextRowBinding;
import sms.app.messages.app.message.box.message.me.dialog2.ConversationClickListener;
import sms.app.messages.app.message.box.message.me.model.KeyValuePair;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

/**
 * Holder of one category chip of the home screen (MessageCategoryAdapter). The chip at the
 * adapter's current position shows the selection marker.
 */
public final class LanguageActivityBinding extends BaseViewHolder {
    public final MessageCategoryAdapter adapter;
    private final IconTextRowBinding binding;

    public LanguageActivityBinding(MessageCategoryAdapter adapter, IconTextRowBinding binding, MessageCategoryAdapter owner) {
        super(binding.getRoot());
        this.adapter = owner != null ? owner : adapter;
        this.binding = binding;
    }

    public final IconTextRowBinding getBinding() {
        return this.binding;
    }

    public final void bind(int position, Function2<String, Integer, Unit> listener) {
        KeyValuePair item = (KeyValuePair) adapter.getCategoryList().get(position);
        binding.label.setText(item.getName());
        boolean selected = position == adapter.getCurrentPosition();
        binding.getRoot().setSelected(selected);
        binding.divider.setVisibility(selected ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(new ConversationClickListener(adapter, position, this, listener));
    }

    /**
     * Moves the selection to position and reports the category's name and position. Taps are
     * ignored while the adapter has clicks disabled (during a sync) or on the chip already chosen.
     */
    @SuppressWarnings("unchecked")
    public static void onItemClick(MessageCategoryAdapter adapter, int position, LanguageActivityBinding holder, Object listener) {
        if (!adapter.isCatClickEnable() || position == adapter.getCurrentPosition()) {
            return;
        }
        int previous = adapter.getCurrentPosition();
        adapter.setCurrentPosition(position);
        adapter.notifyItemChanged(previous);
        adapter.notifyItemChanged(position);
        KeyValuePair item = (KeyValuePair) adapter.getCategoryList().get(position);
        ((Function2<String, Integer, Unit>) listener).invoke(item.getName(), position);
    }
}
