package sms.app.messages.app.message.box.message.me.paging;

/**
 * Reading initMarker makes sure the pager's tag ids are set up before a pager is advanced.
 */
public final class PagerFlags {
    public static final int initMarker = 0;

    private PagerFlags() {
    }
}
