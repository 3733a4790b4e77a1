package sms.app.messages.app.message.box.message.me.player2;

/**
 * The windows and periods of what a player plays.
 */
public abstract class Timeline {

    public abstract int getWindowCount();

    public abstract int getPeriodCount();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }
}
