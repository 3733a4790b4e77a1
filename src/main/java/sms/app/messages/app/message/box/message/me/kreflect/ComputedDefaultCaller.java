package sms.app.messages.app.message.box.message.me.kreflect;

/**
 * The caller that fills in default arguments, computed from its source.
 */
public final class ComputedDefaultCaller {
    private final DefaultCallerSource source;

    public ComputedDefaultCaller(DefaultCallerSource source) {
        this.source = source;
    }

    public DefaultCallerSource getSource() {
        return source;
    }
}
