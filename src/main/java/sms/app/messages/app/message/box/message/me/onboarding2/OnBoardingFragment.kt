/*
 * Shows one onboarding page with an image, a title and a description taken from the fragment
 * arguments. onCreate reads the arguments into fields, and onCreateView inflates the page and
 * checks four required views before building the binding. onViewCreated then fills those views. It
 * depends on the fragment lifecycle running these three in that order, so the lateinit binding and
 * the argument values exist by the time they are used.
 */
package sms.app.messages.app.message.box.message.me.onboarding2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.binding.ImageTextBinding2
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import sms.app.messages.app.message.box.message.me.util.ViewFinder

class OnBoardingFragment : Fragment() {
    /**
     * Assigned only once all four required views are found. Otherwise onCreateView throws, so
     * onViewCreated never reaches an unset binding.
     */
    private lateinit var binding: ImageTextBinding2
    private var path: Int? = null
    private var title: String? = null
    private var description: String? = null
    private var position:Int? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any key missing from the arguments yields null, except position, which defaults to 0.
        // With no arguments at all, every field stays null.
        if (getArguments() != null) {
            path = requireArguments().getSerializable("path") as Int?
            title = requireArguments().getSerializable("title") as String?
            description = requireArguments().getSerializable("description") as String?
            position = requireArguments().getInt("position", 0)
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout and make sure the views it must contain are present
        val view = inflater.inflate(R.layout.fragment_on_boarding, container, false)
        // Each check first sets missingId to the view it is about to test. If detailView and
        // ivImage exist but tv_description does not, the exception names tv_description.
        // detailView is only checked; the binding does not use it.
        var missingId = R.id.detailView
        if (ViewFinder.findChildViewById<LinearLayout>(view, R.id.detailView) != null) {
            missingId = R.id.ivImage
            val imageView = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.ivImage)
            if (imageView != null) {
                missingId = R.id.tv_description
                val descriptionView = ViewFinder.findChildViewById<MessagesTextView>(view, R.id.tv_description)
                if (descriptionView != null) {
                    missingId = R.id.tv_title
                    val titleView = ViewFinder.findChildViewById<MessagesTextView>(view, R.id.tv_title)
                    if (titleView != null) {
                        // The layout root must be a ConstraintLayout or this cast fails.
                        binding = ImageTextBinding2(view as ConstraintLayout, imageView, descriptionView, titleView)
                        return binding.getRootView()
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e("DemoInfiniteAdapter", "getType: image")
        // path is a drawable resource id. If the "path" argument was never supplied, it is null
        // here and the !! throws NullPointerException.
        binding.icon.setImageResource(path!!)
        binding.subtitle.setText(title)
        binding.title.setText(description)
    }

}
