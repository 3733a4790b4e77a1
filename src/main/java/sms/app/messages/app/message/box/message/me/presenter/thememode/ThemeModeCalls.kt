package sms.app.messages.app.message.box.message.me.presenter.thememode

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher

/** The activity's back dispatcher, where the theme screen registers its back callback. */
internal fun ComponentActivity.getBackDispatcher(): OnBackPressedDispatcher = onBackPressedDispatcher
