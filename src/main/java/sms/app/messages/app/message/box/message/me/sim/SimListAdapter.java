/*
 * Adapts a list of SimInfo entries to RecyclerView rows. Each row inflates rv_sim_item, is wrapped
 * in a SimViewHolder over a ContactItemBinding, and is bound from the list by position. A tap goes
 * through ClickHandler type 0, which reads the selection callback through the static accessor and
 * passes the tapped position 1-based. The list is kept as given, not copied, and its size is the
 * item count.
 */
package sms.app.messages.app.message.box.message.me.sim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.callbacks.SimSelectionLambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.data.SimInfo;
import sms.app.messages.app.message.box.message.me.binding.ContactItemBinding;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class SimListAdapter extends BaseAdapter {
    private final PreferenceStore appPreference;
    private final Context context;
    private final ArrayList<SimInfo> simList;
    /**
     * Receives the 1-based slot, SIM index, colour and subscription id when a row is tapped.
     */
    private final Function4<Integer, String, Integer, Integer, Unit> selectedSimCallBack;

    public SimListAdapter(Context context, ArrayList<SimInfo> arrayList, PreferenceStore preferenceStore, SimSelectionLambda simSelectionLambda) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "simList");
        this.context = context;
        this.simList = arrayList;
        this.appPreference = preferenceStore;
        this.selectedSimCallBack = simSelectionLambda;
    }

    /**
     * These static accessors expose the private fields to other classes in the package;
     * ClickHandler uses getSelectedSimCallBack.
     */
    public static final PreferenceStore getAppPreference(SimListAdapter simListAdapter) {
        return simListAdapter.appPreference;
    }

    public static final Context getContext(SimListAdapter simListAdapter) {
        return simListAdapter.context;
    }

    public static final ArrayList getSimList(SimListAdapter simListAdapter) {
        return simListAdapter.simList;
    }

    public static final Function4 getSelectedSimCallBack(SimListAdapter simListAdapter) {
        return simListAdapter.selectedSimCallBack;
    }

    @Override
    public final int getItemCount() {
        return this.simList.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false, because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.rv_sim_item, recyclerView, false);
        // i2 always holds the id being looked up, so when a required view is missing, the
        // exception below names the first one not found. Every id from clSim to tvSimOperator must
        // be present.
        int i2 = R.id.clSim;
        if (((ConstraintLayout) ViewFinder.findView(inflate, R.id.clSim)) != null) {
            i2 = R.id.dvdSim;
            View divider = ViewFinder.findView(inflate, R.id.dvdSim);
            if (divider != null) {
                i2 = R.id.ivRadioBtn;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(inflate, R.id.ivRadioBtn);
                if (appCompatImageView != null) {
                    i2 = R.id.ivSimBg;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.ivSimBg);
                    if (appCompatImageView2 != null) {
                        i2 = R.id.tvSimNum;
                        MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findView(inflate, R.id.tvSimNum);
                        if (messagesTextView != null) {
                            i2 = R.id.tvSimOperator;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(inflate, R.id.tvSimOperator);
                            if (appCompatTextView != null) {
                                // The root is cast to ConstraintLayout, so rv_sim_item's root must
                                // be one.
                                return new SimViewHolder(this, new ContactItemBinding((ConstraintLayout) inflate, divider, appCompatImageView, appCompatImageView2, messagesTextView, appCompatTextView));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without ivSimBg fails
        // here with a message ending in that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // simList.get throws IndexOutOfBoundsException if the list shrank without the adapter
        // being told. A new listener is attached on each bind, so a recycled row clicks with its
        // current position.
        SimInfo simInfo = this.simList.get(i);
        Intrinsics.checkNotNullExpressionValue(simInfo, "get(...)");
        ((SimViewHolder) baseViewHolder).bind(simInfo, i);
        // A tap hands the SIM to the screen's selection callback (ClickHandler type 0: the 1-based
        // slot, label, colour and subscription id); it replaces the row's own stored-choice click.
        baseViewHolder.itemView.setOnClickListener(new ClickHandler(this, simInfo, i, 0));
    }
}
