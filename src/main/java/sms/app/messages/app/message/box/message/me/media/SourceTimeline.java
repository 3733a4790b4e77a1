package sms.app.messages.app.message.box.message.me.media;

import sms.app.messages.app.message.box.message.me.player2.ForwardingTimeline;
import sms.app.messages.app.message.box.message.me.player2.Timeline;

/**
 * The timeline of a media source, standing in for the source's own until that is known.
 */
public class SourceTimeline extends ForwardingTimeline {

    public SourceTimeline(Timeline timeline) {
        super(timeline);
    }
}
