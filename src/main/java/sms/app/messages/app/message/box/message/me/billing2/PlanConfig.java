/*
 * Keeps the app-wide special and subscription plan arrays in static fields annotated with Gson
 * names. It also turns a BillingResult into a readable label for logs. The setters and getters
 * hand the same array references in and out without locking, so every caller sees the last arrays
 * stored.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import com.google.gson.annotations.SerializedName;
import com.selrabex.common.utilities.subscription.purchase.PurchasePlan;
import com.selrabex.common.utilities.subscription.purchase.SpecialPlan;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.billing.BillingResult;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlanConfig {

    /**
     * Private and only assigned by setSpecialPlan, so it stays null until that is called.
     */
    @SerializedName("special_offer")
    private static SpecialPlan[] specialPlan;

    @SerializedName("subscription_offer")
    private static PurchasePlan[] purchasePlan;

    public static final void setSpecialPlan(SpecialPlan[] specialPlanArr) {
        specialPlan = specialPlanArr;
    }

    public static final void setPurchasePlan(PurchasePlan[] purchasePlanArr) {
        purchasePlan = purchasePlanArr;
    }

    public static final PurchasePlan[] getPurchasePlan() {
        return purchasePlan;
    }

    /**
     * Maps codes -3 through 8 to their names and anything else to UNDEFINED_ERROR. It appends an
     * underscore and the debug message through StringConcat only when that message is non-empty.
     * For example, code 9 with an empty message gives UNDEFINED_ERROR, and code 0 with an empty
     * message gives RESULT OK.
     */
    public static final String describeBillingResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        String str;
        switch (responseCode) {
            case -3:
                str = "SERVICE_TIMEOUT";
                break;
            case -2:
                str = "FEATURE_NOT_SUPPORTED";
                break;
            case -1:
                str = "SERVICE_DISCONNECTED";
                break;
            case 0:
                str = "RESULT OK";
                break;
            case 1:
                str = "USER_CANCELED";
                break;
            case 2:
                str = "SERVICE_UNAVAILABLE";
                break;
            case 3:
                str = "BILLING_UNAVAILABLE";
                break;
            case 4:
                str = "ITEM_UNAVAILABLE";
                break;
            case 5:
                str = "DEVELOPER_ERROR";
                break;
            case 6:
                str = "ERROR";
                break;
            case 7:
                str = "ITEM_ALREADY_OWNED";
                break;
            case 8:
                str = "ITEM_NOT_OWNED";
                break;
            default:
                str = "UNDEFINED_ERROR";
                break;
        }
        CharSequence debugMessage = billingResult.getDebugMessage();
        // A null debug message throws here instead of reaching the length check.
        Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
        return debugMessage.length() > 0 ? StringConcat.concat3Plain(str, "_", billingResult.getDebugMessage()) : str;
    }

    public static final SpecialPlan[] getSpecialPlan() {
        return specialPlan;
    }
}
