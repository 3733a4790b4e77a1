/*
 * Runs the backup-and-restore screen: it shows when the last backup ran, opens a dialog of backup
 * files for restore, and switches the screen between idle, backing-up and restoring layouts.
 * onResume, SyncEvent and a successful folder pick all go through showLastBackup, which writes the
 * last-backup text and asks the view model for the file list. updateLastBackupText then picks the
 * layout from the view model's backup and restore progress, with backup taking priority. A restore
 * tap first needs the default SMS role, then storage permission, and only then opens the dialog;
 * on API 30 and up without a stored downloadUri, the dialog offers a folder picker instead. The
 * companion's static methods give Java callers the private list, adapter and dialog and the click
 * paths, and banner and interstitial ads load only on a validated network for users who are not
 * premium.
 */
package sms.app.messages.app.message.box.message.me.presenter.backup.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.selrabex.common.utilities.ads.AdModuleController
import java.io.File
import javax.inject.Inject
import sms.app.messages.app.message.box.message.base_module.model.BackupFile
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.backup.list.BackupListAdapter
import sms.app.messages.app.message.box.message.me.ads2.AdLoader
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import androidx.activity.OnBackPressedCallback
import sms.app.messages.app.message.box.message.me.backup.BackupRestoreManager
import sms.app.messages.app.message.box.message.me.backup.RunningProgress
import sms.app.messages.app.message.box.message.me.backup2.BackupClickListener
import sms.app.messages.app.message.box.message.me.backup2.BackupFileHandler
import sms.app.messages.app.message.box.message.me.backup2.BackupResultCallback
import sms.app.messages.app.message.box.message.me.conversations.MultiTask
import sms.app.messages.app.message.box.message.me.backup2.InjectingBackupActivity
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import sms.app.messages.app.message.box.message.me.binding.ConversationBinding
import sms.app.messages.app.message.box.message.me.binding.LinearListBinding
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import sms.app.messages.app.message.box.message.me.conversation.EventModel as ActivityEvent
import sms.app.messages.app.message.box.message.me.conversation.CancelEvent
import sms.app.messages.app.message.box.message.me.conversation.ShareEvent
import sms.app.messages.app.message.box.message.me.conversation.SyncEvent
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.ads.inlist.requestDefaultSmsApp
import sms.app.messages.app.message.box.message.ads.inlist.requestPermissions
import sms.app.messages.app.message.box.message.ads.inlist.PermissionRequester
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.me.permission.PermissionManager
import sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher

/**
 * Overrides handleEvents, so events delivered through InjectingBackupActivity reach the layout
 * switches below.
 */
class BackupActivity : InjectingBackupActivity() {

    companion object {
        const val INITIAL_CODE: Int = 0x0000
        const val CLASS_INIT: Int = 0

        // Accessors for the screen's Java callbacks.
        @JvmStatic
        fun getBackupList(activity: BackupActivity): ArrayList<BackupFile> = activity.storageBackupList

        /**
         * Returns null until onCreate assigns the adapter, because reading an unassigned lateinit
         * property throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getBackupAdapter(activity: BackupActivity): BackupListAdapter? =
            if (activity::backupAdapter.isInitialized) activity.backupAdapter else null

        /**
         * Null until a files dialog has been built, either by a restore tap or by a successful
         * default-app result.
         */
        @JvmStatic
        fun getBackupListDialog(activity: BackupActivity): AlertDialog? = activity.backupFilesDialog

        /** A tap on the backup control: the same path as the backup label's. */
        @JvmStatic
        fun onBackupClick(activity: BackupActivity) = activity.binding.fabLabel.performClick()

        /** Asks the running backup to stop. */
        @JvmStatic
        fun onBackupCancelClick(activity: BackupActivity) = activity.backupMessagesViewModel.stopBackup()

        /** Cancels the running restore and hides its cancel control. */
        @JvmStatic
        fun onProgressCancelClick(activity: BackupActivity) = MultiTask(4, activity, activity.binding).invoke()

        /**
         * Reloads the last-backup text and the file list only on RESULT_OK; any other result
         * leaves the screen as it is.
         */
        @JvmStatic
        fun onBackupFolderResult(activity: BackupActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.showLastBackup()
            }
        }
    }

    /**
     * The restore handler casts this to PermissionChecker, so the injected instance must be one or
     * the tap throws ClassCastException.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Handed only to BackupListAdapter in onCreate.
     */
    @Inject
    lateinit var dateFormatter: DateFormatter

    /**
     * Lazy, so the layout is inflated on first use, which is setContentView in onCreate; the
     * companion's click helpers read the same instance.
     */
    val binding: ConversationBinding by lazy {
        ConversationBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Assigned in onCreate; createBackupFilesDialog puts it on the dialog's list, so no dialog may
     * be built before onCreate has run.
     */
    private lateinit var backupAdapter: BackupListAdapter

    /**
     * viewModels() keeps the model in this activity's ViewModelStore, so it survives configuration
     * changes and the progress LiveData it exposes stays the same across them.
     */
    val backupMessagesViewModel: BackupMessagesViewModel by viewModels()

    /** The model that runs and cancels backups and restores for this screen. */
    fun getRestoreManager(): BackupMessagesViewModel = backupMessagesViewModel

    /**
     * Kept so the folder-picker button can dismiss the open dialog and Java callers can reach it;
     * each new dialog replaces the one stored before.
     */
    private var backupFilesDialog: AlertDialog? = null

    /**
     * The same instance is given to BackupListAdapter and returned by getBackupList.
     */
    private val storageBackupList: ArrayList<BackupFile> = arrayListOf()

    var managePermissions: PermissionRequester? = null

    /**
     * Requested by the restore tap when the app is the default SMS app but hasStorage() is false.
     */
    val list: List<String> = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    // Asked for when a backup starts without contacts access.
    val requiredPermissions: List<String> = listOf(Manifest.permission.READ_CONTACTS)

    /**
     * Registered in onCreate and also called from the toolbar's navigation click, so both back
     * paths close the screen the same way.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Receives the result of the default-SMS request made by a restore tap; on RESULT_OK it opens
     * the files dialog at once, without the storage check the tap would make.
     */
    private val defaultAppLauncher = registerForActivityResult(StartForResultContract()) { result ->
        val eventName: String
        if (result.resultCode == Activity.RESULT_OK) {
            createBackupFilesDialog().also { backupFilesDialog = it }.show()
            // Both branches re-allow the app-open ad for users who are not premium, but only while
            // the active network reports NET_CAPABILITY_VALIDATED.
            if (!PremiumChecker(this).isPremium()) {
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    AdModuleController.with().setCanShowOpenAd(true)
                }
            }
            eventName = "set_as_default_success"
        } else {
            if (!PremiumChecker(this).isPremium()) {
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    AdModuleController.with().setCanShowOpenAd(true)
                }
            }
            eventName = "set_as_default_cancel"
        }
        // One event per result, named by the branch taken, with action "click" and category
        // "bckup_rest".
        AppAnalytics.logEvent(eventName, "click", "bckup_rest", false)
    }

    /**
     * Launched by the dialog's allow-permission button with an ACTION_OPEN_DOCUMENT_TREE intent.
     */
    private val attachBackupRepoUri = registerForActivityResult(StartForResultContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Reloads the backup list and status only when the folder picker returns RESULT_OK. A
            // cancelled pick changes nothing.
            // BackupResultCallback keeps the grant and stores the folder as downloadUri when it is
            // messages/Backups, then reloads; any other folder gets a toast asking for that one.
            BackupResultCallback(this, 1).onActivityResult(result)
        }
    }

    /**
     * ShareEvent switches to the backup layout, CancelEvent to the restore layout, and SyncEvent
     * reloads the last-backup text and the file list.
     */
    override fun handleEvents(event: ActivityEvent) {
        when (event) {
            is ShareEvent -> {
                showBackupProgress()
            }
            is CancelEvent -> {
                showRestoreProgress()
            }
            is SyncEvent -> showLastBackup()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.also {
            setSupportActionBar(it.toolbar)
            showBackButton(true)
            val title = resources.getString(R.string.backup_and_restore)
            it.title.text = title
            it.title.setTextColor(ContextCompat.getColor(this, R.color.black_color))
            it.toolbar.setNavigationIcon(PremiumChecker(this).getBackIcon())
            // Added with this activity as lifecycle owner, so the callback is dropped when the
            // activity is destroyed.
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Ads need both a validated network and a user who is not premium; offline or premium
        // users get the banner container hidden instead.
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && !PremiumChecker(this).isPremium()) {
            val screenName = getScreenName()
            AdManager.init()
            val isBannerEnabled = FirebaseHelper.getBoolean("enable_banner_ad")
            val adContainer = binding.admobBanner
            AdLoader.loadBannerAd(this, screenName, null, isBannerEnabled, adContainer, false, null, false, {
            }, {
            })
            // The back-press interstitial is skipped while the "open_from_reward_ad" preference is
            // true.
            if (!prefs.getBoolean("open_from_reward_ad")) {
                val interstitialScreenName = getScreenName()
                AdManager.init()
                AdLoader.showInterstitialAd2(this, interstitialScreenName, null, FirebaseHelper.getBoolean("enable_backup_backpress_interstitial"))
            }
        } else {
            binding.admobBanner.apply {
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
        }

        binding.apply {
            progressBar.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(this@BackupActivity, R.color.color_app_theme))
            progressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(this@BackupActivity, R.color.color_app_theme))
            CoroutineLauncher.setTint(fabLabel, ContextCompat.getColor(this@BackupActivity, R.color.color_app_theme))
            fabLabel.setTextColor(ContextCompat.getColor(this@BackupActivity, R.color.white_color))
            titleText.setTextColor(ContextCompat.getColor(this@BackupActivity, R.color.color_app_theme))
            primaryText.setTextColor(ContextCompat.getColor(this@BackupActivity, R.color.black_color))
            progressSummary.setTextColor(ContextCompat.getColor(this@BackupActivity, R.color.drawer_title))
        }

        // Built before the click listeners are set, so a restore tap always finds an adapter to
        // put on the dialog.
        backupAdapter = BackupListAdapter(
            this,
            storageBackupList,
            dateFormatter,
            BackupFileHandler(this, 0),
            BackupFileHandler(this, 1)
        )
        binding.apply {
            toolbar.toolbar.setNavigationOnClickListener {
                onBackPressedCallback.handleOnBackPressed()
            }
            restore.setOnClickListener {
                AppAnalytics.logEvent("restore", "click", "bckup_rest", false)
                // Checks run in a fixed order: without the default SMS role only that request is
                // made; with the role but no storage, only the permission request is made, and the
                // dialog waits for a later tap.
                if (!(permissionManager as PermissionChecker).isDefaultSms()) {
                    requestDefaultSmsApp(defaultAppLauncher)
                } else if (!(permissionManager as PermissionChecker).hasStorage()) {
                    requestPermissions(list)
                } else {
                    createBackupFilesDialog().also { backupFilesDialog = it }.show()
                }
            }
            fabLabel.setOnClickListener {
                // The backup label backs up, the progress cancel stops a restore and the backup
                // cancel stops a backup.
                BackupClickListener(this@BackupActivity, 2).onClick(it)
            }
            progressCancel.setOnClickListener {
                BackupClickListener(this@BackupActivity, 4).onClick(it)
            }
            backupCancel.setOnClickListener {
                BackupClickListener(this@BackupActivity, 1).onClick(it)
            }
        }

    }

    /**
     * Builds a new dialog on each call around the one shared adapter; callers store the result in
     * backupFilesDialog before showing it.
     */
    fun createBackupFilesDialog(): AlertDialog {
        val dialogBinding = LinearListBinding.inflate(layoutInflater)
        dialogBinding.files.adapter = backupAdapter
        // A null or an empty downloadUri both count as no folder grant, and below API 30 the grant
        // section is always hidden.
        if (Build.VERSION.SDK_INT >= 30 && prefs.getString("downloadUri").isNullOrEmpty()) {
            dialogBinding.apply {
                if (allowPermission.visibility != View.VISIBLE) {
                    allowPermission.visibility = View.VISIBLE
                }
                if (oldMessageText.visibility != View.VISIBLE) {
                    oldMessageText.visibility = View.VISIBLE
                }
                if (oldMessageDes.visibility != View.VISIBLE) {
                    oldMessageDes.visibility = View.VISIBLE
                }
            }
            dialogBinding.allowPermission.setOnClickListener {
                AppAnalytics.logEvent("allow_perm_b_click", "click", "bckup_rest", false)
                val downloadUri = prefs.getString("downloadUri")
                // Checked again at click time, so the picker does not open if a folder was stored
                // after the dialog was built.
                if (downloadUri.isNullOrEmpty()) {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // FileProvider.getUriForFile throws IllegalArgumentException unless a provider
                    // with authority "$packageName.provider" covers the backup directory.
                    intent.putExtra(
                        "android.provider.extra.INITIAL_URI",
                        FileProvider.getUriForFile(this, "$packageName.provider", File(BackupRestoreManager.getBackupDirectory()))
                    )
                    attachBackupRepoUri.launch(intent)
                    // Uses the stored field, so it closes the dialog that was shown from this
                    // builder once the caller has saved it.
                    backupFilesDialog?.dismiss()
                }
            }
        } else {
            dialogBinding.apply {
                if (allowPermission.visibility != View.GONE) {
                    allowPermission.visibility = View.GONE
                }
                if (oldMessageText.visibility != View.GONE) {
                    oldMessageText.visibility = View.GONE
                }
                if (oldMessageDes.visibility != View.GONE) {
                    oldMessageDes.visibility = View.GONE
                }
            }
        }
        // Cancelable, so back or a tap outside closes the dialog without choosing a file.
        val builder = AlertDialogBuilder(this, R.style.MyAlertTheme).setView(dialogBinding.root)
        builder.setCancelable(true)
        return builder.create()
    }

    /**
     * Puts the screen in backup layout, follows backup progress and disables both buttons until
     * updateLastBackupText re-enables them.
     */
    fun showBackupProgress() {
        binding.apply {
            if (progressIcon.visibility != View.GONE) {
                progressIcon.visibility = View.GONE
            }
            if (backupCancel.visibility != View.VISIBLE) {
                backupCancel.visibility = View.VISIBLE
            }
            if (llBackupDescView.visibility != View.GONE) {
                llBackupDescView.visibility = View.GONE
            }
            if (progress.visibility != View.VISIBLE) {
                progress.visibility = View.VISIBLE
            }
            if (progressSummary.visibility != View.GONE) {
                progressSummary.visibility = View.GONE
            }

            val backupIcon = ContextCompat.getDrawable(this@BackupActivity, R.drawable.ic_backup)
            summaryIcon.setImageDrawable(backupIcon)
            progressIcon.setImageResource(R.drawable.ic_file_upload_black_24dp)
            primaryText.setText(R.string.backup_backing_up)

            // progressCancel is the restore's cancel control, so it stays hidden during a backup,
            // which has its own backupCancel.
            progressCancel.visibility = View.GONE
            progress.visibility = View.VISIBLE
            // A status that is not RunningProgress sets the bar to 0.
            backupMessagesViewModel.getBackupProgress().observe(this@BackupActivity) { status ->
                progressBar.progress = (status as? RunningProgress)?.getCurrent() ?: 0
            }
            CoroutineLauncher.setTint(restore, ContextCompat.getColor(this@BackupActivity, R.color.backup_grey_color))
            restore.setTextColor(ContextCompat.getColor(this@BackupActivity, R.color.whiteOnlyColor))
            val whiteOnlyColor: Int = ContextCompat.getColor(this@BackupActivity, R.color.whiteOnlyColor)
            fabLabel.setTextColor(whiteOnlyColor)
            CoroutineLauncher.setTint(fabLabel, ContextCompat.getColor(this@BackupActivity, R.color.backup_grey_color))
            // Blocks new backup or restore taps while the backup runs.
            fabLabel.isClickable = false
            restore.isClickable = false
        }
    }

    /**
     * A missing LAST_BACKUP falls back to the backup_never string before the layout is chosen.
     */
    fun showLastBackup() {
        val lastBackupTime = prefs.getString("LAST_BACKUP")
            ?: resources.getString(R.string.backup_never)
        updateLastBackupText(lastBackupTime)
        // The files handed to this callback go to BackupFileHandler(this, 2).
        backupMessagesViewModel.startRestore { files ->
            BackupFileHandler(this, 2).invoke(files)
        }
    }

    /**
     * Unlike the backup layout, it shows progressCancel and progressSummary so the restore can be
     * cancelled and described.
     */
    fun showRestoreProgress() {
        binding.apply {
            progressIcon.visibility = View.GONE
            llBackupDescView.visibility = View.GONE
            backupCancel.visibility = View.GONE
            progress.visibility = View.VISIBLE
            progressCancel.visibility = View.VISIBLE
            progressSummary.visibility = View.VISIBLE
            restore.visibility = View.VISIBLE

            val restoreIcon: Drawable? =
                ContextCompat.getDrawable(this@BackupActivity, R.drawable.ic_restore)
            summaryIcon.setImageDrawable(restoreIcon)
            progressIcon.setImageResource(R.drawable.ic_file_download_black_24dp)
            primaryText.setText(R.string.backup_restoring)

            backupMessagesViewModel.getRestoreProgress().observe(this@BackupActivity) { status ->
                progressBar.progress = (status as? RunningProgress)?.getCurrent() ?: 0
                // When the restore stops, showLastBackup runs; with neither job running,
                // updateLastBackupText then returns the screen to the idle layout and re-enables
                // the buttons.
                if (!status.running) {
                    showLastBackup()
                }
            }
            CoroutineLauncher.setTint(restore, ContextCompat.getColor(this@BackupActivity, R.color.backup_grey_color))
            CoroutineLauncher.setTint(fabLabel, ContextCompat.getColor(this@BackupActivity, R.color.backup_grey_color))
            restore.setTextColor(ContextCompat.getColor(this@BackupActivity, R.color.whiteOnlyColor))
            fabLabel.setTextColor(ContextCompat.getColor(this@BackupActivity, R.color.whiteOnlyColor))
            fabLabel.isClickable = false
            restore.isClickable = false
        }
    }

    /**
     * Backup progress is checked before restore, so if both report running, the backup layout is
     * the one shown.
     */
    fun updateLastBackupText(text: String) {
        when {
            backupMessagesViewModel.getBackupProgress().value?.running!! -> showBackupProgress()
            backupMessagesViewModel.getRestoreProgress().value?.running!! -> showRestoreProgress()
            else -> {
                binding.apply {
                    progress.visibility = View.GONE
                    fab.visibility = View.VISIBLE
                    CoroutineLauncher.setTint(restore, ContextCompat.getColor(this@BackupActivity, R.color.btn_copy_bg))
                    CoroutineLauncher.setTint(fabLabel, ContextCompat.getColor(this@BackupActivity, R.color.btn_copy_bg))
                    fabLabel.isClickable = true
                    restore.isClickable = true
                    progress.visibility = View.GONE
                    summaryIcon.let { icon ->
                        if (text == "Never") {
                            progressLayout.visibility = View.VISIBLE
                            restore.visibility = View.GONE
                            icon.setImageDrawable(ContextCompat.getDrawable(this@BackupActivity, R.drawable.ic_backup))
                        } else {
                            progressLayout.visibility = View.GONE
                            restore.visibility = View.VISIBLE
                            icon.setImageDrawable(ContextCompat.getDrawable(this@BackupActivity, R.drawable.ic_backup_takeup))
                        }
                    }
                    // These replace the btn_copy_bg tints set above, so the idle buttons end up in
                    // the theme color.
                    CoroutineLauncher.setTint(restore, ContextCompat.getColor(this@BackupActivity, R.color.color_app_theme))
                    CoroutineLauncher.setTint(fabLabel, ContextCompat.getColor(this@BackupActivity, R.color.color_app_theme))
                    restore.setTextColor(ContextCompat.getColor(this@BackupActivity, R.color.whiteOnlyColor))
                    fabLabel.setTextColor(ContextCompat.getColor(this@BackupActivity, R.color.whiteOnlyColor))
                    when {
                        text == "Never" -> {
                            titleText.visibility = View.GONE
                        }
                        else -> {
                            // backup_last is formatted with the given text; for "Never" the title
                            // is hidden instead.
                            titleText.text = resources.getString(R.string.backup_last, text)
                            titleText.visibility = View.VISIBLE
                        }
                    }
                    if (llBackupDescView.visibility != View.VISIBLE) {
                        llBackupDescView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Reloads on every return to the screen, such as after the permission, default-app or
     * folder-picker flows, so the layout follows the current backup and restore state.
     */
    override fun onResume() {
        showLastBackup()
        super.onResume()
    }

    /** The screen's preference store, for its Java steps. */
    fun getPrefs() = appPrefs
}
