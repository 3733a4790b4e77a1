package sms.app.messages.app.message.box.message.me.naming;

/** A simple name of a declaration, such as a class name without its package. */
public final class Identifier {
    private final String name;

    private Identifier(String name) {
        this.name = name;
    }

    public static Identifier of(String name) {
        return new Identifier(name);
    }

    public final String asString() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
