/*
 * Receives billing and slider callbacks for one paywall activity and turns them into preference
 * flags, tracked events and view-pager timer changes. Purchase failures and aborts write boolean
 * flags to the preferences file named by PrefsKeys.getPicturePrefs(), and plan results set or
 * clear the setup-failed flag. Purchase outcomes are reported through PaywallConfig.trackEvent.
 * Every method works through the activity passed to the constructor and reads its binding and
 * selected product through static accessors.
 */
package sms.app.messages.app.message.box.message.me.paywall3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.Purchase;
import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.purchase.ProductInfo;

import java.util.List;
import java.util.Locale;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.billing.BillingResult;
import sms.app.messages.app.message.box.message.me.billing2.PlanConfig;
import sms.app.messages.app.message.box.message.me.callback2.BooleanCallback;
import sms.app.messages.app.message.box.message.me.databinding2.PayWallBinding;
import sms.app.messages.app.message.box.message.me.paywall2.DelayedRunner;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;
import sms.app.messages.app.message.box.message.me.paywall2.PrefsKeys;
import sms.app.messages.app.message.box.message.me.paywall2.PurchaseListener;
import sms.app.messages.app.message.box.message.me.purchase.ClickCallback;
import sms.app.messages.app.message.box.message.me.purchase.PlanOwner;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class PayWallBillingListener implements BooleanCallback, PurchaseListener, ClickCallback, PlanOwner {
    public final PayWallActivity activity;

    public PayWallBillingListener(PayWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasedFound(String productType, List list) {
        NullChecks.checkParameterNotNull(productType, "productType");
    }

    @Override
    public void onPurchaseFailed(String productType) {
        // Only "inapp" and "subs" are handled, and each sets the preference with the same name to
        // false; for example "subs" writes subs=false. Any other type returns without writing
        // anything.
        String key = "inapp";
        boolean areEqual = NullChecks.areEqual(productType, "inapp");
        Context context = this.activity;
        if (areEqual) {
            // The null checks make the method return without writing if no activity was given to
            // the constructor.
            if (context == null) {
                return;
            }
        } else {
            key = "subs";
            if (!NullChecks.areEqual(productType, "subs") || context == null) {
                return;
            }
        }
        // Mode 0 is Context.MODE_PRIVATE. apply() writes asynchronously and does not block the
        // calling thread.
        context.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0).edit().putBoolean(key, false).apply();
    }

    @Override
    public void onPlanSelected(BillingResult billingResult) {
        SharedPreferences.Editor edit;
        String key;
        boolean value;
        NullChecks.checkParameterNotNull(billingResult, "billingResult");
        // Response code 0 clears the setup-failed flag and any other code sets it, so the flag
        // reflects only the latest result. Both branches use the same key and file; only the value
        // differs.
        if (billingResult.getResponseCode() == 0) {
            key = PrefsKeys.getInAppSubscriptionSetupFailed();
            Context context = this.activity;
            if (context == null) {
                return;
            }
            edit = context.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0).edit();
            value = false;
        } else {
            key = PrefsKeys.getInAppSubscriptionSetupFailed();
            Context context = this.activity;
            if (context == null) {
                return;
            }
            edit = context.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0).edit();
            value = true;
        }
        edit.putBoolean(key, value).apply();
    }

    @Override
    public void onResult(boolean pause) {
        PayWallActivity payWallActivity = this.activity;
        if (pause) {
            PayWallBinding payWallBinding = PayWallActivity.getBinding(payWallActivity);
            if (payWallBinding == null) {
                // Reached when the activity's binding was never set. The throw null that follows
                // means the method always leaves by an exception, even if throwUninitialized
                // returns.
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ViewPager2 viewPager2 = payWallBinding.viewPager;
            NullChecks.checkExpressionNotNull(viewPager2, "binding.viewpager");
            DelayedRunner infiniteTimer = PaywallConfig.getInfiniteTimer(viewPager2);
            if (infiniteTimer != null) {
                infiniteTimer.cancel();
                return;
            }
            return;
        }
        PayWallBinding payWallBinding = PayWallActivity.getBinding(payWallActivity);
        if (payWallBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ViewPager2 viewPager2 = payWallBinding.viewPager;
        NullChecks.checkExpressionNotNull(viewPager2, "binding.viewpager");
        DelayedRunner infiniteTimer = PaywallConfig.getInfiniteTimer(viewPager2);
        if (infiniteTimer != null) {
            infiniteTimer.restart();
        }
    }

    @Override
    public void onPlanPurchased(BillingResult billingResult) {
        NullChecks.checkParameterNotNull(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        PayWallActivity payWallActivity = this.activity;
        // Code 1 is logged with the cancel event and the product label alone. Any other code uses
        // the fail event with the code prefixed to the label, so code 7 and label "yearly" give
        // "7_yearly". In both cases the result description is lowercased using the default locale.
        if (responseCode == 1) {
            PaywallConfig.trackEvent(PayWallActivity.getEventSource(payWallActivity), PayWallActivity.getCancelEvent(payWallActivity), PayWallActivity.getProductLabel(payWallActivity), PlanConfig.describeBillingResult(billingResult).toLowerCase(Locale.getDefault()));
        } else {
            PaywallConfig.trackEvent(PayWallActivity.getEventSource(payWallActivity), PayWallActivity.getFailEvent(payWallActivity), billingResult.getResponseCode() + "_" + PayWallActivity.getProductLabel(payWallActivity), PlanConfig.describeBillingResult(billingResult).toLowerCase(Locale.getDefault()));
        }
        // Runs after either event, so when isFinishOnCancel is true the activity is backed out of
        // on failures as well as on cancels.
        if (PaywallConfig.isFinishOnCancel()) {
            payWallActivity.onBackPressed();
        }
    }

    @Override
    public void onPurchaseAborted(String productId) {
        NullChecks.checkParameterNotNull(productId, "productId");
        // Marks setup as failed whatever the product id is; the id is only checked for null.
        String inAppSubscriptionSetupFailed = PrefsKeys.getInAppSubscriptionSetupFailed();
        Context context = this.activity;
        if (context != null) {
            context.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0).edit()
                    .putBoolean(inAppSubscriptionSetupFailed, true).apply();
        }
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        // Takes the first entry of the list returned by DxDJysLV5r(); get(0) throws on an empty
        // list.
        String productId = (String) purchase.DxDJysLV5r().get(0);
        PayWallActivity payWallActivity = this.activity;
        ProductInfo selectedProduct = PayWallActivity.getSelectedProduct(payWallActivity);
        // With no product selected, the comparison is against null and String.equals returns
        // false, so the purchase is ignored. A purchase for a different product is ignored too.
        if (productId.equals(selectedProduct != null ? selectedProduct.getId() : null)) {
            PayWallActivity.handlePurchase(payWallActivity, purchase);
            PaywallConfig.trackEvent(PayWallActivity.getEventSource(payWallActivity), PayWallActivity.getSuccessEvent(payWallActivity), PayWallActivity.getProductLabel(payWallActivity), null);
            // The thank-you message is shown only after handlePurchase and the success event have
            // both run.
            String string = payWallActivity.getResources().getString(R.string.sub_thank_you_for_subscribe);
            NullChecks.checkExpressionNotNull(string, "resources.getString(R.st…_thank_you_for_subscribe)");
            PayWallActivity.showMessage(payWallActivity, string);
        }
    }
}
