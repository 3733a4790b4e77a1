package sms.app.messages.app.message.box.message.me.fetch

import com.google.android.gms.tasks.Task
import java.util.Date

/** Fetches configs through fetch, unless the cached ones are younger than the asked interval. */
class ConfigFetcher(private val fetch: (Map<String, String>) -> Task<Any?>) {
    @Volatile
    @JvmField
    var lastFetchTime: Date? = null

    @Volatile
    @JvmField
    var lastFetchSucceeded = false

    fun fetchIfCacheExpired(minimumIntervalSeconds: Long, cached: Task<Any?>, headers: Map<String, String>): Task<Any?> {
        val last = lastFetchTime
        if (cached.isSuccessful && lastFetchSucceeded && last != null &&
            System.currentTimeMillis() - last.time < minimumIntervalSeconds * 1000L
        ) {
            return cached
        }
        return fetch(headers)
    }

    companion object {
        /** Remembers when the fetch of task ran and whether it succeeded. */
        @JvmStatic
        fun onFetchComplete(fetcher: ConfigFetcher, date: Date, task: Task<Any?>) {
            fetcher.lastFetchSucceeded = task.isSuccessful
            fetcher.lastFetchTime = date
        }
    }
}
