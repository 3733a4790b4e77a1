package sms.app.messages.app.message.box.message.me.results

import androidx.activity.result.ActivityResultCallback

/** Receives an activity result (registerForActivityResult). */
interface ResultListener : ActivityResultCallback<Any?>
