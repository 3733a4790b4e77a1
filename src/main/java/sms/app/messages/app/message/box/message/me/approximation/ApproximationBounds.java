/*
 * Holds an immutable pair of a lower and an upper value of any type, with value equality: two
 * instances are equal when both lower and upper match through NullChecks.areEqual, and the hash is
 * built from the same two fields. getLower and getLowerBound return the same field, as do getUpper
 * and getUpperBound.
 */
package sms.app.messages.app.message.box.message.me.approximation;

import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class ApproximationBounds {
    private final Object lower;
    private final Object upper;

    public ApproximationBounds(Object obj, Object obj2) {
        this.lower = obj;
        this.upper = obj2;
    }

    public final Object getUpper() {
        return this.upper;
    }

    public final Object getLower() {
        return this.lower;
    }

    public final Object getUpperBound() {
        return this.upper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        if (!NullChecks.areEqual(this.lower, approximationBounds.lower)) {
            return false;
        }
        if (!NullChecks.areEqual(this.upper, approximationBounds.upper)) {
            return false;
        }
        return true;
    }

    public final Object getLowerBound() {
        return this.lower;
    }

    @Override
    public final int hashCode() {
        // The result is hash(lower) * 31 + hash(upper), where a null field counts as 0; for
        // example, a null lower and an upper hashing to 5 give 0 * 31 + 5 = 5.
        int hashCode;
        Object obj = this.lower;
        int i = 0;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }
        int i2 = hashCode * 31;
        Object obj2 = this.upper;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
