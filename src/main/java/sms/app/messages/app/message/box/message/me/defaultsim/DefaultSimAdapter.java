/*
 * Shows one card per SimInfo in the list given to the constructor. onCreateViewHolder inflates
 * each card and checks its required child views, and onBindViewHolder passes each entry and its
 * position to DefaultSimViewHolder.bindSimItem. The static getters let the view holder read the
 * adapter's private context and preference store, which it uses to style the card and to find the
 * stored selection. The list is kept by reference, so the item count follows its current size.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.data.SimInfo;
import sms.app.messages.app.message.box.message.me.binding.CardTextBinding2;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class DefaultSimAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<SimInfo> defaultSimList;
    /**
     * Unlike the other two arguments, this one is not null-checked here; the view holder reads it
     * on every bind.
     */
    private final PreferenceStore appPrefs;

    public DefaultSimAdapter(Context context, ArrayList<SimInfo> arrayList, PreferenceStore preferenceStore) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(arrayList, "defaultSimList");
        this.context = context;
        this.defaultSimList = arrayList;
        this.appPrefs = preferenceStore;
    }

    /**
     * Static accessors give DefaultSimViewHolder access to the private fields without making them
     * public.
     */
    public static final PreferenceStore getAppPrefs(DefaultSimAdapter defaultSimAdapter) {
        return defaultSimAdapter.appPrefs;
    }

    public static final Context getContext(DefaultSimAdapter defaultSimAdapter) {
        return defaultSimAdapter.context;
    }

    @Override
    public final int getItemCount() {
        // Because the caller's list is held by reference, changing it requires a notify call
        // before the RecyclerView sees the new count.
        return this.defaultSimList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // This cast holds because onCreateViewHolder only ever creates DefaultSimViewHolder
        // instances.
        DefaultSimViewHolder defaultSimViewHolder2 = (DefaultSimViewHolder) baseViewHolder;
        defaultSimViewHolder2.bindSimItem(this.defaultSimList.get(i), i);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        NullChecks.checkParameterNotNull(recyclerView, "parent");
        // Passing the parent supplies layout params, and attachToRoot false leaves attaching the
        // view to RecyclerView.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.default_sims_item, recyclerView, false);
        int i2 = R.id.clSim;
        // clSim is only checked for presence; it is not handed to the binding.
        if (((ConstraintLayout) ViewFinder.findRequiredView(inflate, R.id.clSim)) != null) {
            i2 = R.id.ivRadioBtn;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findRequiredView(inflate, R.id.ivRadioBtn);
            if (appCompatImageView != null) {
                i2 = R.id.ivSimBg;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findRequiredView(inflate, R.id.ivSimBg);
                if (appCompatImageView2 != null) {
                    i2 = R.id.tvSimNum;
                    MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findRequiredView(inflate, R.id.tvSimNum);
                    if (messagesTextView != null) {
                        i2 = R.id.tvSimOperator;
                        MessagesTextView messagesTextView2 = (MessagesTextView) ViewFinder.findRequiredView(inflate, R.id.tvSimOperator);
                        if (messagesTextView2 != null) {
                            // The root is passed twice, as both the binding root and its card, so
                            // the item layout's root must be a CardView.
                            DefaultSimViewHolder defaultSimViewHolder = new DefaultSimViewHolder(this, new CardTextBinding2((CardView) inflate, (CardView) inflate, appCompatImageView, appCompatImageView2, messagesTextView, messagesTextView2));
                            return defaultSimViewHolder;
                        }
                    }
                }
            }
        }
        // i2 names the first missing view, in the same way as the screen binding does.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
