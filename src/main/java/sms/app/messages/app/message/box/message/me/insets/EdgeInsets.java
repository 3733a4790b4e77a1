/*
 * An immutable set of four edge insets in pixels, built directly or copied from an AndroidX Insets
 * through of.
 */
package sms.app.messages.app.message.box.message.me.insets;

/**
 * Insets of the four edges of a view or window, in pixels.
 */
public final class EdgeInsets {
    /**
     * One shared all-zero value for places where no inset applies.
     */
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Copies the four fields one to one; a null argument throws NullPointerException.
     */
    public static EdgeInsets of(androidx.core.graphics.Insets insets) {
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
