package sms.app.messages.app.message.box.message.me.launcher

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The screens' launchers for activity results started with an Intent. */
typealias DefaultAppLauncher = ActivityResultLauncher<Intent>
