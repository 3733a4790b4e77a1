/*
 * Shows the media parts of one message thread in a full-screen pager, with share and save actions
 * in the toolbar menu. onCreate first checks that the app is the default SMS app or holds SMS
 * permissions, and that it has storage permissions. If not, it asks for the default role or the
 * runtime permissions, and the launcher callback or onRequestPermissionsResult picks up again once
 * they are granted. loadIntentExtras then reads the thread and part ids and fetches the
 * conversation and its parts in the background. Back on the main thread it builds the toolbar and
 * pager, while mediaPosition tracks the shown page for the menu actions.
 */
package sms.app.messages.app.message.box.message.me.presenter.gallery.activity

import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.READ_SMS
import android.Manifest.permission.RECEIVE_MMS
import android.Manifest.permission.RECEIVE_SMS
import android.Manifest.permission.SEND_SMS
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selrabex.common.utilities.ads.AdModuleController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.gallery.adapter.GalleryAdapter
import sms.app.messages.app.message.box.message.me.analytics.DebugLog
import sms.app.messages.app.message.box.message.me.binding.MainPagerBinding
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat as PermissionCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as DateRangePickerContract
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.ads.inlist.PermissionRequester
import sms.app.messages.app.message.box.message.ads.inlist.requestDefaultSmsApp
import sms.app.messages.app.message.box.message.me.launcher.DefaultAppLauncher
import sms.app.messages.app.message.box.message.me.mmsmedia.InjectableActivity
import sms.app.messages.app.message.box.message.me.pager.PagerAdapterListener
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.transition.BackPressHandler

@AndroidEntryPoint
class MMSMediaActivity : InjectableActivity() {

    @Inject
    lateinit var presenterFactory: DateFormatter

    @Inject
    lateinit var presenterBinder: MessageRepository

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of binding reuses the same view tree.
     */
    private val bindingDelegate: Lazy<MainPagerBinding> = lazy {
        MainPagerBinding.inflate(layoutInflater)
    }

    val binding: MainPagerBinding
        get() = bindingDelegate.value

    /**
     * Scoped to this activity, so the view model survives configuration changes while the activity
     * does.
     */
    private val galleryViewModelDelegate: Lazy<GalleryViewModel> = viewModels<GalleryViewModel>()

    val galleryViewModel: GalleryViewModel
        get() = galleryViewModelDelegate.value

    /**
     * Both ids come from the launching intent and stay 0 when the extra is absent.
     */
    private var threadId = 0L

    private var partId = 0L

    private lateinit var managePermissions: PermissionRequester


    private var conversationData: Conversation? = null

    /**
     * Filled once per load by appending the thread's parts; the pager adapter and the share and
     * save actions all index into this same list.
     */
    private var mmsList = arrayListOf<MmsPart>()

    private var pagerAdapter: GalleryAdapter? = null

    /**
     * Runs when the default-SMS-app request returns, whatever its result, and loads the thread
     * only if the same checks as onCreate now pass.
     */
    private val defaultAppLauncher: DefaultAppLauncher =
        registerForActivityResult(DateRangePickerContract()) {
            if ((PermissionChecker(this).isDefaultSmsApp() || PermissionChecker(this).hasSmsPermissions()) &&
                PermissionChecker(this).hasStoragePermissions()
            ) {
                loadIntentExtras()
            }
        }

    /**
     * Index of the page being shown. It stays 0 until the pager is opened on the requested part or
     * the user swipes, and share and save read it to pick the part.
     */
    private var mediaPosition = DEFAULT_POSITION

    private var convTitle: String? = null

    /**
     * Runtime permissions asked for in onCreate and passed to the rationale dialog from the share
     * and save actions.
     */
    private val list: List<String> = listOf(
        READ_EXTERNAL_STORAGE,
        WRITE_EXTERNAL_STORAGE,
        READ_SMS,
        SEND_SMS,
        READ_CONTACTS,
        RECEIVE_SMS,
        RECEIVE_MMS,
        READ_PHONE_STATE
    )

    /**
     * Registered only in setupToolbar, so back closes the activity this way only after a thread
     * has loaded; the toolbar home button calls it directly.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }


    /**
     * Delegates to loadIntentExtras, so callers get the same single load.
     */
    fun handleResultOk() = loadIntentExtras()

    /**
     * For example, with partId 42 at index 3 of mmsList, the pager opens on page 3. If no part has
     * that id, indexOfFirst gives -1, the pager stays on page 0 and mediaPosition is unchanged. If
     * the thread lookup returns null, the activity finishes without showing anything.
     */
    fun loadIntentExtras() {
        intent?.run {
            threadId = getLongExtra("threadId", 0)
            partId = getLongExtra("partId", 0)

            // The conversation and its parts are fetched off the main thread, and only the view
            // setup below switches to Dispatchers.Main.
            backgroundScope.launch {
                val data = galleryViewModel.getSingleConversation(threadId)
                if (data != null) {
                    conversationData = data
                    convTitle = data.title
                    mmsList.addAll(galleryViewModel.getAllMmsList(threadId))

                    withContext(Dispatchers.Main) {
                        observeThreadData()
                        setupToolbar()
                        setupPager()

                        // Open the pager on the part the activity was started for
                        if (mediaPosition == DEFAULT_POSITION) {
                            val position = mmsList.indexOfFirst { it.id == partId }

                            if (position >= DEFAULT_POSITION) {
                                binding.pager.currentItem = position
                                mediaPosition = position
                            }
                        }
                    }
                } else {
                    finish()
                }
            }
        }
    }

    private fun observeThreadData() {
        galleryViewModel
            .getConversationFlow(threadId)
            .observe(this@MMSMediaActivity) {
                // A null emission keeps the last known conversation instead of clearing it.
                // The repository's flow emits the thread's media parts, which leave it as it is.
                conversationData = it as? Conversation ?: conversationData
            }
    }

    /**
     * The adapter is given mmsList itself, and a non-null pagerAdapter is what marks the thread as
     * loaded for onRequestPermissionsResult.
     */
    private fun setupPager() {
        pagerAdapter = GalleryAdapter(this, mmsList)

        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps mediaPosition in step with swipes so share and save act on the visible part.
            override fun onPageSelected(position: Int) {
                DebugLog.log("onPageSelected $position")
                mediaPosition = position
            }
        })

        pagerAdapter?.setListener(PagerAdapterListener(this))
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        binding.subtitle.text = convTitle

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Because && binds tighter than ||, the gate opens when neither the default role nor the SMS
     * permissions are held, or when storage permission is missing. For example, a default SMS app
     * without storage permission skips the role request and asks for the runtime permissions with
     * request code 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)
        if (!PermissionChecker(this).isDefaultSmsApp() &&
            !PermissionChecker(this).hasSmsPermissions() ||
            !PermissionChecker(this).hasStoragePermissions()
        ) {
            if (!PermissionChecker(this).isDefaultSmsApp()) {
                requestDefaultSmsApp(defaultAppLauncher)
            } else if (!PermissionChecker(this).hasSmsPermissions() ||
                !PermissionChecker(this).hasStoragePermissions()
            ) {
                PermissionCompat.requestPermissions(this, list.toTypedArray(), 0)
            }
        } else {
            loadIntentExtras()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Extras are loaded once, after the runtime permissions asked for in onCreate are granted.
        if (requestCode == 0 && pagerAdapter == null &&
            (PermissionChecker(this).isDefaultSmsApp() || PermissionChecker(this).hasSmsPermissions()) &&
            PermissionChecker(this).hasStoragePermissions()
        ) {
            loadIntentExtras()
        }
    }

    /**
     * Returns true for every item, including ones not matched here, so the menu event is always
     * treated as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedCallback.handleOnBackPressed()
            }

            R.id.share -> {
                // Without media permissions, the action shows the rationale dialog and stops, and
                // the user has to tap share again after granting.
                if (!PermissionChecker(this).hasMediaPermissions()) {
                    managePermissions = PermissionRequester(this, list, 0)

                    // For non-premium users on a validated network, the ad module is told to hold
                    // back its open-app ad while the system dialog is up.
                    if (!PremiumChecker(this).isPremium()) {
                        val connectivityManager =
                            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                            AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                        }
                    }
                    managePermissions.showRationaleDialog(true)
                    return true
                }

                DebugLog.log("mediaPosition $mediaPosition")
                // The bound check skips the action when mmsList is empty or the pager is not set
                // up yet.
                if (mediaPosition < mmsList.size) {
                    mmsList[mediaPosition].run {
                        // savePart stores the part and hands back its uri. A null uri means
                        // nothing is shared. Otherwise the MIME type comes from the content
                        // resolver, falling back to any type, and the receiver is granted read
                        // access to the uri.
                        galleryViewModel.savePart(id, messageId) { uri ->
                            if (uri != null) {
                                val shareIntent = Intent(Intent.ACTION_SEND)
                                    .setType(contentResolver.getType(uri) ?: "*/*")
                                    .putExtra(Intent.EXTRA_STREAM, uri)
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                startActivity(Intent.createChooser(shareIntent, null))
                            }
                        }
                    }
                }
            }

            R.id.save -> {
                // Same permission and ad gating as share, then it saves the current part and shows
                // the saved uri's path in a toast.
                if (!PermissionChecker(this).hasMediaPermissions()) {
                    managePermissions = PermissionRequester(this, list, 0)

                    if (!PremiumChecker(this).isPremium()) {
                        val connectivityManager =
                            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                            AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                        }
                    }
                    managePermissions.showRationaleDialog(true)

                    return true
                }

                if (mediaPosition < mmsList.size) {
                    mmsList[mediaPosition].run {
                        galleryViewModel.savePart(id, messageId) { uri ->
                            if (uri != null) {
                                Toast.makeText(this@MMSMediaActivity, uri.path, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gallery_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The adapter's players are released here, since the pager's pages are not cleared on
        // their own when the activity is destroyed.
        pagerAdapter?.apply {
            releasePlayers()
        }
    }

    companion object {
        /**
         * Both the starting page index and the lower bound a found index must reach before the
         * pager jumps to it.
         */
        const val DEFAULT_POSITION = 0

    }
}
