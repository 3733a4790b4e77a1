/*
 * Keeps the source a caller is computed from and hands it back unchanged through getSource.
 */
package sms.app.messages.app.message.box.message.me.kreflect;

/**
 * The caller computed from its source.
 */
public final class ComputedCaller {
    private final CallerSource source;

    public ComputedCaller(CallerSource source) {
        this.source = source;
    }

    public CallerSource getSource() {
        return source;
    }
}
