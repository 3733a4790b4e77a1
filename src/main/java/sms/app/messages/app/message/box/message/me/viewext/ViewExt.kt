package sms.app.messages.app.message.box.message.me.viewext

import android.view.View
import android.widget.ImageView

import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher

/** Shows the view, or removes it from the layout (View.GONE). */
fun View.show(shown: Boolean) = CoroutineLauncher.setViewVisible(this, shown)

/** Tints the image with one colour. */
fun ImageView.tint(color: Int) = CoroutineLauncher.setImageTint(this, color)
