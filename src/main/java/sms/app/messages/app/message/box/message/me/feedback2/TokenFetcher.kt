/*
 * Requests a token with the given params. A true status passes the token, or an empty string if it
 * is null, first to tokenCallback and then to callback. A false or null status posts null to
 * exceptionLiveData, while a thrown failure posts the throwable itself, so observers can tell a
 * refused request from an error.
 */
package sms.app.messages.app.message.box.message.me.feedback2

import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import sms.app.messages.app.message.box.message.me.config.apiEventCallback
import sms.app.messages.app.message.box.message.me.config.tokenCallback
import java.util.HashMap

class TokenFetcher(
    private val viewModel: FeedbackViewModel,
    private val params: HashMap<String, String>,
    private val callback: (token: String) -> Any?
) {
    suspend fun fetchToken() {
        kotlin.runCatching {
            viewModel.feedbackApis.createToken(params)
        }.onFailure {
            apiEventCallback("api", "fail", "fetch_token", it.message.toString())
            viewModel.exceptionLiveData.postValue(it)
        }.onSuccess {
            apiEventCallback("api", "success", "fetch_token", null)
            if (it.status == true) {
                tokenCallback(it.token ?: "")
                callback(it.token ?: "")
            } else {
                viewModel.exceptionLiveData.postValue(null)
            }
        }
    }
}
