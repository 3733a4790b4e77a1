/*
 * Builds the array once, as the object loads, from two inclusive code point ranges.
 */
package sms.app.messages.app.message.box.message.me.emojis

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon

/** People and gestures emoji. */
object PeopleEmojis {
    /**
     * Ranges are joined in order: 19 entries plus 7 gives 26.
     */
    @JvmField
    val emojis: Array<EmojiIcon> = ((0x1F466..0x1F478) + (0x1F481..0x1F487)).map { EmojiIcon.fromCodePoint(it) }.toTypedArray()
}
