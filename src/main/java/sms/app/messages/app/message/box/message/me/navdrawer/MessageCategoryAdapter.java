/*
 * Adapter for message category rows, each with an icon and a name. onCreateViewHolder inflates
 * item_message_category, wires four views by hand into an IconTextRowBinding and builds a
 * LanguageActivityBinding holder, passing this adapter as two constructor arguments. On each bind
 * the holder gets the position and the listener. The adapter keeps the category list, the current
 * position and the click-enabled flag, and exposes them to holders through getters and setters.
 */
package sms.app.messages.app.message.box.message.me.navdrawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.IconTextRowBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.model.KeyValuePair;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MessageCategoryAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Takes a String and an Integer. It is handed unchanged to the holder on every bind.
     */
    private final Function2<String, Integer, Unit> listener;
    /**
     * Set to true in the constructor and changed only through setCatClickEnable.
     */
    private boolean catClickEnable;
    private List<KeyValuePair> categoryList;
    private boolean isSelected;
    /**
     * Starts at the constructor's cPosition and changes only through setCurrentPosition.
     */
    private int currentPosition;

    public MessageCategoryAdapter(Context context, ArrayList<KeyValuePair> list, int cPosition, Function2<String, Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "categoryList");
        this.context = context;
        this.categoryList = list;
        currentPosition = cPosition;
        this.listener = listener;
        catClickEnable = true;
    }

    @Override
    public final int getItemCount() {
        return categoryList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder class is LanguageActivityBinding; the cast relies on every holder coming from
        // onCreateViewHolder below.
        LanguageActivityBinding viewHolder = (LanguageActivityBinding) holder;
        viewHolder.bind(position, listener);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_category, parent, false);
        // i tracks the id being looked up: imgCat, then lnrCatItem, then tvCatName, then
        // view_select. The exception below names the first of these that is missing.
        int i = R.id.imgCat;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(itemView, R.id.imgCat);
        if (appCompatImageView != null) {
            i = R.id.lnrCatItem;
            LinearLayout catLayout = (LinearLayout) ViewFinder.findView(itemView, R.id.lnrCatItem);
            if (catLayout != null) {
                i = R.id.tvCatName;
                MessagesTextView itemText = (MessagesTextView) ViewFinder.findView(itemView, R.id.tvCatName);
                if (itemText != null) {
                    i = R.id.view_select;
                    View divider = ViewFinder.findView(itemView, R.id.view_select);
                    if (divider != null) {
                        IconTextRowBinding binding = new IconTextRowBinding((ConstraintLayout) itemView, appCompatImageView, catLayout, itemText, divider);
                        // The same adapter instance is passed as both the first and the third
                        // constructor argument.
                        return new LanguageActivityBinding(this, binding, this);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    public final Context getContext() {
        return this.context;
    }

    public final boolean isCatClickEnable() {
        return this.catClickEnable;
    }

    /**
     * Returns the stored list itself as a raw List, so elements need a cast to KeyValuePair.
     */
    public final List getCategoryList() {
        return this.categoryList;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    /**
     * Only assigns the flag; no rows are redrawn here, so callers must refresh the list for bound
     * rows to change.
     */
    public final void setCatClickEnable(boolean z) {
        this.catClickEnable = z;
    }

    /**
     * Only assigns the position; bound rows are not refreshed here.
     */
    public final void setCurrentPosition(int i) {
        this.currentPosition = i;
    }
}
