/*
 * Loads the feedback categories with the bearer token and reports each outcome both to
 * apiEventCallback and to LiveData on the view model. On success the response is posted to
 * feedbackCategoryResponse. On HTTP 401 a TokenReceiverAction carrying callback is passed to
 * submitDeviceInfo. Any other failure posts an empty string to feedbackCategoryErrorResponse.
 */
package sms.app.messages.app.message.box.message.me.feedback2

import android.app.Activity
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import sms.app.messages.app.message.box.message.me.config.apiEventCallback
import sms.app.messages.app.message.box.message.me.config.language
import sms.app.messages.app.message.box.message.me.http.HttpException

class CategoryFetcher(
    private val viewModel: FeedbackViewModel,
    private val token: String,
    private val activity: Activity,
    private val callback: (token: String) -> Unit,
) {
    suspend fun fetchCategories() {
        kotlin.runCatching {
            viewModel.feedbackApis.getFeedbackCategories("Bearer $token", language)
        }.onFailure {
            // A throwable without a message is logged as the text "null", since toString on a null
            // String yields that.
            apiEventCallback("api", "fail", "feedback_category", it.message.toString())
            if (it is HttpException) {
                // An expired token is renewed before the categories are loaded again
                if (it.code == 401) {
                    viewModel.submitDeviceInfo(activity, TokenReceiverAction(callback, viewModel, activity))
                } else {
                    // Only an empty string is posted, so observers learn that loading failed but
                    // not why.
                    viewModel.feedbackCategoryErrorResponse.postValue("")
                }
            } else viewModel.feedbackCategoryErrorResponse.postValue("")
        }.onSuccess {
            apiEventCallback("api", "success", "feedback_category", null)
            viewModel.feedbackCategoryResponse.postValue(it)
        }
    }
}
