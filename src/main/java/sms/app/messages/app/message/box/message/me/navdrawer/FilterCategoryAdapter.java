/*
 * Adapter for a list of filter categories held as KeyValuePair items. onCreateViewHolder inflates
 * item_filter_category and wires its views by hand into an ItemFooterBinding. Each bind hands the
 * position, the context and the shared callback to FilterCategoryViewHolder, which reads its item
 * back through getFilterCatList.
 */
package sms.app.messages.app.message.box.message.me.navdrawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.model.KeyValuePair;
import sms.app.messages.app.message.box.message.me.binding.ItemFooterBinding;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCategoryAdapter extends BaseAdapter {
    private final Context context;
    private List<KeyValuePair> filterCatList;
    /**
     * Takes an Integer. The same instance is passed to every holder on each bind, whatever the
     * constructor parameter is called.
     */
    private final Function1<Integer, Unit> itemCallback;

    public FilterCategoryAdapter(ArrayList<KeyValuePair> list, Context context, Function1<Integer, Unit> destroyCallback) {
        super();
        // The list is stored by reference, so changes made to it through getFilterCatList or by
        // the caller show up in getItemCount.
        Intrinsics.checkNotNullParameter(list, "filterCatList");
        this.filterCatList = list;
        this.context = context;
        itemCallback = destroyCallback;
    }

    @Override
    public final int getItemCount() {
        return filterCatList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        FilterCategoryViewHolder viewHolder = (FilterCategoryViewHolder) holder;
        viewHolder.bindFilterItem(position, context, itemCallback);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_category, parent, false);
        // i tracks the id currently being looked up, so the exception below names the first view
        // that is missing.
        int i = R.id.lnrCatItem;
        LinearLayout categoryItemLayout = (LinearLayout) ViewFinder.findView(inflatedView, R.id.lnrCatItem);
        if (categoryItemLayout != null) {
            i = R.id.tvCatName;
            MessagesTextView labelText = (MessagesTextView) ViewFinder.findView(inflatedView, R.id.tvCatName);
            if (labelText != null) {
                i = R.id.view_select;
                View dividerView = ViewFinder.findView(inflatedView, R.id.view_select);
                if (dividerView != null) {
                    ItemFooterBinding binding = new ItemFooterBinding((ConstraintLayout) inflatedView, categoryItemLayout, labelText, dividerView);
                    return new FilterCategoryViewHolder(this, binding);
                }
            }
        }
        // Reached only when a lookup returned null; the message gives the resource name of that
        // id, for example the one for tvCatName.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(i)));
    }

    /**
     * Returns a raw List; callers such as the holder cast each element to KeyValuePair.
     */
    public final List getFilterCatList() {
        return this.filterCatList;
    }
}
