/*
 * Three weights, each holding a float multiplier: 0.5, 1.0 and 1.5.
 */
package sms.app.messages.app.message.box.message.me.coroutine;

public enum Weight {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    private final float multiplier;

    Weight(float f) {
        this.multiplier = f;
    }
}
