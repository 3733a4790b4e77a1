package sms.app.messages.app.message.box.message.me.emojiviews

import android.view.View

/** A page of one emoji category; clicks only go to the owner. */
class EmojiCategoryPage(@JvmField val owner: EmojiPageOwner, @JvmField val view: View)
