/*
 * Value object pairing a BillingResult with an optional purchase token. It gives value-style
 * equality, hashing and text output.
 */
package sms.app.messages.app.message.box.message.me.billing;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumeResult {
    private final BillingResult billingResult;
    private final String purchaseToken;

    public ConsumeResult(BillingResult billingResult, String purchaseToken) {
        // Throws at construction if billingResult is null, which lets hashCode call
        // billingResult.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    public final BillingResult getBillingResult() {
        return this.billingResult;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsumeResult)) {
            return false;
        }
        ConsumeResult that = (ConsumeResult) other;
        // BillingResult does not override equals, so this compares by identity: two results with
        // the same code and message but distinct instances are unequal.
        if (!Intrinsics.areEqual(this.billingResult, that.billingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseToken, that.purchaseToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, a billingResult hash of 2 and a null token give 2 * 31 + 0 = 62.
        int result = this.billingResult.hashCode() * 31;
        String token = this.purchaseToken;
        return result + (token == null ? 0 : token.hashCode());
    }

    public final String toString() {
        return StringConcat.appendTwoStrings(new StringBuilder("ConsumeResult(billingResult=")
                .append(this.billingResult).append(", purchaseToken="), this.purchaseToken, ")");
    }
}
