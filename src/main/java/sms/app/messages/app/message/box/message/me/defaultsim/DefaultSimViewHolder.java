/*
 * Draws one SIM card in the default-SIM list. bindSimItem highlights the card when its position
 * matches the stored selected_sim preference, fills in the SIM index and the operator name with
 * its first letter capitalised, and attaches a ClickHandler built from the item, the adapter and
 * the position.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.data.SimInfo;
import sms.app.messages.app.message.box.message.me.binding.CardTextBinding2;
import sms.app.messages.app.message.box.message.me.sim.ClickHandler;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class DefaultSimViewHolder extends BaseViewHolder {
    public static final int ITEM_TYPE = 0;
    public final DefaultSimAdapter adapter;
    private final CardTextBinding2 binding;

    public DefaultSimViewHolder(DefaultSimAdapter defaultSimAdapter, CardTextBinding2 cardTextBinding2) {
        // The binding's root view becomes this holder's itemView.
        super(cardTextBinding2.getRootView());
        this.adapter = defaultSimAdapter;
        this.binding = cardTextBinding2;
    }

    /**
     * Stored value 2 selects position 1; if the read returns its -1 default, the target is -2,
     * which no position matches, so no card is highlighted.
     */
    public final void bindSimItem(SimInfo simInfo, int i) {
        int i2 = i;
        // The stored preference is 1-based, adapter positions are 0-based.
        if (i2 == DefaultSimAdapter.getAppPrefs(this.adapter).readIntWithDefault(-1, "selected_sim") - 1) {
            // Both branches set the activated state, background, icon tint and text colour, so a
            // recycled holder keeps no styling from its previous item.
            this.binding.firstIcon.setActivated(true);
            this.binding.cardView.setBackgroundResource(R.drawable.sim_select);
            ImageView appCompatImageView = this.binding.secondIcon;
            NullChecks.checkValueNotNull(appCompatImageView, "ivSimBg");
            appCompatImageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(DefaultSimAdapter.getContext(this.adapter), R.color.color_sim_select)));
            MessagesTextView messagesTextView = this.binding.firstText;
            NullChecks.checkValueNotNull(messagesTextView, "tvSimNum");
            messagesTextView.setTextColor(ContextCompat.getColor(messagesTextView.getContext(), R.color.whiteOnlyColor));
        } else {
            this.binding.firstIcon.setActivated(false);
            this.binding.cardView.setBackgroundResource(R.drawable.sim_un_select);
            MessagesTextView messagesTextView2 = this.binding.firstText;
            NullChecks.checkValueNotNull(messagesTextView2, "tvSimNum");
            messagesTextView2.setTextColor(ContextCompat.getColor(messagesTextView2.getContext(), R.color.color_sim_num));
            ImageView appCompatImageView2 = this.binding.secondIcon;
            NullChecks.checkValueNotNull(appCompatImageView2, "ivSimBg");
            appCompatImageView2.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(DefaultSimAdapter.getContext(this.adapter), R.color.color_sim_un_select)));
        }
        this.binding.firstText.setText(simInfo.getSimIndex());
        TextView textView = this.binding.secondText;
        String operator = simInfo.getOperator();
        // The empty check keeps charAt(0) from throwing; "abc" becomes "Abc", and "" is shown
        // unchanged.
        if (operator.length() > 0) {
            operator = Character.toUpperCase(operator.charAt(0)) + operator.substring(1);
        }
        textView.setText(operator);
        // A new handler is made on every bind so that it captures this item and its current
        // position.
        this.binding.cardView.setOnClickListener(new ClickHandler(simInfo, this.adapter, i2));
    }
}
