/*
 * Immutable value describing one SIM: its subscription id, colour, operator name and index label.
 * simIndex must be non-null while operator may be null, and both equals and hashCode handle a null
 * operator.
 */
package sms.app.messages.app.message.box.message.me.data;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class SimInfo {

    private final int color;
    private final String operator;
    private final String simIndex;
    private final int subId;

    public SimInfo(int color, int subId, String operator, String simIndex) {
        Intrinsics.checkNotNullParameter(simIndex, "simIndex");
        this.operator = operator;
        this.color = color;
        this.simIndex = simIndex;
        this.subId = subId;
    }

    public final int getSubId() {
        return this.subId;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getOperator() {
        return this.operator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimInfo)) {
            return false;
        }
        SimInfo simInfo = (SimInfo) obj;
        // Operator is compared with a null-tolerant equality, so two instances with a null
        // operator match on that field.
        if (!Intrinsics.areEqual(this.operator, simInfo.operator)) {
            return false;
        }
        if (this.color != simInfo.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.simIndex, simInfo.simIndex)) {
            return false;
        }
        return this.subId == simInfo.subId;
    }

    public final String getSimIndex() {
        return this.simIndex;
    }

    @Override
    public final int hashCode() {
        // Starts from the operator hash (0 when null), mixes in color and then simIndex through
        // hashMix, and adds subId last without a further multiply by 31.
        return StringConcat.hashMix(this.simIndex, (((this.operator == null ? 0 : this.operator.hashCode()) * 31) + this.color) * 31, 31) + this.subId;
    }

    @Override
    public final String toString() {
        return "SimInfo(operator=" + this.operator + ", color=" + this.color + ", simIndex=" + this.simIndex + ", subId=" + this.subId + ')';
    }
}
