package sms.app.messages.app.message.box.message.me.emojiviews

import android.view.View

/** A page of emoji that records clicks in the recent store. */
class EmojiPage(@JvmField val owner: EmojiPageOwner, @JvmField val view: View, @JvmField val recentEmojis: RecentEmojis?)
