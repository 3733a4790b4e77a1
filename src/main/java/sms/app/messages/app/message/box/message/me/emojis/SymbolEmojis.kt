/*
 * Builds the array once, as the object loads, from two inclusive code point ranges.
 */
package sms.app.messages.app.message.box.message.me.emojis

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon

/** Hearts and symbols emoji. */
object SymbolEmojis {
    /**
     * Ranges are joined in order: 13 entries plus 62 gives 75.
     */
    @JvmField
    val emojis: Array<EmojiIcon> = ((0x1F493..0x1F49F) + (0x1F500..0x1F53D)).map { EmojiIcon.fromCodePoint(it) }.toTypedArray()
}
