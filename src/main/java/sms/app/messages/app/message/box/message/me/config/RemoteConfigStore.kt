package sms.app.messages.app.message.box.message.me.config

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The app's remote-config values. There is no remote-config server in this build: a fetch finds
 * nothing new, so the values are the in-app defaults (loaded by FirebaseConfigLoader from the
 * defaults XML). A key with no default reads as "" / false.
 */
object RemoteConfigStore {
    /** Status of the last fetch: SUCCESS(-1), NO_FETCH_YET(0), FAILURE(1), THROTTLED(2). */
    enum class FetchStatus(val code: Int) { SUCCESS(-1), NO_FETCH_YET(0), FAILURE(1), THROTTLED(2) }

    private val defaults = HashMap<String, String>()
    private val values = HashMap<String, String>()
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

    /** Fetches and activates: with no server nothing new arrives, so the task gives false. */
    fun fetchAndActivate(): Task<Boolean> {
        lastFetchStatus = FetchStatus.SUCCESS
        return Tasks.forResult(false)
    }

    @JvmStatic
    @Synchronized
    fun getString(key: String): String = values[key] ?: defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).trim().lowercase() in setOf("true", "1", "yes", "on")
}
