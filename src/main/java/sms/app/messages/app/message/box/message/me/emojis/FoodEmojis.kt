/*
 * Builds the array once, as the object loads, from two inclusive code point ranges.
 */
package sms.app.messages.app.message.box.message.me.emojis

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon

/** Food and drink emoji. */
object FoodEmojis {
    /**
     * The lower second range comes after the first, so the 62 entries are not in code point order.
     */
    @JvmField
    val emojis: Array<EmojiIcon> = ((0x1F345..0x1F37F) + (0x1F32D..0x1F32F)).map { EmojiIcon.fromCodePoint(it) }.toTypedArray()
}
