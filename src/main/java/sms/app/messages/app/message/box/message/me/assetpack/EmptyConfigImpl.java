package sms.app.messages.app.message.box.message.me.assetpack;

/**
 * The one EmptyConfig: a kind code and two optional values, all kept as given.
 */
final class EmptyConfigImpl extends EmptyConfig {
    public final int kind;
    public final Object first;
    public final Object second;

    EmptyConfigImpl(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
