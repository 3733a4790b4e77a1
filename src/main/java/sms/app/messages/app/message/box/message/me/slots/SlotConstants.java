package sms.app.messages.app.message.box.message.me.slots;

/**
 * Constants for slot values: -1 marks an unset slot, which sorts before all others.
 */
public final class SlotConstants {
    public static final int DEFAULT_VALUE = -1;

    private SlotConstants() {
    }
}
