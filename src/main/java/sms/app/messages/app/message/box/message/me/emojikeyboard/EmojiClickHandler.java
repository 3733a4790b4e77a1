package sms.app.messages.app.message.box.message.me.emojikeyboard;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;
import sms.app.messages.app.message.box.message.me.emojigrid.EmojiClickListener;

/** Takes the emoji clicked in an emoji grid. */
public interface EmojiClickHandler extends EmojiClickListener {
    void onEmojiClicked(EmojiIcon emoji);
}
