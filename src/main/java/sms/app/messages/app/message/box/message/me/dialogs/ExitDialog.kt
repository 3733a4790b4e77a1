/*
 * Shows a bottom-anchored dialog with a transparent background and an exit layout. onCreate checks
 * that every required child view exists, then wraps four of them in a ContainerBinding. The
 * binding's frame container is passed to isFrameLayout and stays visible only when the active
 * network reports a validated connection. Taps on the constraint and rating containers go through
 * SwitchClickListener with codes 0 and 1, reaching companion handlers that run a callback and then
 * dismiss. The rating container pulses in scale while the dialog is shown, and onStart and onStop
 * resume and cancel that pulse.
 */
package sms.app.messages.app.message.box.message.me.dialogs

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.binding2.ContainerBinding
import sms.app.messages.app.message.box.message.me.homeactions.HomeActionHandler
import sms.app.messages.app.message.box.message.me.homeactions.HomeScreenAction
import sms.app.messages.app.message.box.message.me.homeactions.NoOpCallbacks
import sms.app.messages.app.message.box.message.me.util.ViewFinder
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.customtextview.CustomTextView

class ExitDialog(
    private val activity: FragmentActivity,
    private val playGameCallback: HomeScreenAction,
    private val exitCallback: HomeScreenAction,
    private val isFrameLayout: HomeActionHandler
) : Dialog(activity, R.style.Theme_Dialog) {

    /**
     * This is assigned only in onCreate, after every required view is found, so reading it earlier
     * throws.
     */
    private lateinit var binding: ContainerBinding
    /**
     * This runs on every dismissal, whatever caused it, and only forwards to
     * NoOpCallbacks.INSTANCE_1.
     */
    private val onDismissCallback: () -> Unit = { NoOpCallbacks.INSTANCE_1.invoke() }
    /**
     * This stays null until onCreate builds it, and onStop and onStart cancel and restart it so
     * the pulse runs only while the dialog is visible.
     */
    private var pulseAnimator: ValueAnimator? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This has to come before setContentView, which is called further down in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With no window, nothing is inflated or bound, so binding stays uninitialized and the
        // click listeners are never set.
        if (window != null) {
            window!!.setBackgroundDrawableResource(android.R.color.transparent)
            window!!.setGravity(Gravity.BOTTOM)
            // Full width and wrap-content height, combined with BOTTOM gravity, pin the dialog
            // along the bottom edge.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setCancelable(true)
            // The view is inflated with no parent, so its root FrameLayout becomes the content
            // view directly.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_exit_dialog, null, false)

            // Look up every required child view; the first one missing is reported below.
            var missingId = R.id.admob_native_template
            val admobNativeTemplate = ViewFinder.findChildViewById(view, R.id.admob_native_template) as FrameLayout?
            if (admobNativeTemplate != null) {
                missingId = R.id.clExit
                val clExit = ViewFinder.findChildViewById(view, R.id.clExit) as ConstraintLayout?
                if (clExit != null) {
                    missingId = R.id.gameBtnLay
                    val gameBtnLay = ViewFinder.findChildViewById(view, R.id.gameBtnLay) as LinearLayout?
                    if (gameBtnLay != null) {
                        missingId = R.id.rl_Ad
                        // rl_Ad, rl_exit_bg and txt_exit are only checked for presence; the
                        // binding does not keep them.
                        if ((ViewFinder.findChildViewById(view, R.id.rl_Ad) as RelativeLayout?) != null) {
                            missingId = R.id.rl_exit_bg
                            if ((ViewFinder.findChildViewById(view, R.id.rl_exit_bg) as RelativeLayout?) != null) {
                                missingId = R.id.txt_exit
                                if ((ViewFinder.findChildViewById(view, R.id.txt_exit) as CustomTextView?) != null) {
                                    // The cast assumes the layout's root is a FrameLayout; the
                                    // binding keeps that root plus the first three views found.
                                    binding = ContainerBinding(view as FrameLayout, admobNativeTemplate, clExit, gameBtnLay)
                                    setContentView(binding.root)

                                    // The handler gets the frame container before the connectivity
                                    // check, so it receives it whether or not the container ends
                                    // up hidden.
                                    isFrameLayout.invoke(binding.frameContainer)
                                    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                    // With no active network this yields null, which takes the
                                    // else branch and hides the container.
                                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                        binding.frameContainer.visibility = View.VISIBLE
                                    } else {
                                        val adView: View = binding.frameContainer
                                        if (adView.visibility != View.GONE) {
                                            adView.visibility = View.GONE
                                        }
                                    }

                                    binding.ratingContainer.setOnClickListener(SwitchClickListener(this, 1))
                                    setOnDismissListener { onDismissCallback.invoke() }
                                    // Scale goes from 1.0 to 1.1 over 1000 ms and then back,
                                    // repeating forever, so the container pulses by 10%.
                                    val animator = ValueAnimator.ofFloat(1f, 1.1f).apply {
                                        duration = 1000
                                        addUpdateListener { animation ->
                                            binding.ratingContainer.scaleX = animation.animatedValue as Float
                                            binding.ratingContainer.scaleY = animation.animatedValue as Float
                                        }
                                        repeatCount = ValueAnimator.INFINITE
                                        repeatMode = ValueAnimator.REVERSE
                                    }
                                    animator.start()
                                    // The animator is kept so onStart and onStop can control it
                                    // later.
                                    pulseAnimator = animator

                                    binding.constraintContainer.setOnClickListener(SwitchClickListener(this, 0))
                                    // Returning here skips the throw below, which is reached only
                                    // when some lookup came back null.
                                    return
                                }
                            }
                        }
                    }
                }
            }
            // missingId holds the last ID tried, so if gameBtnLay is absent it is R.id.gameBtnLay
            // and the message names that resource.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun onStart() {
        super.onStart()
        // After onStop cancels it, isStarted is false, so coming back restarts the pulse; on the
        // first onStart after onCreate it is already running and is left alone.
        pulseAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onStop() {
        // The animator is cancelled so its update listener stops rescaling the rating container
        // while the dialog is stopped.
        pulseAnimator?.cancel()
        super.onStop()
    }

    companion object {
        /** The constraint container's tap (SwitchClickListener 0): playGameCallback, then dismiss. */
        @JvmStatic
        fun onPlayGameClicked(dialog: ExitDialog) {
            // The callback runs before dismiss, so onDismissCallback fires after it.
            dialog.playGameCallback.invoke()
            dialog.dismiss()
        }

        /** The rating container's tap (SwitchClickListener 1): exitCallback, then dismiss. */
        @JvmStatic
        fun onExitClicked(dialog: ExitDialog) {
            dialog.exitCallback.invoke()
            dialog.dismiss()
        }
    }
}
