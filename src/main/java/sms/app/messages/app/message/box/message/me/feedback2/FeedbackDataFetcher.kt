/*
 * Sends one feedback entry and reports the result through callback as a success flag plus the
 * server message. The multipart endpoint with files is used when attachments is not empty, and the
 * plain endpoint otherwise. On HTTP 401 a FeedbackTokenAction holding the category, message,
 * title, attachments and both callbacks goes to submitDeviceInfo. Every other failure calls
 * callback with false and the exception message, or an empty string.
 */
package sms.app.messages.app.message.box.message.me.feedback2

import okhttp3.MultipartBody
import okhttp3.RequestBody
import android.app.Activity
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import sms.app.messages.app.message.box.message.me.config.apiEventCallback
import sms.app.messages.app.message.box.message.me.config.language
import sms.app.messages.app.message.box.message.me.http.HttpException
import java.util.HashMap

class FeedbackDataFetcher(
    private val attachments: ArrayList<String>,
    private val viewModel: FeedbackViewModel,
    private val token: String,
    private val params: HashMap<String, RequestBody>,
    private val attachmentList: ArrayList<MultipartBody.Part>?,
    private val callback: (success: Boolean, message: String) -> Unit,
    private val activity: Activity,
    private val errorCallback: (attachmentPaths: String) -> Unit,
    private val category: String,
    private val message: String,
    private val title: String
) {
    suspend fun fetchFeedbackData() {
        kotlin.runCatching {
            // The branch is chosen by the attachments path list, yet it needs attachmentList to be
            // non-null. If attachmentList is null, the !! throws a NullPointerException inside
            // runCatching, which ends up as callback(false, its message).
            if (attachments.isNotEmpty()) {
                viewModel.feedbackApis.addFeedbackWithFiles(
                    "Bearer $token",
                    language,
                    params,
                    attachmentList!!
                )
            } else {
                viewModel.feedbackApis.addFeedback(
                    "Bearer $token",
                    language,
                    params
                )
            }
        }.onFailure {
            apiEventCallback("api", "fail", "feedback_data", it.message.toString())
            if (it is HttpException) {
                // An expired token is renewed and the feedback is sent again
                if (it.code == 401) {
                    viewModel.submitDeviceInfo(activity, FeedbackTokenAction(errorCallback, viewModel, activity, category, message, title, attachments, callback))
                } else callback(false, it.message ?: "")
            } else callback(false, it.message ?: "")
        }.onSuccess {
            apiEventCallback("api", "success", "feedback_data", null)
            // A null status counts as failure, e.g. status null gives callback(false, message).
            callback(it.status == true, it.message ?: "")
        }
    }
}
