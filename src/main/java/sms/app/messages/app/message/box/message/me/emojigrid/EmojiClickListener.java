package sms.app.messages.app.message.box.message.me.emojigrid;

/**
 * Receiver of clicks on an emoji grid; the grid's click listener hands the clicked emoji to an
 * EmojiClickHandler.
 */
public interface EmojiClickListener {
}
