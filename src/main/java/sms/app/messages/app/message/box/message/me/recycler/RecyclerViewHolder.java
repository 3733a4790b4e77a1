/*
 * Abstract base with no members of its own; it only passes the row view to
 * RecyclerView.ViewHolder.
 */
package sms.app.messages.app.message.box.message.me.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of RecyclerAdapter.
 */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
