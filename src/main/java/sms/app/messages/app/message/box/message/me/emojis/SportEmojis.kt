/*
 * Builds the array once, as the object loads, from two inclusive code point ranges.
 */
package sms.app.messages.app.message.box.message.me.emojis

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon

/** Sports emoji. */
object SportEmojis {
    /**
     * 14 entries plus 2; the second range lies below 0x10000.
     */
    @JvmField
    val emojis: Array<EmojiIcon> = ((0x1F3BD..0x1F3CA) + (0x26BD..0x26BE)).map { EmojiIcon.fromCodePoint(it) }.toTypedArray()
}
