package sms.app.messages.app.message.box.message.me.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the drawer menu adapter: a RecyclerView adapter over RecyclerViewHolder rows.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public RecyclerAdapter() {
        super();
    }
}
