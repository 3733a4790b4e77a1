package sms.app.messages.app.message.box.message.me.emoji

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon

/** One emoji category by name ("Nature", "People", ...) and its emoji, filled when first shown. */
class EmojiCategoryHolder(@JvmField val category: String) {
    @JvmField
    val emojis: ArrayList<EmojiIcon> = ArrayList()
}
