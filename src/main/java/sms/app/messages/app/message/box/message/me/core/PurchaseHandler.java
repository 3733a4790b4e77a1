/*
 * Reacts to purchase lifecycle callbacks by keeping PremiumChecker in step with two boolean flags,
 * "inapp" and "subs", stored in a private SharedPreferences file. It also pushes the ad-free state
 * to AdModuleController and posts BackEvent, ScrollEvent or DataLoadState to the default EventBus.
 * While the user is not premium, each callback is also forwarded to the internal paywall's
 * listener from PaywallConfig, if one exists. onPurchasedFound also marks the state as migrated
 * when the first purchase matches neither configured paywall key. onPlanSelected and
 * onPurchaseAborted post DataLoadState true and false, so a started flow is bracketed by the two
 * states.
 */
package sms.app.messages.app.message.box.message.me.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.selrabex.common.utilities.ads.AdModuleController;

import java.util.List;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.billing.BillingResult;
import sms.app.messages.app.message.box.message.me.subscription.DataLoadState;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.BackEvent;
import sms.app.messages.app.message.box.message.me.conversation.ScrollEvent;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;
import sms.app.messages.app.message.box.message.me.paywall2.PrefsKeys;
import sms.app.messages.app.message.box.message.me.paywall2.PurchaseListener;
import sms.app.messages.app.message.box.message.me.billing2.BillingManager;

public final class PurchaseHandler implements PurchaseListener {
    /**
     * Paywall JSON that must hold a "key" string and a "special_offer" array whose first object
     * has a "key" string.
     */
    public final JSONObject config;
    public final PremiumChecker subscriptionState;
    public final Activity activity;

    public PurchaseHandler(PremiumChecker subscriptionState, Activity activity, JSONObject config) {
        this.subscriptionState = subscriptionState;
        this.activity = activity;
        this.config = config;
    }

    @Override
    public final void onPurchasedFound(String productType, List purchases) {
        JSONObject config = this.config;
        PremiumChecker subscriptionState = this.subscriptionState;
        Intrinsics.checkNotNullParameter(productType, "productType");
        Log.w("TAG", "onPurchasedFound: 1234 " + purchases);
        try {
            // Only the first purchase is checked, and only once: after markMigrated, isMigrated
            // short-circuits this block.
            if (purchases != null && !purchases.isEmpty() && !subscriptionState.isMigrated()) {
                String main_key = config.getString("key");
                // A missing key or an empty array throws JSONException, which the catch below
                // logs; the premium recomputation after it still runs.
                String purchase_key = config.getJSONArray("special_offer").getJSONObject(0).getString("key");
                // Takes the first entry of the list returned by DxDJysLV5r on the first purchase;
                // the comparison below reads the same entry again.
                String purchaseKey = (String) ((Purchase) purchases.get(0)).DxDJysLV5r().get(0);
                // A purchase of a product other than the configured paywall keys counts as migrated.
                if (!Intrinsics.areEqual(main_key, ((Purchase) purchases.get(0)).DxDJysLV5r().get(0)) && !Intrinsics.areEqual(purchase_key, ((Purchase) purchases.get(0)).DxDJysLV5r().get(0))) {
                    AppAnalytics.logEvent("paywall_migrated", "success", purchaseKey);
                    subscriptionState.markMigrated();
                }
            }
        } catch (Exception e) {
            StringConcat.logError("onPurchasedFound ---- ", e.getMessage(), "ERROR");
        }
        Activity activity = this.activity;
        PremiumChecker premiumChecker = this.subscriptionState;
        // Starts false, and any exception while reading preferences leaves it false.
        boolean checkPremium = false;
        // Premium if either an in-app product or a subscription is recorded.
        try {
            Context mainContext = activity;
            if (mainContext != null) {
                // Mode 0 is Context.MODE_PRIVATE; "subs" is read only when "inapp" is false. For
                // example, inapp=false and subs=true gives premium true.
                SharedPreferences prefs = mainContext.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0);
                if (prefs != null && prefs.getBoolean("inapp", false)) {
                    checkPremium = true;
                } else {
                    Context mainContext2 = activity;
                    if (mainContext2 != null) {
                        SharedPreferences prefs2 = mainContext2.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0);
                        if (prefs2 != null && prefs2.getBoolean("subs", false)) {
                            checkPremium = true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Overwrites any earlier value, so clearing both flags turns premium off even if it was on
        // before.
        premiumChecker.setPremium(checkPremium);
        // Reads isPremium back after setting it, so the ad module receives the freshly computed
        // state.
        AdModuleController.Companion.with().setIsAppAdFree(subscriptionState.isPremium());
        EventBus.getDefault().post(new BackEvent());
        EventBus.getDefault().post(new ScrollEvent());

        PurchaseListener purchaseListener = null;
        // Forwarding is decided on the recomputed state, so a user who has just become premium is
        // not passed to the internal paywall.
        if (!premiumChecker.isPremium()) {
            purchaseListener = PaywallConfig.getPurchaseListenerForInternalPaywall();
            if (purchaseListener != null) {
                purchaseListener.onPurchasedFound(productType, purchases);
            }
        }
    }

    @Override
    public final void onPurchaseFailed(String error) {
        PremiumChecker subscriptionState = this.subscriptionState;

        PurchaseListener purchaseListener = null;
        // Here the forwarding check uses the premium state from before the recomputation below.
        if (!subscriptionState.isPremium()) {
            purchaseListener = PaywallConfig.getPurchaseListenerForInternalPaywall();
            if (purchaseListener != null) {
                purchaseListener.onPurchaseFailed(error);
            }
        }
        Activity activity = this.activity;
        PremiumChecker premiumChecker = this.subscriptionState;
        boolean checkPremium = false;
        try {
            Context mainContext = activity;
            if (mainContext != null) {
                SharedPreferences prefs = mainContext.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0);
                if (prefs != null && prefs.getBoolean("inapp", false)) {
                    checkPremium = true;
                } else {
                    Context mainContext2 = activity;
                    if (mainContext2 != null) {
                        SharedPreferences prefs2 = mainContext2.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0);
                        if (prefs2 != null && prefs2.getBoolean("subs", false)) {
                            checkPremium = true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Unlike onPurchasedFound, a failure updates only the premium flag and posts ScrollEvent,
        // with no ad-free update or BackEvent.
        premiumChecker.setPremium(checkPremium);

        EventBus.getDefault().post(new ScrollEvent());
    }

    @Override
    public final void onPlanSelected(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The purchase flow is launched with PurchaseSource.DEFAULT whatever the billingResult
        // holds; the result is used only for forwarding.
        BillingManager.launchPurchaseFlow(this.activity, PurchaseSource.DEFAULT);

        PurchaseListener purchaseListener = null;
        PremiumChecker premiumChecker = this.subscriptionState;
        if (!premiumChecker.isPremium()) {
            purchaseListener = PaywallConfig.getPurchaseListenerForInternalPaywall();
            if (purchaseListener != null) {
                purchaseListener.onPlanSelected(billingResult);
            }
        }

        // Signals that a purchase flow is in progress; onPurchaseAborted posts the matching false.
        EventBus.getDefault().post(new DataLoadState(true));
    }

    @Override
    public final void onPlanPurchased(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        PurchaseListener purchaseListener = null;
        PremiumChecker premiumChecker = this.subscriptionState;
        // Only forwards; no premium recomputation or event happens on this callback.
        if (!premiumChecker.isPremium()) {
            purchaseListener = PaywallConfig.getPurchaseListenerForInternalPaywall();
            if (purchaseListener != null) {
                purchaseListener.onPlanPurchased(billingResult);
            }
        }
    }

    @Override
    public final void onPurchaseAborted(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");

        PurchaseListener purchaseListener = null;
        PremiumChecker premiumChecker = this.subscriptionState;
        if (!premiumChecker.isPremium()) {
            purchaseListener = PaywallConfig.getPurchaseListenerForInternalPaywall();
            if (purchaseListener != null) {
                purchaseListener.onPurchaseAborted(productId);
            }
        }

        // Ends the loading state started by onPlanSelected.
        EventBus.getDefault().post(new DataLoadState(false));
    }

    @Override
    public final void onPurchaseCompleted(Purchase purchase) {
        PremiumChecker subscriptionState = this.subscriptionState;

        PurchaseListener purchaseListener = null;
        // Forwarding again uses the state from before the recomputation, so the paywall hears
        // about a completion that may make the user premium.
        if (!subscriptionState.isPremium()) {
            purchaseListener = PaywallConfig.getPurchaseListenerForInternalPaywall();
            if (purchaseListener != null) {
                purchaseListener.onPurchaseCompleted(purchase);
            }
        }
        Activity activity = this.activity;
        PremiumChecker premiumChecker = this.subscriptionState;
        boolean checkPremium = false;
        try {
            Context mainContext = activity;
            if (mainContext != null) {
                SharedPreferences prefs = mainContext.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0);
                if (prefs != null && prefs.getBoolean("inapp", false)) {
                    checkPremium = true;
                } else {
                    Context mainContext2 = activity;
                    if (mainContext2 != null) {
                        SharedPreferences prefs2 = mainContext2.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0);
                        if (prefs2 != null && prefs2.getBoolean("subs", false)) {
                            checkPremium = true;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Same recomputation as in onPurchasedFound, followed by the ad-free update and both UI
        // events.
        premiumChecker.setPremium(checkPremium);
        AdModuleController.Companion.with().setIsAppAdFree(subscriptionState.isPremium());
        EventBus.getDefault().post(new BackEvent());
        EventBus.getDefault().post(new ScrollEvent());
    }
}
