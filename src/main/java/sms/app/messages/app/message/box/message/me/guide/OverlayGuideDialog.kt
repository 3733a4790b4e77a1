/*
 * Shows a dialog with no title bar and a transparent background, pinned to the bottom of the
 * screen. onCreate sets up the window first, then inflates a layout that must hold an animation
 * view and a hint text view. If both are there, the layout becomes the dialog content with a touch
 * listener on its root; if either is missing, onCreate throws and names it.
 */
package sms.app.messages.app.message.box.message.me.guide

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.binding.RelativeRootBinding
import sms.app.messages.app.message.box.message.me.listeners.DialogTouchListener
import sms.app.messages.app.message.box.message.me.util.ViewFinder

class OverlayGuideDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before setContentView, because the platform rejects window feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)
        val layoutParams: WindowManager.LayoutParams = window!!
            .attributes
        // Writing the attributes back through the setter makes the window apply its current
        // attributes again, including the bottom gravity set above.
        window!!.attributes = layoutParams

        // Inflate the layout and make sure the views it must contain are present
        val view = layoutInflater.inflate(
            R.layout.dialog_overlay_guide_anime, null, false
        )
        // missingId moves ahead with each check. If the animation view exists but the hint text
        // does not, the exception names text_hint_content.
        var missingId = R.id.anim
        if (ViewFinder.findChildViewById<LottieAnimationView>(view, R.id.anim) != null) {
            missingId = R.id.text_hint_content
            if (ViewFinder.findChildViewById<AppCompatTextView>(view, R.id.text_hint_content) != null) {
                // The inflated root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                val binding = RelativeRootBinding(view as RelativeLayout)
                setContentView(binding.getRootView())


                // The listener gets this dialog so touches on the root can act on it.
                binding.getRootView().setOnTouchListener(DialogTouchListener(this, 2))
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
