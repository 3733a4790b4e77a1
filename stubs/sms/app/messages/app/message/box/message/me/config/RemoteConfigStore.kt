// Stand-in for Firebase Remote Config as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.config

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The app's remote-config values. There is no remote-config server in this build: the server's
 * values are only what test code puts there (none by default), so a fetch mostly finds nothing and
 * the values are the in-app defaults (loaded by FirebaseConfigLoader from the defaults XML). A key
 * with neither reads as "" / false.
 */
object RemoteConfigStore {
    /** Status of the last fetch: SUCCESS(-1), NO_FETCH_YET(0), FAILURE(1), THROTTLED(2). */
    enum class FetchStatus(val code: Int) { SUCCESS(-1), NO_FETCH_YET(0), FAILURE(1), THROTTLED(2) }

    private val defaults = HashMap<String, String>()
    private val values = HashMap<String, String>()
    private val server = HashMap<String, String>()
    private var settings: Any? = null

    @Volatile
    var lastFetchStatus = FetchStatus.NO_FETCH_YET
        private set

    /** Keeps the loaded defaults; they answer every key the server has not set. */
    @Synchronized
    fun putDefaults(map: Map<String, String>) {
        defaults.putAll(map)
    }

    /** Makes the defaults the active values of every key not fetched. */
    @Synchronized
    fun setDefaults() {
        for ((key, value) in defaults) values.putIfAbsent(key, value)
    }

    fun setConfigSettings(configSettings: Any?) {
        settings = configSettings
    }

    /** What the server holds from now on; the next fetch brings it. */
    @JvmStatic
    @Synchronized
    fun setServerValues(map: Map<String, String>) {
        server.clear()
        server.putAll(map)
    }

    /**
     * Fetches the server's values and activates them, over the defaults of the keys it does not set;
     * the task gives whether any active value changed.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val changed = synchronized(this) {
            val before = HashMap(values)
            values.clear()
            values.putAll(defaults)
            values.putAll(server)
            values != before
        }
        lastFetchStatus = FetchStatus.SUCCESS
        return Tasks.forResult(changed)
    }

    @JvmStatic
    @Synchronized
    fun getString(key: String): String = values[key] ?: defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).trim().lowercase() in setOf("true", "1", "yes", "on")
}
