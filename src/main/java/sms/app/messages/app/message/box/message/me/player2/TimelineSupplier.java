package sms.app.messages.app.message.box.message.me.player2;

/**
 * Holds a timeline and the uid it is known by.
 */
public interface TimelineSupplier {

    Object getUid();

    Timeline getTimeline();
}
