/*
 * Shows a bottom-anchored dialog that collects a star rating and written feedback, with an
 * auto-scrolling carousel of sample reviews above the form. onCreate sizes and themes the window,
 * binds the layout, and reads colours and font choice from preferences before it wires every
 * listener. A rating of exactly 5 reveals the rating layout; the submit button runs only when
 * online, calls ratingCallBack, then either shows the info layout for ratings 1–4 or opens the
 * store listing for 5. Tapping contentLayout sends the feedback text and rating through
 * ratingApiCall. Every handler and companion helper reads binding, so all of them depend on
 * onCreate having run first.
 */
package sms.app.messages.app.message.box.message.me.dialogs

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fuzzproductions.ratingbar.RatingBar

import java.util.Timer

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.fonts.FontLoader
import sms.app.messages.app.message.box.message.me.graphics.DrawableTinter
import sms.app.messages.app.message.box.message.ads.inlist.showToast
import sms.app.messages.app.message.box.message.me.review.ReviewAdapter
import sms.app.messages.app.message.box.message.me.binding2.FeedbackBinding
import sms.app.messages.app.message.box.message.me.prefs3.ExitDialogPrefs
import androidx.recyclerview.widget.PagerSnapHelper as PagerSnapHelperCompat
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model.DataModel

/**
 * ratingApiCall receives the trimmed-checked feedback text, the rating as Float.toString (4f
 * becomes "4.0") and this dialog instance.
 */
class RateUsFeedbackDialog(
    private val activity: FragmentActivity,
    private val exitCallback:  () -> Unit,
    private val ratingCallBack:  () -> Unit,
    private val dialogDismissCallback: () -> Unit,
    private val isFromDeepLink: Boolean,
    private val ratingApiCall: ( String,  String,  Dialog) -> Unit,
) : Dialog(activity, R.style.Theme_Dialog) {

    /**
     * Builds both the market: URI and the https fallback in the 5-star branch of onRatingSubmit.
     */
    private val appPackageName = "sms.app.messages.app.message.box.message.me"
    /**
     * Assigned in onCreate; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FeedbackBinding
    /**
     * Both handlers are created on the main looper in onCreate.
     */
    private lateinit var firHandler: Handler
    private lateinit var secHandler: Handler
    /**
     * Three fixed carousel entries, each pairing two drawables with two strings resolved from
     * context when the dialog is constructed.
     */
    private val topReviewList = listOf(
        DataModel(
            R.drawable.user_1,
            R.drawable.ic_rate_fill_3,
            context.resources.getString(R.string.rate_us_top_title1),
            context.resources.getString(R.string.user_review_name_1)
        ),
        DataModel(
            R.drawable.user_2,
            R.drawable.ic_rate_fill_2,
            context.resources.getString(R.string.rate_us_top_title2),
            context.resources.getString(R.string.user_review_name_2)
        ),
        DataModel(
            R.drawable.user_3,
            R.drawable.ic_rate_fill_3,
            context.resources.getString(R.string.rate_us_top_title3),
            context.resources.getString(R.string.user_review_name_3)
        )
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (window == null) return
        window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM)
            // Full width and wrap-content height, combined with bottom gravity, make the dialog
            // sit as a sheet along the bottom edge.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // On API 30+ the keyboard is handled by padding from insets; older versions replace
            // the ADJUST_PAN set just above with ADJUST_RESIZE.
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                val controller = window?.decorView
                // Pad the content so it stays above the keyboard
                ViewCompat.setOnApplyWindowInsetsListener(
                    controller!!
                ) { _: View?, insets ->
                    val imeHeight: Int = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    val navigationBarHeight: Int =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    // Subtracts the navigation bar because the IME inset already includes it: an
                    // IME bottom of 900 px and a bar of 126 px give a padding of 774 px.
                    val keyboardSize = imeHeight - navigationBarHeight
                    binding.scrollView.setPadding(0, 0, 0, keyboardSize)
                    // Returns the insets unconsumed, so child views still receive them.
                    insets
                }
            } else {
                this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
        // Both an outside tap and back cancel the dialog, which still reaches the dismiss listener
        // set at the end of onCreate.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Inflated without a parent, so the window layout set above decides the dialog's size.
        val mView = LayoutInflater.from(context).inflate(R.layout.dialog_rate__us_feedback, null, false)


        binding = FeedbackBinding.bind(mView)
        setContentView(binding.root)
        firHandler = Handler(  Looper.getMainLooper())
        secHandler = Handler(  Looper.getMainLooper())

        val btnRatingSubmitBackground = binding.submitButton.background
        val dialogBackground = binding.contentLayout.background

        // Same "ExitDialog" preferences file in which the submit paths store showRateUsDialog.
        val prefs = context.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE)
        // If isSystemFont is true, the branch yields null and the elvis falls back to
        // Typeface.DEFAULT; otherwise Roboto Regular is loaded.
        val customTypeface: Typeface = (if (prefs.getBoolean("isSystemFont", false)) {
            null
        } else {
            FontLoader.loadFont(R.font.roboto_regular, context)!!
        }) ?: Typeface.DEFAULT

        // Passes the button's current style so only the family changes and any bold or italic
        // setting is kept.
        binding.submitButton.setTypeface(customTypeface, binding.submitButton.typeface.style)



        val reviewAdapter = ReviewAdapter(topReviewList)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = reviewAdapter

        // Makes each swipe settle on exactly one review card.
        PagerSnapHelperCompat().attachToRecyclerView(binding.recyclerView)

        // Starts at once and repeats every 4000 ms on the Timer's own background thread, handing
        // AutoScrollTask the layout manager, the adapter and this dialog.
        Timer().schedule(AutoScrollTask(layoutManager, reviewAdapter, this), 0, 4000)


        // Let the feedback field scroll its own text inside the scroll view
        binding.feedbackInput.setOnTouchListener { v, event ->
            if (v.id == binding.feedbackInput.id) {
                // Stops the scroll view from taking the gesture while the finger is down, and
                // hands it back on ACTION_UP.
                v.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the touch unconsumed, so the EditText still handles it for
            // cursor placement and scrolling.
            false
        }

        // Replaces the default fling handling of the carousel with VelocityClampFlingListener,
        // which is given this dialog.
        binding.recyclerView.onFlingListener = VelocityClampFlingListener(this)
        binding.feedbackInput.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Once the field gains focus, the scroll view returns to its top.
                    binding.scrollView.scrollBy(0, 0)
                    binding.scrollView.smoothScrollTo(0, 0)
                }
            }

        // The submit button and the dialog background are tinted with the same preference key.
        DrawableTinter.applyTint(
            btnRatingSubmitBackground,
            ExitDialogPrefs.getPrefInt(context, "rateUsSubmitBtnBgColor")
        )

        DrawableTinter.applyTint(
            dialogBackground,
            ExitDialogPrefs.getPrefInt(context, "rateUsSubmitBtnBgColor")
        )

        // Rating-bar drawables come from preference ints; any exception is swallowed, leaving the
        // layout's own drawables in place.
        try { // Set color for rating bar
            binding.ratingBar.setEmptyDrawable( ExitDialogPrefs.getPrefInt(context, "ratingBarUnSelected"))
            binding.ratingBar.setFilledDrawable( ExitDialogPrefs.getPrefInt(context, "ratingBarSelected"))

        } catch (e: Exception) {
            e.message
        }

        // Set text
        binding.titleView.text = context.getString(
            if (isFromDeepLink) R.string.feed_back_close
            else  R.string.exit
        )

        // Set click listeners
        binding.titleView.setOnClickListener { onExitClicked() }
        // The submit button checks the rating and may open the store listing; contentLayout taps
        // send the feedback text.
        binding.submitButton.setOnClickListener { onRatingSubmit() }
        binding.contentLayout.setOnClickListener { onFeedbackSubmit() }


        // Covers a bar that is already at 5 when the layout loads; unlike onRatingChanged, the
        // footer text is left unchanged.
        if (binding.ratingBar.rating == 5f) {
            if (binding.ratingLayout.visibility != View.VISIBLE) binding.ratingLayout.visibility = View.VISIBLE
            if (binding.infoLayout.visibility != View.GONE) binding.infoLayout.visibility = View.GONE
        }

        // The listener only forwards the new value; all decisions happen in onRatingChanged.
        binding.ratingBar.setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            onRatingChanged(rating)
        })


        // Every dismissal, whether by cancel, onExitClicked or the 5-star path, ends in
        // dialogDismissCallback.
        setOnDismissListener { onDialogDismiss() }

    }

    private fun onFeedbackSubmit() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, getNetworkCapabilities gets null and returns null, so the
        // offline toast is shown.
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            val feedback = binding.feedbackInput.text
            // Whitespace-only input trims to an empty string, so "   " shows the prompt toast and
            // sends nothing.
            if (TextUtils.isEmpty(feedback!!.trim().toString())) {
                Toast.makeText(context, context.getString(R.string.please_write_something), Toast.LENGTH_SHORT).show()
                return
            } else {
                // The preference flag is written before ratingApiCall runs, whatever that call's
                // result.
                context.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE)
                    .edit().putBoolean("showRateUsDialog", true).apply()

                // A rating of 3.5 is sent as the string "3.5".
                ratingApiCall(binding.feedbackInput.text.toString(), binding.ratingBar.rating.toString(), this@RateUsFeedbackDialog)
            }


        } else {
            context.showToast(context.getString(R.string.no_internet))
        }

    }

    private fun onDialogDismiss() {
        dialogDismissCallback()
    }

    /**
     * Only a value of exactly 5 changes the layouts; lower values keep the current state until
     * submit.
     */
    private fun onRatingChanged(rating: Float) {
        if (rating == 5f) {
            if (binding.ratingLayout.visibility != View.VISIBLE) binding.ratingLayout.visibility = View.VISIBLE
            if (binding.infoLayout.visibility != View.GONE) binding.infoLayout.visibility = View.GONE
            binding.footerText.text = context.resources.getString( R.string.feedback_msg_desc1)
        }
    }



    private fun onExitClicked() {
        if (binding.titleView.text == context.getString(R.string.exit)) {
            dismiss()
            exitCallback()
        } else {
            dismiss()
            exitCallback()
        }
    }


    /**
     * ratingCallBack fires for every rating once online. Only 5 opens the store page, not 0 or
     * any fractional value.
     */
    private fun onRatingSubmit() {
        // Same connectivity check as onFeedbackSubmit; when offline, neither ratingCallBack nor
        // any layout change happens.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            ratingCallBack()
            // Matches Float values exactly; ratings 1 through 4 produce the same footer text and
            // layout swap.
            when(binding.ratingBar.rating){
                1f->{
                    binding.footerText.text = context.resources.getString( R.string.feedback_msg_desc2)
                    if (binding.ratingLayout.visibility != View.GONE) binding.ratingLayout.visibility = View.GONE
                    if (binding.infoLayout.visibility != View.VISIBLE) binding.infoLayout.visibility = View.VISIBLE
                }
                2f->{
                    binding.footerText.text = context.resources.getString( R.string.feedback_msg_desc2)
                    if (binding.ratingLayout.visibility != View.GONE) binding.ratingLayout.visibility = View.GONE
                    if (binding.infoLayout.visibility != View.VISIBLE) binding.infoLayout.visibility = View.VISIBLE

                }
                3f->{
                    binding.footerText.text = context.resources.getString( R.string.feedback_msg_desc2)
                    if (binding.ratingLayout.visibility != View.GONE) binding.ratingLayout.visibility = View.GONE
                    if (binding.infoLayout.visibility != View.VISIBLE) binding.infoLayout.visibility = View.VISIBLE

                }
                4f->{

                    binding.footerText.text = context.resources.getString( R.string.feedback_msg_desc2)
                    if (binding.ratingLayout.visibility != View.GONE) binding.ratingLayout.visibility = View.GONE
                    if (binding.infoLayout.visibility != View.VISIBLE) binding.infoLayout.visibility = View.VISIBLE
                }
                5f->{
                    context.getSharedPreferences("ExitDialog", Context.MODE_PRIVATE)
                        .edit().putBoolean("showRateUsDialog", true).apply()

                    // The market: URI targets the store app; if no activity handles it, the thrown
                    // exception sends control to the https store page.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                        activity.startActivity(intent)
                    }
                    // Dismisses only after the store intent has started.
                    dismiss()


                }
            }
        } else {
            context.showToast("No Internet")
        }

    }

    companion object {
        // Entry points of the dialog's Java helpers (ActionClickListener, ViewEventHandler,
        // AutoScrollTask, VelocityClampFlingListener).
        @JvmStatic
        fun getBinding(dialog: RateUsFeedbackDialog): FeedbackBinding = dialog.binding

        /**
         * Lets the Java helpers reach the private exit handler.
         */
        @JvmStatic
        fun onExitClicked(dialog: RateUsFeedbackDialog) = dialog.onExitClicked()

        @JvmStatic
        fun onRatingSubmit(dialog: RateUsFeedbackDialog) = dialog.onRatingSubmit()

        /**
         * Routes to onFeedbackSubmit, so it sends the feedback text and the rating together.
         */
        @JvmStatic
        fun onLaterClicked(dialog: RateUsFeedbackDialog) = dialog.onFeedbackSubmit()

        /** Pads the scroll view by the keyboard height above the navigation bar. */
        @JvmStatic
        fun onApplyWindowInsets(dialog: RateUsFeedbackDialog, view: View, insets: WindowInsetsCompat) {
            // Performs the same subtraction as the inline inset listener in onCreate.
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            dialog.binding.scrollView.setPadding(0, 0, 0, imeHeight - navigationBarHeight)
        }
    }
}
