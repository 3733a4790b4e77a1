/*
 * Builds the array once, as the object loads, from two inclusive code point ranges.
 */
package sms.app.messages.app.message.box.message.me.emojis

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon

/** Animals and plants emoji. */
object NatureEmojis {
    /**
     * Ranges are joined in order: 21 entries plus 61 gives 82.
     */
    @JvmField
    val emojis: Array<EmojiIcon> = ((0x1F330..0x1F344) + (0x1F400..0x1F43C)).map { EmojiIcon.fromCodePoint(it) }.toTypedArray()
}
