/*
 * Countdown callback for one special-offer row: when the timer ends, it removes that row's plan
 * from the paywall activity's plan list, hands the shortened list back to the activity's
 * special-offer adapter and redraws it. It reaches the activity through the adapter's click
 * listener cast to PayWallBillingListener, so the adapter must be built with that listener type.
 * Ticks are only logged.
 */
package sms.app.messages.app.message.box.message.me.purchase;

import android.util.Log;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import sms.app.messages.app.message.box.message.me.paywall3.PayWallBillingListener;
import sms.app.messages.app.message.box.message.me.countdown.CountDownCallback;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;

public final class PurchaseCountDownListener implements CountDownCallback {
    public final SpecialOfferAdapter adapter;
    public final ProductInfo plan;

    public PurchaseCountDownListener(SpecialOfferAdapter specialOfferAdapter, int position, ProductInfo productInfo) {
        this.adapter = specialOfferAdapter;
        this.plan = productInfo;
    }

    // Removes the expired plan from the paywall list and refreshes the adapter
    @Override
    public final void onFinish() {
        PayWallBillingListener payWallBillingListener = (PayWallBillingListener) this.adapter.getOnClick();
        ProductInfo productInfo = this.plan;
        Intrinsics.checkNotNullParameter(productInfo, "plan");
        PayWallActivity payWallActivity = payWallBillingListener.activity;
        // List.remove matches by equals, so the plan stored at bind time must equal an element of
        // the list; if none matches, the list stays as it is and the refresh below still runs.
        PayWallActivity.getPlanList(payWallActivity).remove(productInfo);
        SpecialOfferAdapter specialOfferAdapter = PayWallActivity.getSpecialOfferAdapter(payWallActivity);
        if (specialOfferAdapter != null) {
            // setListData only swaps the reference, so notifyDataSetChanged must follow for
            // getItemCount and the rows to reflect the removal.
            specialOfferAdapter.setListData(PayWallActivity.getPlanList(payWallActivity));
        }
        BaseAdapter baseAdapter = PayWallActivity.getSpecialOfferAdapter(payWallActivity);
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
        Log.i("PurchaseAdapter", "CountDownTextview: =>> onFinish");
    }

    @Override
    public final void onTick(long millis) {
        Log.i("PurchaseAdapter", "CountDownTextview: =>> onTick -> " + millis);
    }
}
