package sms.app.messages.app.message.box.message.me.player2;

import sms.app.messages.app.message.box.message.me.media.TimelineListener;

/**
 * A timeline made of child timelines one after another; subclasses say where each child starts.
 */
public abstract class BaseTimeline extends Timeline {
    protected final TimelineListener listener;

    protected BaseTimeline(TimelineListener listener) {
        this.listener = listener;
    }

    /**
     * The child index of uid, or -1.
     */
    public abstract int getIndexOfUid(Object uid);

    /**
     * The child that holds the period index.
     */
    public abstract int getFirstPeriodIndexOfChild(int periodIndex);

    /**
     * The child that holds the window index.
     */
    public abstract int getFirstWindowIndexOfChild(int windowIndex);

    public abstract Object getUidOfChild(int childIndex);

    public abstract int getFirstWindowInChild(int childIndex);

    public abstract int getFirstPeriodInChild(int childIndex);

    public abstract Timeline getTimeline(int childIndex);
}
