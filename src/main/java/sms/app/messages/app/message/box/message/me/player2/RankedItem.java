package sms.app.messages.app.message.box.message.me.player2;

/**
 * An item that is ranked by weight and measured by its width and height.
 */
public class RankedItem {
    public int weight;
    public int width;
    public int height;
}
