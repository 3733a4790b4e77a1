/*
 * Copies the incoming preferences into a new MutablePreferences, lets the suspending block mutate
 * that copy, and returns it; the file-level suppression allows calling DataStore's internal
 * constructor and items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sms.app.messages.app.message.box.message.me.action

import androidx.datastore.preferences.core.MutablePreferences as ResultValue
import androidx.datastore.preferences.core.Preferences as ContentResult

class  SuspendWrapperLambda(private val block: suspend ResultValue.() -> Unit)  {

    suspend operator fun invoke(value : ContentResult): ResultValue {
        // toMutableMap builds a new map, so changes the block makes never reach the passed-in
        // preferences.
        val resultValue = ResultValue(value.items.toMutableMap(), false)
        block(resultValue)
        return resultValue
    }

}
