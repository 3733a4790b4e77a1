/*
 * Builds the array once, as the object loads, from two inclusive code point ranges.
 */
package sms.app.messages.app.message.box.message.me.emojis

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon

/** Devices emoji. */
object ElectronicsEmojis {
    /**
     * Ranges are joined in order: 64 entries plus 2 gives 66.
     */
    @JvmField
    val emojis: Array<EmojiIcon> = ((0x1F4BB..0x1F4FA) + (0x1F50B..0x1F50C)).map { EmojiIcon.fromCodePoint(it) }.toTypedArray()
}
