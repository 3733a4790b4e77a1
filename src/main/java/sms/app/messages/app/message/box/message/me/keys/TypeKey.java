package sms.app.messages.app.message.box.message.me.keys;

/**
 * A named key; two keys are equal when their names are.
 */
public final class TypeKey {
    private final String name;

    public TypeKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && ((TypeKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
