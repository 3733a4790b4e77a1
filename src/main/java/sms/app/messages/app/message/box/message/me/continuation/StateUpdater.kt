/*
 * Passes the loader's result producer to CoroutineLauncher.execute and casts the result to
 * ContentResult. It then converts the content and stores it in the holder as a ResultValue flagged
 * true.
 */
package sms.app.messages.app.message.box.message.me.continuation

import sms.app.messages.app.message.box.message.me.action.ContentResult
import sms.app.messages.app.message.box.message.me.action.ResultValue
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.util.ContentConverter

class StateUpdater {
    suspend fun update(holder: DataStore) {
        // A non-ContentResult result throws ClassCastException here, uncaught, before the state is
        // updated.
        val result = CoroutineLauncher.execute(
            holder.loader.createResultProducer()
        ) as ContentResult
        holder.updateState(
            ResultValue(ContentConverter.convert(result.content()), true)
        )
    }
}
