package sms.app.messages.app.message.box.message.conversationinfo.actions;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.scroll.ItemAdapter;
import sms.app.messages.app.message.box.message.me.scroll.SpanLookup;

public final class ConversationSpanSizeLookup extends SpanLookup {
    public final RecyclerView recyclerView;

    public ConversationSpanSizeLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // Items of view type 2 take one span, all others take three.
    @Override // sms.app.messages.app.message.box.message.me.scroll.SpanLookup
    public final int getSpanSize(int i) {
        ItemAdapter itemAdapter = this.recyclerView.getAdapter();
        // With no adapter attached, every position gets three spans, so calls made before an
        // adapter is set do not throw.
        return (itemAdapter != null && itemAdapter.getItemViewType(i) == 2) ? 1 : 3;
    }
}
