/*
 * Answers the window and period counts with those of the wrapped timeline, so the inherited
 * isEmpty also follows it; subclasses can override either count.
 */
package sms.app.messages.app.message.box.message.me.player2;

/**
 * A timeline that answers with what another timeline says.
 */
public class ForwardingTimeline extends Timeline {
    protected final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public int getWindowCount() {
        return timeline.getWindowCount();
    }

    @Override
    public int getPeriodCount() {
        return timeline.getPeriodCount();
    }
}
