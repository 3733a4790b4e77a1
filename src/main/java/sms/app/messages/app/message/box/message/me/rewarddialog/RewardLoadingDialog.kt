/*
 * Shows the centered, cancelable loading card that appears while a rewarded ad loads. onCreate
 * sets up the window and inflates the loading layout. It binds the title, icon and progress bar
 * into an AdViewHolder and restyles them from the optional AdState.appOpenModels map, falling back
 * to built-in colors and drawable. Dismiss and cancel events go to DismissListener and
 * CancelListener, each given this dialog, and the RewardAdAction passed in is kept as onFinish.
 */
package sms.app.messages.app.message.box.message.me.rewarddialog

import android.app.Activity
import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.CoroutineConstants.AdViewHolder
import sms.app.messages.app.message.box.message.me.ads5.AdState
import sms.app.messages.app.message.box.message.me.reward.RewardAdAction
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.listener.CancelListener
import sms.app.messages.app.message.box.message.me.util.ViewFinder

/**
 * The action is accepted as a RewardAdAction but stored only as a Function0, so anything reading
 * onFinish can do no more than invoke it.
 */
class RewardLoadingDialog(
    val activity: Activity,
    action: RewardAdAction
) : AlertDialog(activity, R.style.Ad_Lib_Theme_Dialog) {

    val onFinish: Function0<*> = action
    /**
     * Assigned only inside onCreate once all three views are found; reading it before then, or
     * after onCreate has thrown, raises UninitializedPropertyAccessException.
     */
    lateinit var binding: AdViewHolder
    var dismissed = false

    companion object {
        const val initialCode: Int = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All setup runs inside window?.let, so a dialog without a window gets no content and no
        // listeners.
        window?.let { window ->
            val createBanner = AdState.bannerEnabled
            val appOpenModels = AdState.appOpenModels
            // The transparent background lets the CardView's own shape and color show; gravity 17
            // is Gravity.CENTER, layout -1/-2 is MATCH_PARENT width by WRAP_CONTENT height, and
            // soft input mode 32 is SOFT_INPUT_ADJUST_PAN.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setGravity(17)
            window.setLayout(-1, -2)
            window.setSoftInputMode(32)
            // Touching outside or pressing back cancels the dialog, which reaches the
            // CancelListener registered below.
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            activity.let {
                // The layout is inflated with no parent, and its root must be a CardView for the
                // cast when binding is built.
                val view = LayoutInflater.from(it).inflate(R.layout.ads_lib_dialog_ad_loading, null, false)
                // Id of the first child that could not be found, reported in the error below
                var missingId = R.id.dialogTitle
                val title = ViewFinder.findChildViewById(view, R.id.dialogTitle) as TextView?
                if (title != null) {
                    // Each lookup moves missingId forward before it runs, so on failure missingId
                    // names the view that is absent; for example, a found title with no icon
                    // leaves lib_ads_video_icon.
                    missingId = R.id.lib_ads_video_icon
                    val icon = ViewFinder.findChildViewById(view, R.id.lib_ads_video_icon) as ImageView?
                    if (icon != null) {
                        missingId = R.id.progressBar
                        val progress = ViewFinder.findChildViewById(view, R.id.progressBar) as ProgressBar?
                        if (progress != null) {
                            binding = AdViewHolder(view as CardView, title, icon, progress)
                            // appOpenModels is keyed by the string value of a resource constant,
                            // and its values are used as resource ids. A value that is not an Int
                            // fails the cast, and an Int that is not a color resource makes
                            // getColor throw Resources.NotFoundException.
                            if (appOpenModels?.get(it.resources.getString(R.string.ADLIB_CONST_DIALOG_ROOT_COLOR)) != null) {
                                binding.root.setCardBackgroundColor(
                                    ContextCompat.getColor(it,
                                        appOpenModels!![it.resources.getString(R.string.ADLIB_CONST_DIALOG_ROOT_COLOR)] as Int
                                    )
                                )
                            } else {
                                binding.root.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        it,
                                        R.color.ads_lib_white
                                    )
                                )
                            }

                            // The progress color is looked up the same way, with
                            // ads_dialog_progressbar as the default; it is set as
                            // indeterminateTintList, so only the indeterminate spinner is tinted.
                            if (appOpenModels?.get(it.resources?.getString(R.string.ADLIB_CONST_DIALOG_PROGRESSBAR_COLOR)) != null) {
                                binding.progress.indeterminateTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        it, appOpenModels!![it.resources.getString(
                                            R.string.ADLIB_CONST_DIALOG_PROGRESSBAR_COLOR
                                        )] as Int
                                    )
                                )
                            } else {
                                binding.progress.indeterminateTintList =
                                    ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            it,
                                            R.color.ads_dialog_progressbar
                                        )
                                    )
                            }
                            // The video icon uses the map's drawable resource id when one is
                            // present, otherwise ads_lib_img_ads_video_icon.
                            if (appOpenModels?.get(it.resources?.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO)) != null) {
                                binding.icon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        it,
                                        appOpenModels!![it.resources.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO)] as Int
                                    )
                                )
                            } else if (appOpenModels?.get(it.resources.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO)) != null) {
                                binding.icon.colorFilter =
                                    PorterDuffColorFilter(-65536, PorterDuff.Mode.SRC_ATOP)
                            } else {
                                binding.icon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        it,
                                        R.drawable.ads_lib_img_ads_video_icon
                                    )
                                )
                            }
                            // A text style is applied only when one is configured; otherwise the
                            // title keeps the appearance set in the layout.
                            if (appOpenModels?.get(it.resources.getString(R.string.ADLIB_CONST_DIALOG_TEXT_STYLE)) != null) {
                                binding.title.setTextAppearance(appOpenModels!![it.resources.getString(R.string.ADLIB_CONST_DIALOG_TEXT_STYLE)] as Int)
                            }
                            // Content and listeners are set only on the success path, and the
                            // return skips the missing-view error below.
                            setContentView(binding.root)
                            setOnDismissListener(DismissListener(this, 0))
                            setOnCancelListener(CancelListener(this, 1))
                            return
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName expands missingId to
                // its full package:type/name form for the message. Dialog.show() runs onCreate
                // synchronously, so this exception escapes dialog.show() in loadRewardAd, where
                // the catch turns it into adException.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

}
