/*
 * A selectable list whose rows are plain TextViews showing each option's String.valueOf text. Only
 * the row at selectedPosition is drawn as selected. Every bind gives its row a click listener that
 * carries the row's position and this adapter. The static getOnOptionSelectedListener lets that
 * listener reach the callback, which is private here. The selection is a bare index into options,
 * so it is only meaningful while the list keeps its order.
 */
package sms.app.messages.app.message.box.message.me.picker;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.feedbackui.FeedbackTypeClickListener;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

/**
 * A list of options with one selected. A tap on a row selects its option, redraws the list and
 * hands the option to onOptionSelectedListener (FeedbackTypeClickListener kind 4).
 */
public final class OptionListAdapter extends BaseAdapter {
    /**
     * Read by index on every bind and lookup; the adapter never copies or changes it, so its size
     * is the row count.
     */
    private final List options;
    private final Function1 onOptionSelectedListener;
    /**
     * Starts at 0, so the first option is selected until setSelectedPosition says otherwise; with
     * an empty list, 0 is already out of range.
     */
    private int selectedPosition;

    public OptionListAdapter(List options, Function1 onOptionSelectedListener) {
        this.options = options;
        this.onOptionSelectedListener = onOptionSelectedListener;
    }

    public static final Function1 getOnOptionSelectedListener(OptionListAdapter adapter) {
        return adapter.onOptionSelectedListener;
    }

    /**
     * Only stores the index and does not redraw; rows show the change once they are bound again,
     * for example after notifyDataSetChanged.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /** The selected option, null while the selected position is outside the list. */
    public final Object getSelectedOption() {
        // Guards both ends: -1 or any index at or past size gives null. With 3 options, 3 is
        // rejected and 2 returns the last one.
        if (selectedPosition < 0 || selectedPosition >= options.size()) {
            return null;
        }
        return options.get(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Every row is the same bare TextView, so viewType is not used.
        return new LanguageAdapter(this, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TextView itemView = (TextView) holder.itemView;
        // String.valueOf turns a null option into the text "null" rather than failing.
        itemView.setText(String.valueOf(options.get(position)));
        itemView.setSelected(position == selectedPosition);
        // A new listener is attached on every bind, so the recycled view always carries its
        // current position, not the one it was first bound with.
        itemView.setOnClickListener(new FeedbackTypeClickListener(position, 4, this));
    }
}
