/*
 * Holds a bounded list in memory, matching entries by their emoji text.
 */
package sms.app.messages.app.message.box.message.me.emojiviews

import android.content.Context
import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon

/** Emoji used lately, newest first. */
class RecentEmojis(private val max: Int = 40) {
    @JvmField
    val emojis = ArrayList<EmojiIcon>()

    fun addRecent(context: Context, emoji: EmojiIcon) {
        // An emoji already present is removed first, so it appears once and moves to the front;
        // with max 40 and a full list, a new emoji pushes out the oldest.
        emojis.removeAll { it.emoji == emoji.emoji }
        emojis.add(0, emoji)
        while (emojis.size > max) emojis.removeAt(emojis.size - 1)
    }
}
