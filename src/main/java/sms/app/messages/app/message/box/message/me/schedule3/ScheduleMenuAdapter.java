/*
 * Shows the scheduled-message menu as a list of options, each row holding an icon, a label and a
 * separator line. The options come from a string array resource: loadMenuItems turns each string
 * into a MenuOption carrying its index, and until it runs the list is empty and no rows appear.
 * onCreateViewHolder builds a row from its layout, and onBindViewHolder fills the row by position
 * and attaches a click listener built from this adapter and that row's option. onMenuItemClicked
 * is the static path that hands an option to the callback given at construction.
 */
package sms.app.messages.app.message.box.message.me.schedule3;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.listeners.ClickDispatcher;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.views.ViewLookup;
import sms.app.messages.app.message.box.message.me.dialog2.MenuOption;
import sms.app.messages.app.message.box.message.me.binding.LinearImageTextBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseListAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;

/**
 * Adapter for the options shown in the scheduled message menu.
 */
public final class ScheduleMenuAdapter extends BaseListAdapter {

    private final Activity activity;
    /**
     * Receives the chosen option; unlike the activity it is stored without a null check.
     */
    private final Function1<MenuOption, Unit> menuItemClick;
    /**
     * Not final because loadMenuItems swaps in a whole new list rather than adding to this one.
     */
    private ArrayList<MenuOption> menuItemList;

    public ScheduleMenuAdapter(
            ScheduleActivity activity, Function1 menuItemClick) {
        super();
        NullChecks.checkParameterNotNull(activity, "activity");
        this.activity = activity;
        this.menuItemClick = menuItemClick;
        this.menuItemList = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Stays zero until loadMenuItems has filled the list.
        return this.menuItemList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        ScheduleMenuViewHolder scheduleMenuViewHolder = (ScheduleMenuViewHolder) viewHolder;
        MenuOption item = this.menuItemList.get(i);
        NullChecks.checkValueNotNull(item, "get(...)");
        MenuOption menuItem = item;
        scheduleMenuViewHolder.getBinding().labelText.setText(menuItem.getTitle());
        // Icons and separator visibility depend only on position: rows 0 and 1 show the separator,
        // and row 2 hides it. Rows beyond index 2 only get their label set here.
        if(i == 0){
            scheduleMenuViewHolder.getBinding().separator.setVisibility(View.VISIBLE);
            scheduleMenuViewHolder.getBinding().iconImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_schedule_send));
        }
        if(i == 1){
            scheduleMenuViewHolder.getBinding().separator.setVisibility(View.VISIBLE);
            scheduleMenuViewHolder.getBinding().iconImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_schedule_copy));
        }
        if(i == 2){
            scheduleMenuViewHolder.getBinding().separator.setVisibility(View.INVISIBLE);
            scheduleMenuViewHolder.getBinding().iconImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_schedule_delete));
        }
        // A new listener is set on every bind, so a recycled row reports the option it was last
        // bound to.
        scheduleMenuViewHolder.getBinding().getRootView().setOnClickListener(new ClickDispatcher(8, this, menuItem));
    }

    /**
     * Static entry that takes the adapter explicitly; it rejects a null adapter or option, then
     * passes the option to the stored callback.
     */
    public static void onMenuItemClicked(ScheduleMenuAdapter this$0, MenuOption menuItem) {
        NullChecks.checkParameterNotNull(this$0, "this$0");
        NullChecks.checkParameterNotNull(menuItem, "$menuItem");
        this$0.menuItemClick.invoke(menuItem);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
        NullChecks.checkParameterNotNull(viewGroup, "parent");
        View inflate =
                MiscUtils.inflateView(
                        viewGroup, R.layout.schedule_menu_list_item, viewGroup, false);
        // i2 follows the id being looked up, so a missing view makes the exception name the first
        // one not found. For example, a layout without the icon view fails with the resource name
        // of R.id.ivOptionView.
        int i2 = R.id.divider;
        View dividerView = ViewLookup.findView(inflate, R.id.divider);
        if (dividerView != null) {
            // The layout root is cast to LinearLayout, so a different root type would throw
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) inflate;
            i2 = R.id.ivOptionView;
            AppCompatImageView appCompatImageView =
                    (AppCompatImageView) ViewLookup.findView(inflate, R.id.ivOptionView);
            if (appCompatImageView != null) {
                i2 = R.id.title;
                MessagesTextView messagesTextView =
                        (MessagesTextView) ViewLookup.findView(inflate, R.id.title);
                if (messagesTextView != null) {
                    LinearImageTextBinding linearImageTextBinding =
                            new LinearImageTextBinding(linearLayout, dividerView, appCompatImageView, messagesTextView);
                    return new ScheduleMenuViewHolder(linearImageTextBinding);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public static void loadMenuItems(ScheduleMenuAdapter adapter) {
        // Each string becomes one option whose number is its index in the array. An array of three
        // titles gives options 0, 1 and 2, which are the three positions that onBindViewHolder
        // gives icons to.
        String[] stringArray = adapter.activity.getResources().getStringArray(R.array.scheduled_options);
        NullChecks.checkValueNotNull(stringArray, "getStringArray(...)");
        int length = stringArray.length;
        // Sized to the array length up front, since exactly one option is added per string.
        ArrayList arrayList = new ArrayList(length);
        int i = 0;
        for (String str : stringArray) {
            NullChecks.checkNotNull(str);
            arrayList.add(new MenuOption(str, i));
            i++;
        }
        // The new list replaces the old one whole, so calling this twice does not duplicate
        // options.
        adapter.menuItemList = arrayList;
    }
}
