/*
 * Runs the feedback form. onCreate builds FeedbackViewModel through ViewModelFactory, copies the
 * intent extras onto it, reads the stored token and asks for the categories; the two observers
 * then hide the spinner and either rebuild the category grid or show an error. The user's category
 * choice is read from the adapter's selectedFeedback index into categories each time it is needed.
 * subCategoryId is cleared on every category change and set again from outside through
 * setSubCategoryId. handleAction validates the form, compresses the attachments and submits. Any
 * new token the view model reports is stored through saveToken, and the companion functions let
 * code outside the class reach its private state.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryData
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.config2.LibConfig
import sms.app.messages.app.message.box.message.me.converter.GsonConverterFactory
import sms.app.messages.app.message.box.message.me.databinding.ActivityFeedbackBinding
import sms.app.messages.app.message.box.message.me.dialog5.FeedbackHelpDialog
import sms.app.messages.app.message.box.message.me.feedback.AttachmentCompressor
import sms.app.messages.app.message.box.message.me.feedback.FeedbackResultHandler
import sms.app.messages.app.message.box.message.me.feedback.StoragePermissionCallback
import sms.app.messages.app.message.box.message.me.feedback3.FeedbackApi
import sms.app.messages.app.message.box.message.me.feedbackprefs.FeedbackPreferences
import sms.app.messages.app.message.box.message.me.feedbackui.FeedbackTypeAdapter
import sms.app.messages.app.message.box.message.me.http.OkHttpClient
import sms.app.messages.app.message.box.message.me.http.OkHttpClientBuilder
import sms.app.messages.app.message.box.message.me.http.RetrofitBuilder
import sms.app.messages.app.message.box.message.me.logging.LoggingInterceptor

/**
 * The feedback screen, started by FeedbackLauncher with the extras app_name, from_screen,
 * version, local and fcmToken. It loads the feedback categories from the feedback API (the base
 * URL is LibConfig's), lets the user pick a category and sub-category, write a description, add
 * pictures and a contact, and submits them through FeedbackViewModel.
 */
class FeedBackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFeedbackBinding
    private lateinit var viewModel: FeedbackViewModel
    /**
     * This list is cleared and refilled in place on each category response, so adapter positions
     * are always looked up against the latest data.
     */
    private val categories = ArrayList<FeedbackCategoryData>()
    private var feedbackAdapter: FeedbackTypeAdapter? = null
    /** Pictures picked by the user, and their paths after AttachmentCompressor has run. */
    val imageArrays = ArrayList<String>()
    val imageArrayPaths = ArrayList<String>()
    /**
     * This is empty until a sub-category is picked and is sent as it stands, possibly empty, with
     * the submission.
     */
    private var subCategoryId = ""
    /**
     * This holds the stored token, or an empty one, until saveToken replaces it with one issued
     * during a request.
     */
    private var token = ""

    /**
     * Both launchers are created at construction, which registerForActivityResult requires before
     * the activity starts; they differ only in the code given to StoragePermissionCallback (0
     * here, 1 for the picker).
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            StoragePermissionCallback(this, 0).onActivityResult(it)
        }
    private val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            StoragePermissionCallback(this, 1).onActivityResult(it)
        }

    fun getViewModel(): FeedbackViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider reuses an existing view model across configuration changes, so the
        // factory, and with it the network client, runs only when none is stored yet.
        viewModel = ViewModelProvider(this, ViewModelFactory)[FeedbackViewModel::class.java]
        viewModel.appName = intent.getStringExtra("app_name") ?: ""
        viewModel.version = intent.getStringExtra("version") ?: ""
        // When there is no "local" extra, the language falls back to LibConfig's.
        viewModel.locale = intent.getStringExtra("local") ?: LibConfig.getLanguage()
        viewModel.firebaseToken = intent.getStringExtra("fcmToken") ?: ""
        // The preferences are set up only when not yet initialised; while they stay null, the
        // token read and saveToken both do nothing and the token stays empty.
        if (FeedbackPreferences.sharedPreferences == null) FeedbackPreferences(applicationContext).initSharedPreferences()
        token = FeedbackPreferences.sharedPreferences?.getString(TOKEN_KEY, "") ?: ""

        binding.backButton.setOnClickListener { finish() }
        binding.submitButton.setOnClickListener { handleAction() }
        binding.addAttachment.setOnClickListener { onStoragePermissionGranted() }
        binding.subCategoryText.setOnClickListener { showSubCategories() }
        binding.feedbackTypeList.layoutManager = GridLayoutManager(this, 2)
        binding.attachmentList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // Each response replaces the list and the adapter; null data leaves the grid empty.
        // onCategoryChanged then hides or shows the sub-category row for the new selection.
        viewModel.feedbackCategoryResponse.observe(this) { response ->
            binding.progressLayout.visibility = View.GONE
            categories.clear()
            response?.data?.let { categories.addAll(it) }
            val adapter = FeedbackTypeAdapter(categories) { changed -> if (changed) onCategoryChanged() }
            feedbackAdapter = adapter
            binding.feedbackTypeList.adapter = adapter
            onCategoryChanged()
        }
        viewModel.feedbackCategoryErrorResponse.observe(this) { message ->
            binding.progressLayout.visibility = View.GONE
            // An empty error message falls back to the generic network string.
            showMessage(this, message.ifEmpty { getString(R.string.lib_feedback_network_not_available) })
        }
        // The spinner is shown before the request, and whichever observer fires hides it again.
        binding.progressLayout.visibility = View.VISIBLE
        // The trailing lambda receives a token issued by the server and persists it.
        viewModel.fetchCategories(this, token) { saveToken(it) }
    }

    private fun saveToken(newToken: String) {
        token = newToken
        // apply writes in the background; the in-memory token is already updated for the next
        // request.
        FeedbackPreferences.sharedPreferences?.edit()?.putString(TOKEN_KEY, newToken)?.apply()
    }

    private fun onCategoryChanged() {
        // Clearing this first means a sub-category from a previous category is never submitted
        // with the new one.
        subCategoryId = ""
        binding.subCategoryText.text = ""
        // -1 stands for no adapter yet, and getOrNull turns it, or any index past the list, into
        // null instead of throwing, which hides the row.
        val selected = categories.getOrNull(feedbackAdapter?.selectedFeedback ?: -1)
        val hasSub = !selected?.subCategories.isNullOrEmpty()
        binding.subCategoryLabel.visibility = if (hasSub) View.VISIBLE else View.GONE
        binding.subCategoryText.visibility = if (hasSub) View.VISIBLE else View.GONE
    }

    private fun showSubCategories() {
        // Without a selected category no dialog opens; the dialog reports its choice through
        // FeedbackResultHandler code 0.
        val selected = categories.getOrNull(feedbackAdapter?.selectedFeedback ?: -1) ?: return
        FeedbackHelpDialog(this, selected, FeedbackResultHandler(this, 0)).show()
    }

    /** Checks the form and submits it. */
    fun handleAction() {
        // The description is trimmed, so whitespace-only text counts as blank and nothing is sent.
        val description = getDescription(this)
        if (description.isBlank()) {
            showMessage(this, getString(R.string.please_write_something))
            return
        }
        val category = categories.getOrNull(feedbackAdapter?.selectedFeedback ?: -1)
        if (category == null) {
            showMessage(this, getString(R.string.lib_feedback_please_select))
            return
        }
        binding.progressLayout.visibility = View.VISIBLE
        val contact = getContactInfo(this)
        // The contact, when given, goes on its own line after the description; an empty contact
        // sends the description alone.
        val text = if (contact.isEmpty()) description else "$description\n$contact"
        val onResult = FeedbackResultHandler(this, 1)
        // Submission runs inside AttachmentCompressor's callback, so it starts only after
        // compression. The coroutine lives in lifecycleScope and is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            AttachmentCompressor(this@FeedBackActivity) {
                // A category with a null id is sent with an empty id; the outcome goes to
                // FeedbackResultHandler code 1, and any new token is saved.
                viewModel.submitFeedback(this@FeedBackActivity, token, category.id ?: "", subCategoryId, text,
                    imageArrayPaths, { success, message -> onResult.invoke(success, message) }) { saveToken(it) }
            }.compressAttachments()
        }
    }

    /** Opens the picture picker (reading pictures needs no extra permission with the picker). */
    fun onStoragePermissionGranted() {
        // GET_CONTENT with an image MIME type opens the system chooser; if launching throws, for
        // example because no app handles it, the storage message is shown instead.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        try {
            pickerLauncher.launch(intent)
        } catch (e: Exception) {
            showMessage(this, getString(R.string.lib_storage_permission))
        }
    }

    /**
     * Builds the Retrofit stack (logging interceptor, one-minute connect and read timeouts, Gson
     * converter, LibConfig base URL) and returns a FeedbackViewModel whatever modelClass asks for,
     * so the unchecked cast holds only when FeedbackViewModel is requested.
     */
    private object ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Same client and API set-up as the library's network definitions (NetworkDefinition).
            CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL)
            val logging = LoggingInterceptor()
            logging.configure()
            val clientBuilder = OkHttpClientBuilder()
            clientBuilder.connectTimeout(1L, TimeUnit.MINUTES)
            clientBuilder.readTimeout(1L, TimeUnit.MINUTES)
            clientBuilder.addInterceptor(logging)
            val retrofitBuilder = RetrofitBuilder()
            retrofitBuilder.baseUrl(LibConfig.getBaseUrl())
            retrofitBuilder.client(OkHttpClient(clientBuilder))
            retrofitBuilder.addConverterFactory(GsonConverterFactory(Gson()))
            val api = retrofitBuilder.build().create(FeedbackApi::class.java) as FeedbackApi
            return FeedbackViewModel(api) as T
        }
    }

    companion object {
        /**
         * This is the preference key shared by the read in onCreate and the write in saveToken.
         */
        const val TOKEN_KEY = "feedback_token"

        @JvmField
        val REQUEST_CODE = 101

        @JvmField
        val DEFAULT_VALUE = 0

        @JvmField
        val initMarker = 0

        /**
         * These static accessors give code outside the class access to private fields;
         * getFeedbackAdapter and getCategoryAdapter return the same adapter.
         */
        @JvmStatic
        fun getBinding(activity: FeedBackActivity): ActivityFeedbackBinding = activity.binding

        @JvmStatic
        fun getCategories(activity: FeedBackActivity): ArrayList<FeedbackCategoryData> = activity.categories

        @JvmStatic
        fun getFeedbackAdapter(activity: FeedBackActivity): FeedbackTypeAdapter? = activity.feedbackAdapter

        @JvmStatic
        fun getCategoryAdapter(activity: FeedBackActivity): FeedbackTypeAdapter? = activity.feedbackAdapter

        /**
         * Both form readers trim, so surrounding spaces never reach the submitted text.
         */
        @JvmStatic
        fun getDescription(activity: FeedBackActivity): String = activity.binding.descriptionInput.text.toString().trim()

        @JvmStatic
        fun getContactInfo(activity: FeedBackActivity): String = activity.binding.contactInput.text.toString().trim()

        @JvmStatic
        fun getAttachments(activity: FeedBackActivity): ArrayList<String> = activity.imageArrayPaths

        /**
         * This sets only the id; subCategoryText is not changed here, and the next
         * onCategoryChanged clears the id again.
         */
        @JvmStatic
        fun setSubCategoryId(activity: FeedBackActivity, id: String) {
            activity.subCategoryId = id
        }

        @JvmStatic
        fun showMessage(activity: FeedBackActivity, message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        /** A picture chosen in the picker: copied into the cache and added to the attachments. */
        @JvmStatic
        fun handleActivityResult(activity: FeedBackActivity, result: ActivityResult) {
            // A cancelled picker returns no data, and the method then returns without a message.
            val uri = result.data?.data ?: return
            try {
                // A millisecond timestamp keeps names distinct between picks, and the ".jpg"
                // suffix is used whatever the picked format is.
                val file = java.io.File(activity.cacheDir, "feedback_${System.currentTimeMillis()}.jpg")
                activity.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                // Only the raw cache copy is recorded here, in imageArrays.
                activity.imageArrays.add(file.absolutePath)
            } catch (e: Exception) {
                // Any failure while opening or copying shows a toast, and nothing is added to the
                // attachments.
                showMessage(activity, activity.getString(R.string.lib_feedback_something_went_wrong))
            }
        }
    }
}
