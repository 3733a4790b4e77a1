/*
 * Two objects compared by value, with both equals and hashCode going through java.util.Objects, so
 * a null key or value matches only another null in the same place.
 */
package sms.app.messages.app.message.box.message.me.types;

import java.util.Objects;

/**
 * An immutable key and value; either may be null.
 */
public final class ValuePair implements java.io.Serializable {
    private final Object key;
    private final Object value;

    public ValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof ValuePair)) {
            return false;
        }
        ValuePair other = (ValuePair) obj;
        return Objects.equals(this.key, other.key) && Objects.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // A null side counts as 0; for example, key null and value "a" give "a".hashCode(), and
        // two nulls give 0.
        return Objects.hashCode(this.key) * 31 + Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Nulls print as "null", for example ValuePair(key=null, value=5).
        return "ValuePair(key=" + this.key + ", value=" + this.value + ")";
    }
}
