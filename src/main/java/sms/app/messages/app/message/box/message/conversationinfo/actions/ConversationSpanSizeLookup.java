/*
 * Gives grid span sizes for a RecyclerView. It asks the view's current adapter for each position's
 * view type at the moment of lookup.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ConversationSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView recyclerView;

    public ConversationSpanSizeLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    // Items of view type 2 take one span, all others take three.
    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        RecyclerView.Adapter itemAdapter = this.recyclerView.getAdapter();
        // A missing adapter also yields three spans, so lookups made before an adapter is set do
        // not fail.
        return (itemAdapter != null && itemAdapter.getItemViewType(i) == 2) ? 1 : 3;
    }
}
