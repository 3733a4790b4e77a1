/*
 * Serves as a shared base for the app's activities. onCreate applies the saved theme mode,
 * registers with EventBus, then runs start-up work guarded by flags held in AppAnalytics: showing
 * paywall plans, checking module availability, loading Realm, migrating theme preferences, logging
 * remote config and loading an open ad. The companion holds process-wide state, namely the
 * language detection module and the Realm database, plus helpers for permission results and module
 * installs. onStart and onDestroy write the isAppKill preference, so appPrefs must be set in
 * onCreate before either runs.
 */
package sms.app.messages.app.message.box.message.base_module.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View

import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.material.snackbar.SnackbarContentLayout
import com.selrabex.common.utilities.ads.AdModuleController

import java.io.File

import org.greenrobot.eventbus.ThreadMode

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.settings2.AppSettings
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import androidx.appcompat.app.AppCompatDelegate
import sms.app.messages.app.message.box.message.me.activation.ConnectivityChecker
import com.google.android.material.snackbar.Snackbar
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.concurrent.ModuleInstallHelper
import com.google.android.gms.common.api.OptionalModuleApi as ModuleApi
import sms.app.messages.app.message.box.message.me.module.ModuleNames
import sms.app.messages.app.message.box.message.me.database.RealmDatabase
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.callback.OnModuleInstallResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import sms.app.messages.app.message.box.message.me.conversation.EventModel
import sms.app.messages.app.message.box.message.me.activitysupport.InjectableActivity
import sms.app.messages.app.message.box.message.me.activitysupport.RealmModelsLoader
import sms.app.messages.app.message.box.message.me.activitysupport.ConfigureDialogAction
import sms.app.messages.app.message.box.message.me.activitysupport.ModuleInstallListener
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.provider.ModuleCallback
import sms.app.messages.app.message.box.message.me.provider.ModuleInstallResult
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity

open class MessageBaseActivity : InjectableActivity() {
    /**
     * Declared lateinit but never assigned in this class; migrateThemePrefs reads it only on its
     * fallback branch.
     */
    lateinit var appSettings: AppSettings
    /**
     * Created at the very start of onCreate; onStart and onDestroy write to it, so it must exist
     * before they run.
     */
    lateinit var appPrefs: PreferenceStore
    /**
     * Null until onCreate runs; installModulesFor reaches it through getModuleInstallClient and
     * sends nothing while it is still null.
     */
    private var moduleInstallClient: ModuleInstallClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        moduleInstallClient = ModuleInstall.getClient(this)
        ConnectivityChecker.start(this)
        appPrefs = PreferenceStore(this)
        // Apply the stored theme mode before the views are created
        when (appPrefs.readIntWithDefault(0, "themeMode")) {
            // These are AppCompat night mode constants: -1 follows the system, 1 forces light and
            // 2 forces dark. Any other stored value leaves the current default mode untouched.
            0 -> AppCompatDelegate.setDefaultNightMode(-1)
            1 -> AppCompatDelegate.setDefaultNightMode(1)
            2 -> AppCompatDelegate.setDefaultNightMode(2)
        }
        super.onCreate(savedInstanceState)
        // EventBus registration needs at least one @Subscribe method, which handleEvents supplies.
        // Because that subscription is sticky, the latest sticky EventModel is delivered on the
        // main thread right after registering.
        EventBus.getDefault().register(this)
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Remote config is prepared only on a validated network. The paywall plans are then shown
        // once, because the shown flag is set straight afterwards and blocks later calls.
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            AdManager.prepareRemoteConfig()
            if (FirebaseHelper.isFetchCompleted() && !AppAnalytics.isPaywallPlansShown()) {
                AppAnalytics.showPaywallPlans(this)
                AppAnalytics.setPaywallPlansShown()
            }
        }
        // Runs the one-time setup until markVisitor is reached. An exception anywhere before it
        // jumps to the catch and skips markVisitor, so the whole block runs again on the next
        // onCreate.
        if (!AppAnalytics.isVisitor()) {
            try {
                val ovs: ModuleInstallResult = ModuleInstallHelper.getInstance()
                    .provide(ModuleCallback::class.java).requestModule(ModuleNames.DEFAULT)
                // Check whether the optional module is already available
                val ovsResolve: (Boolean) -> Unit = { available ->
                    if (available) {
                        // The result is cast with as?, so a value that is not an OptionalModuleApi
                        // stores null.
                        setLanguageDetection(ovs as? ModuleApi)
                    }
                }
                // The check is asynchronous: success passes on the answer from the response, and
                // failure counts as unavailable. As a result, languageDetection may be set only
                // after onCreate has finished.
                moduleInstallClient?.areModulesAvailable(ovs)
                    ?.addOnSuccessListener { response -> ovsResolve(response.areModulesAvailable()) }
                        ?.addOnFailureListener { ovsResolve(false) }
                // Its own try keeps a failure in launching the Realm loader from skipping the
                // theme migration and markVisitor that follow.
                try {
                    val coroutineScope = getBackgroundScope()
                    val contextWrapper: Any? = null
                    val alRealmList: RealmModelsLoader =
                        RealmModelsLoader(ConfigureDialogAction.INSTANCE, null)
                    CoroutineLauncher.launch(coroutineScope, contextWrapper, alRealmList)
                } catch (e: Exception) {
                    Log.e("MessageAppLog", "onCreate: setRealmConfiguration2------------" + e.message)
                }
                // appSettings must already be assigned. If not, the fallback branch throws, the
                // exception is caught inside the method, and themeMode stays unchanged.
                migrateThemePrefs()
                AppAnalytics.handleServiceStateWithDefault(appPrefs)
                AppAnalytics.markVisitor()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

            // Remote config status is logged once. Both handled statuses mark it logged, while any
            // other status logs nothing and leaves this block to run again next time.
            if (!AppAnalytics.isExtensionItemRepainted()) {
                AdManager.prepareRemoteConfig()
                when (FirebaseHelper.getFetchStatus()) {
                    -1 -> {
                        AppAnalytics.markRemoteConfigLogged()
                        AppAnalytics.logEvent("msgapp_firebase_rc_loaded", "load", "msgapp")
                    }
                    1 -> {
                        AppAnalytics.markRemoteConfigLogged()
                        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        // For status 1, the event name records whether the network is validated
                        // right now; for example, no active network gives
                        // msgapp_firebase_rc_not_loaded_i_false.
                        val eventName = if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                            "msgapp_firebase_rc_not_loaded_i_true" else "msgapp_firebase_rc_not_loaded_i_false"
                        AppAnalytics.logEvent(eventName, "load", "msgapp")
                    }
                }
            }
            AdManager.prepareRemoteConfig()
            // The open ad loads at most once while its flag stays set. It never loads from
            // SplashActivity, and only when the remote flag enable_appopen_on_resume is true.
            if (FirebaseHelper.getBoolean("enable_appopen_on_resume") && this !is SplashActivity && !AppAnalytics.isOpenAdLoadOnce()) {
                AppAnalytics.setOpenAdLoadedOnce()
                AdModuleController.with().loadOpenAd(this, application)
            }
    }

    /**
     * Copies the theme choice into the themeMode preference read at the top of onCreate, and does
     * nothing unless the preferences file at the fixed path exists. When the old prefs file exists
     * and themeMode is already stored, that value is written back unchanged. Otherwise nightMode
     * from appSettings is copied, provided its key exists. Any exception, such as a nightMode that
     * is not an Int, is printed and ignored.
     */
    fun migrateThemePrefs() {
        // We will be migrating old themes to the new Preferences
        try {
            // privatePrefs
            val privatePrefsPath = "/data/data/" + packageName + "/shared_prefs/sms.app.messages.app.message.box.message.me_preferences.xml"
            val privatePrefsFile = File(privatePrefsPath)

            val oldPrefsPath = AppAnalytics.getPrefsPath(packageName)
            val oldPrefsFile = File(oldPrefsPath)
            if (!privatePrefsFile.exists()) return
            if (oldPrefsFile.exists() && appPrefs.getPreferences().contains("themeMode")) {
                val oldPrefsValue = appPrefs.readInt("themeMode")
                appPrefs.writeInt(oldPrefsValue,"themeMode")
            } else {
                if (!appSettings.rxPrefs.checkKeyAvailable("nightMode")) return
                val oldConfig = appSettings.nightMode.get() as Int
                // Values outside 0 to 2 write nothing, so themeMode keeps its old value or stays
                // absent.
                when (oldConfig) {
                    0 -> appPrefs.writeInt(0,"themeMode")

                    1 -> appPrefs.writeInt(1,"themeMode")

                    2 -> appPrefs.writeInt(2,"themeMode")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Open so subclasses can react as well; with no action bar the call does nothing.
     */
    open fun setComparisonsActive(comparisons_active: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(comparisons_active)
    }

    /**
     * Shows a snackbar whose Undo action runs undoListener, with the action text drawn in the app
     * theme color.
     */
    fun showUndoSnackbar(view: View, messageId: Int, undoListener: () -> Unit) {
        // Duration 0 is passed.
        val snackbar = Snackbar.make(view, view.resources.getText(messageId), 0)
        snackbar.setAction(snackbar.context.getText(R.string.undo)) { undoListener() }
        // The color is applied to the action view of the content layout, which is taken as the
        // first child of the snackbar's view.
        val color = ContextCompat.getColor(this, R.color.color_app_theme)
        ((snackbar.view as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        snackbar.show()
    }

    /**
     * Does nothing here; subclasses override it to react to EventModel posts, and the annotation
     * is what lets the register call in onCreate succeed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun handleEvents(event: EventModel) {}

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        @JvmField
        val CLASS_INIT = 0

        /**
         * Process-wide and shared by every activity instance; it is set from the module check in
         * onCreate and stays null until then.
         */
        private var languageDetection: ModuleApi? = null
        /**
         * Also process-wide; getDatabase returns null until setRealmDb is called.
         */
        private var realmDb: RealmDatabase? = null
        fun getLanguageDetection(): ModuleApi? {
            return languageDetection
        }

        @JvmStatic
        fun getDatabase(): RealmDatabase? {
            return realmDb
        }

        fun setRealmDb(realmDb: RealmDatabase?) {
            Companion.realmDb = realmDb
        }

        fun setLanguageDetection(languageDetection: ModuleApi?) {
            Companion.languageDetection = languageDetection
        }

        /** A granted permission request: its work runs. */
        @JvmStatic
        fun handleGranted(request: sms.app.messages.app.message.box.message.me.permissions.PermissionRequest) {
            request.getOnGranted().invoke()
        }

        /**
         * A denied permission request: the permissions are checked once more, and the callback is
         * told whether all of them are held now.
         */
        @JvmStatic
        fun handleDenied(
            activity: MessageBaseActivity,
            request: sms.app.messages.app.message.box.message.me.permissions.PermissionRequest,
            callback: (Boolean) -> Unit
        ) {
            // A permission counts as held when checkSelfPermission returns 0 (PERMISSION_GRANTED);
            // an empty permission list makes all() return true.
            callback(request.getPermissions().all { ContextCompat.checkSelfPermission(activity, it) == 0 })
        }

        @JvmStatic
        fun getModuleInstallClient(activity: MessageBaseActivity): ModuleInstallClient? {
            return activity.moduleInstallClient
        }

        fun installModulesFor(
            activity: MessageBaseActivity,
            api: ModuleApi,
            callback: OnModuleInstallResponse
        ) {
            // ModuleInstallListener receives install status updates, while the task's success and
            // failure go to onInstallResponse and onInstallFailure. When the activity has no
            // client yet, no request is sent and neither callback runs.
            val moduleInstallRequest = ModuleInstallRequest.newBuilder()
                .addApi(api)
                .setListener(ModuleInstallListener(activity, callback)).build()
            getModuleInstallClient(activity)
                ?.installModules(moduleInstallRequest)
                ?.addOnSuccessListener { response -> callback.onInstallResponse(response) }
                ?.addOnFailureListener { e -> callback.onInstallFailure(e) }
        }
    }

    public override fun onDestroy() {
        // Undoes the registration from onCreate; a destroyed activity left registered would keep
        // receiving events.
        EventBus.getDefault().unregister(this)
        // isAppKill stays true from here until the next onStart sets it false.
        appPrefs.writeBoolean("isAppKill",true)
        super.onDestroy()
    }

    /**
     * Final, so subclasses cannot override it or drop the isAppKill reset.
     */
    final override fun onStart() {
        super.onStart()
        appPrefs.writeBoolean("isAppKill",false)
    }
}
