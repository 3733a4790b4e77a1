package sms.app.messages.app.message.box.message.me.util

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import sms.app.messages.app.message.box.message.ads.inlist.loadAdImage as loadAdImageInto

/** The pro badge or remote icon of a settings row into imageView (see ads.inlist.loadAdImage). */
fun loadAdImage(context: Context, imageView: AppCompatImageView) {
    context.loadAdImageInto(imageView)
}
