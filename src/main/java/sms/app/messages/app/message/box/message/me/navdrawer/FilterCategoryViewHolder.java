/*
 * Binds one filter-category row: its name text, a selection marker and a click handler. The marker
 * shows only when the row's position equals the int stored under "select_filter_pos". The click is
 * wrapped in a FeedbackTypeClickListener together with the position and the adapter's callback.
 */
package sms.app.messages.app.message.box.message.me.navdrawer;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.feedbackui.FeedbackTypeClickListener;
import sms.app.messages.app.message.box.message.me.model.KeyValuePair;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.binding.ItemFooterBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCategoryViewHolder extends BaseViewHolder {
    /**
     * Replaced with a new PreferenceStore built from the given context on every bind.
     */
    public PreferenceStore appPreference;
    public final FilterCategoryAdapter adapter;
    private final ItemFooterBinding binding;
    public static final int VIEW_TYPE = 0;

    public FilterCategoryViewHolder(FilterCategoryAdapter bindingAdapter, ItemFooterBinding binding) {
        super(binding.getRootView());
        this.adapter = bindingAdapter;
        this.binding = binding;
    }

    public final void bindFilterItem(int position, Context context, Function1 function1) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(function1, "itemCallback");
        this.appPreference = new PreferenceStore(context);
        // position must be within the adapter's list, or get throws IndexOutOfBoundsException.
        KeyValuePair item = (KeyValuePair) adapter.getFilterCatList().get(position);

        this.binding.label.setText((CharSequence) item.getName());
        PreferenceStore preferenceStore = this.appPreference;
        // Always non-null here, because it was assigned just above.
        if (preferenceStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appPreference");
            throw null;
        }
        // The preference is read again on every bind. For example, if the stored value is 2, only
        // row 2 shows the marker and every other row hides it with GONE.
        if (position == preferenceStore.readInt("select_filter_pos")) {
            View selected2 = this.binding.divider;
            Intrinsics.checkNotNullExpressionValue(selected2, "viewSelect");
            if (selected2.getVisibility() != 0) {
                selected2.setVisibility(View.VISIBLE);
            }
        } else {
            View selected3 = this.binding.divider;
            Intrinsics.checkNotNullExpressionValue(selected3, "viewSelect");
            if (selected3.getVisibility() != 8) {
                selected3.setVisibility(8);
            }
        }
        // The listener gets this row's position, the int 2 and the callback; rebinding replaces
        // any listener set before.
        this.binding.content.setOnClickListener(new FeedbackTypeClickListener(position, 2, function1));
    }
}
