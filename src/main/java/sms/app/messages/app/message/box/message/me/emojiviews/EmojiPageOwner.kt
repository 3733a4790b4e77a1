package sms.app.messages.app.message.box.message.me.emojiviews

/** The panel that owns emoji pages; its listener gets each clicked emoji. */
interface EmojiPageOwner {
    val emojiClickListener: Any?
}
