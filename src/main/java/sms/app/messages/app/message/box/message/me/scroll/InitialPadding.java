package sms.app.messages.app.message.box.message.me.scroll;

/**
 * A view's padding (start, top, end, bottom, in pixels) as it was before window insets were
 * added to it.
 */
public class InitialPadding {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public InitialPadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
