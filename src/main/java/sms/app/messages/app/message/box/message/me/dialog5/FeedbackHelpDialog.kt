/*
 * Shows a bottom-anchored dialog with no title bar that lists a feedback category's sub-categories
 * in a vertical RecyclerView. All setup happens in onCreate. It styles the window, inflates the
 * layout, binds the list and title views by hand into CardFeedbackBinding, and attaches a
 * FeedbackHelpAdapter. If either required view is absent, onCreate throws instead of showing the
 * dialog. binding and mAdapter are lateinit, so they exist only after onCreate succeeds.
 */
package sms.app.messages.app.message.box.message.me.dialog5

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrabex.common.utilities.feedback.custom.CustomTextView
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryData
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import java.util.ArrayList
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.databinding.CardFeedbackBinding
import sms.app.messages.app.message.box.message.me.dataprocessing.FunctionAdapter as DialogCallback
import sms.app.messages.app.message.box.message.me.feedback.FeedbackResultHandler
import sms.app.messages.app.message.box.message.me.feedbackui.FeedbackHelpAdapter
import sms.app.messages.app.message.box.message.me.util.ViewFinder

class FeedbackHelpDialog(
    ctx: FeedBackActivity,
    private val categories: FeedbackCategoryData,
    onClickFeedbackCategory: FeedbackResultHandler
) : Dialog(ctx, R.style.LibCommonDialog) {

    private lateinit var binding: CardFeedbackBinding
    private lateinit var mAdapter: FeedbackHelpAdapter
    private val ctx: Activity = ctx
    /**
     * Exposes the constructor's handler as a plain (title, id) function; each call forwards both
     * strings unchanged.
     */
    val onClickFeedbackCategory: (String, String) -> Unit = { title, id -> onClickFeedbackCategory.invoke(title, id) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.apply {
            // A fully transparent background (color 0), so only the inflated card draws anything.
            setBackgroundDrawable(ColorDrawable(0))
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply {
                // Lifts the dialog 10dp above the bottom edge, converted with the system density:
                // at density 2.0 this is 10*2+0.5 = 20.5, truncated to 20px.
                y = (10 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            }
        }

        val view = layoutInflater.inflate(R.layout.dialog_help, null, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.rvHelpDialog
        // Views are looked up one at a time; a null result skips the rest and falls through to the
        // throw at the end.
        val rvHelpDialog = ViewFinder.findChildViewById(view, R.id.rvHelpDialog) as RecyclerView?
        if (rvHelpDialog != null) {
            // Updated before the next lookup, so a missing title is reported under its own ID
            // rather than the list's.
            missingId = R.id.title
            val titleView = ViewFinder.findChildViewById(view, R.id.title) as CustomTextView?
            if (titleView != null) {
                // The inflated root must be a CardView, or this cast fails.
                binding = CardFeedbackBinding(view as CardView, rvHelpDialog, titleView)
                setContentView(binding.root)

                val title = context.resources.getString(R.string.lib_feedback_please_select)
                binding.titleText.text = title

                // Sub-categories, or an empty list when there are none
                val subCategories = categories.subCategories ?: ArrayList()
                // Item clicks go through a DialogCallback bound to this dialog, not through the
                // onClickFeedbackCategory field above.
                mAdapter = FeedbackHelpAdapter(
                    ctx,
                    subCategories,
                    DialogCallback(this, 1) as (String, String) -> Unit
                )
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                with(binding.feedbackList) {
                    this.layoutManager = layoutManager
                    adapter = mAdapter
                }
                // Returning here is the only way to skip the missing-view error below.
                return
            }
        }
        // Reached only when a lookup returned null; missingId then names the view that was not
        // found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
