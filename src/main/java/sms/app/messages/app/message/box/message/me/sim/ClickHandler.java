/*
 * Serves as one click listener for several RecyclerView adapters and chooses the action by type.
 * Type 0 forwards a SIM choice to SimListAdapter's selection callback, 1 calls CountryAdapter's
 * bind lambda, and 2 asks AttachmentsAdapter to remove an attachment. Any other type saves a
 * default-SIM choice in preferences and refreshes DefaultSimAdapter. Each constructor fixes
 * adapter, item and position, and onClick casts them to the types its branch expects, so a
 * mismatched type and item throw ClassCastException on click.
 */
package sms.app.messages.app.message.box.message.me.sim;

import android.view.View;

import java.util.Locale;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Language;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.data.SimInfo;
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimAdapter;
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimViewHolder;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.language2.CountryAdapter;
import sms.app.messages.app.message.box.message.me.adapter.AttachmentsAdapter;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch; every value other than 0, 1 and 2 runs the default-SIM branch.
     */
    public final int type;
    public final Object item;
    public final BaseAdapter adapter;
    /**
     * Position captured when the listener was created, not looked up at click time.
     */
    public final int position;

    public ClickHandler(SimInfo simInfo, DefaultSimAdapter defaultSimAdapter, int i) {
        this.type = 3;
        this.item = simInfo;
        this.adapter = defaultSimAdapter;
        this.position = i;
    }

    public ClickHandler(BaseAdapter baseAdapter, Object obj, int i, int i2) {
        this.type = i2;
        this.adapter = baseAdapter;
        this.item = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int i = this.type;
        int i2 = this.position;
        BaseAdapter baseAdapter = this.adapter;
        Object obj = this.item;
        switch (i) {
            case 0:
                SimListAdapter simListAdapter = (SimListAdapter) baseAdapter;
                SimInfo simInfo = (SimInfo) obj;
                Intrinsics.checkNotNullParameter(simListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(simInfo, "$simInfo");
                // The slot passed on is 1-based, so the row at position 0 reports 1, alongside the
                // SIM's index, colour and subscription id.
                SimListAdapter.getSelectedSimCallBack(simListAdapter).invoke(Integer.valueOf(i2 + 1), simInfo.getSimIndex(), Integer.valueOf(simInfo.getColor()), simInfo.getSubId());
                return;
            case 1:
                CountryAdapter.onBindViewHolder$lambda$0((CountryAdapter) baseAdapter, (Language) obj, i2);
                return;
            case 2:
                AttachmentsAdapter.notifyImageRemove((AttachmentsAdapter) baseAdapter, (Attachment) obj, i2);
                return;
            default:
                SimInfo simInfo2 = (SimInfo) obj;
                DefaultSimAdapter defaultSimAdapter = (DefaultSimAdapter) baseAdapter;
                int i3 = DefaultSimViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(simInfo2, "$sim");
                Intrinsics.checkNotNullParameter(defaultSimAdapter, "this$0");
                // Lowercasing with Locale.ROOT keeps the event name independent of the device
                // locale; an operator "ABC" logs "sim_cardsabc".
                String lowerCase = simInfo2.getOperator().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                AppAnalytics.logEventWithDefaults("sim_c_select_", "click", "sim_cards".concat(lowerCase), false, 24);
                PreferenceStore appPrefs;
                int color;
                // When the SIM index matches "?", ask_every_time is turned on and
                // color_sim_default is stored as the colour. Otherwise the flag is turned off and
                // the SIM's own colour is stored.
                if (StringUtils.matchesText(simInfo2.getSimIndex(), "?", false)) {
                    DefaultSimAdapter.getAppPrefs(defaultSimAdapter).writeBoolean("ask_every_time", true);
                    appPrefs = DefaultSimAdapter.getAppPrefs(defaultSimAdapter);
                    color = ContextCompat.getColor(DefaultSimAdapter.getContext(defaultSimAdapter), R.color.color_sim_default);
                } else {
                    DefaultSimAdapter.getAppPrefs(defaultSimAdapter).writeBoolean("ask_every_time", false);
                    appPrefs = DefaultSimAdapter.getAppPrefs(defaultSimAdapter);
                    color = simInfo2.getColor();
                }
                appPrefs.writeInt(color, "selected_sim_color");
                // selected_sim is stored 1-based in both branches, so position 2 stores 3.
                DefaultSimAdapter.getAppPrefs(defaultSimAdapter).writeInt(i2 + 1, "selected_sim");
                defaultSimAdapter.refresh();
                return;
        }
    }

    /**
     * Builds the type-0 handler. SimListAdapter.onBindViewHolder reaches the same state through
     * the four-argument constructor with type 0.
     */
    public ClickHandler(SimListAdapter simListAdapter, int i, SimInfo simInfo) {
        this.type = 0;
        this.adapter = simListAdapter;
        this.position = i;
        this.item = simInfo;
    }
}
