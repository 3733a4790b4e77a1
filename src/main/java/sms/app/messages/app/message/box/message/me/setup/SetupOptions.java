package sms.app.messages.app.message.box.message.me.setup;

/**
 * What a setup task should do: a primary and a secondary action, each optional (null when unset).
 */
public class SetupOptions {
    public final Object primary;
    public final Object secondary;

    public SetupOptions(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
