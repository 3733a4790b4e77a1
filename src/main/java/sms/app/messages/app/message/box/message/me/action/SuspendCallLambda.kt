/*
 * Runs the suspending block on the given preferences, casts its result to MutablePreferences and
 * calls finish() on it before returning it, so the block must return a MutablePreferences.
 */
package sms.app.messages.app.message.box.message.me.action

import androidx.datastore.preferences.core.MutablePreferences as ResultValue
import androidx.datastore.preferences.core.Preferences as ContentResult

class SuspendCallLambda(private val block: suspend ContentResult.() -> ContentResult) {

    suspend operator fun invoke(value: ContentResult): ContentResult {
         val resultValue = block.invoke(value)
         (resultValue as ResultValue).finish()
        return resultValue
    }

}
