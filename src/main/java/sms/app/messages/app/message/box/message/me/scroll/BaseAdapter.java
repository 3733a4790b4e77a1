package sms.app.messages.app.message.box.message.me.scroll;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the app's RecyclerView adapters. Rows are created for the RecyclerView that shows them,
 * and a bind that carries payloads goes to bindWithPayloads, which binds in full unless a subclass
 * handles the payloads.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private int adPosition;

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView creates its rows with itself as the parent.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        bindWithPayloads(holder, position, payloads);
    }

    public void bindWithPayloads(BaseViewHolder holder, int position, List payloads) {
        onBindViewHolder(holder, position);
    }

    /** Rebinds every row. */
    public void refresh() {
        notifyDataSetChanged();
    }

    /** Draws a swiped row again in place; the swipe's action is carried out by its listeners. */
    public void notifyItemSwiped(int position) {
        notifyItemChanged(position);
    }

    /** Sets the row where an ad of this list goes. */
    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }
}
