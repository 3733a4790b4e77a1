@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.action

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The names under which the edit blocks (SuspendCallLambda, SuspendWrapperLambda) use datastore's
 * preferences: items is the stored map, finish freezes an edited copy so that it can no longer change.
 */
val Preferences.items: Map<Preferences.Key<*>, Any>
    get() = asMap()

fun MutablePreferences.finish() = freeze()
