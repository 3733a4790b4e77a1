/*
 * Builds a bottom-aligned dialog with no title and a transparent background around the schedule
 * alarm guide layout. It follows the same steps as OverlayGuideDialog: configure the window,
 * inflate the layout, check for the animation view and then the hint text view, and set the
 * content. Its binding class, layout and listener argument differ. When a required view is absent,
 * it throws NullPointerException with that view's resource name.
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
import sms.app.messages.app.message.box.message.me.binding.RelativeRootBinding2
import sms.app.messages.app.message.box.message.me.listeners.DialogTouchListener
import sms.app.messages.app.message.box.message.me.util.ViewFinder

class ScheduleAlarmGuideDialog(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The feature must be requested before setContentView runs below; requesting it after
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.BOTTOM)
        val layoutParams: WindowManager.LayoutParams = window!!
            .attributes
        // Assigning the attributes object back makes the window re-apply them.
        window!!.attributes = layoutParams

        // Inflate the layout and make sure the views it must contain are present
        val view = getLayoutInflater().inflate(
            R.layout.dialog_schedule_alarm_per_guide_anime,
            null,
            false
        )
        // missingId always holds the id being checked, so the thrown message names the first
        // required view that was not found.
        var missingId = R.id.anim
        if (ViewFinder.findChildViewById<LottieAnimationView>(view, R.id.anim) != null) {
            missingId = R.id.text_hint_content
            if (ViewFinder.findChildViewById<AppCompatTextView>(view, R.id.text_hint_content) != null) {
                // This cast requires the layout root to be a RelativeLayout.
                val binding = RelativeRootBinding2(view as RelativeLayout)
                setContentView(binding.getRootView())


                // The touch listener gets this dialog, so handling a touch can act on the dialog
                // itself.
                binding.getRootView().setOnTouchListener(DialogTouchListener(this, 3))
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
