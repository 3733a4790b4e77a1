package sms.app.messages.app.message.box.message.me.rpc;

/**
 * The outcome of a call or a channel: a status code and an optional description of what
 * happened. Instances are immutable; withDescription returns a copy.
 */
public final class Settings2 {
    public static final Settings2 UNAVAILABLE = new Settings2("UNAVAILABLE", null);

    private final String code;
    private final String description;

    private Settings2(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public Settings2 withDescription(String description) {
        return new Settings2(this.code, description);
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return description == null ? code : code + ": " + description;
    }
}
