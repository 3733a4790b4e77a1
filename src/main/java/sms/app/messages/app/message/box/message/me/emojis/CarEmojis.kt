/*
 * Builds the array once, as the object loads, from two inclusive code point ranges.
 */
package sms.app.messages.app.message.box.message.me.emojis

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon

/** Vehicles and transport emoji. */
object CarEmojis {
    /**
     * Ranges are joined in order: 37 entries plus 1 gives 38.
     */
    @JvmField
    val emojis: Array<EmojiIcon> = ((0x1F680..0x1F6A4) + (0x1F6B2..0x1F6B2)).map { EmojiIcon.fromCodePoint(it) }.toTypedArray()
}
