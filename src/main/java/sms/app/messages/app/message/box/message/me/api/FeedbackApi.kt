/*
 * Declares two POST calls that send a JSON body to a URL the caller passes in on each call.
 * submitFeedback also sends an Authorization header and yields a FeedbackCall of AddFeedback.
 * fetchUserToken sends no header and yields a FeedbackCall of GetUserToken.
 */
package sms.app.messages.app.message.box.message.me.api

import com.google.gson.JsonObject
import sms.app.messages.app.message.box.message.me.http.Body
import sms.app.messages.app.message.box.message.me.http.Header
import sms.app.messages.app.message.box.message.me.http.Post
import sms.app.messages.app.message.box.message.me.http.Url
import sms.app.messages.app.message.box.message.me.http.FeedbackCall
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model.AddFeedback
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model.GetUserToken

interface FeedbackApi {

    @Post
    fun submitFeedback(
        @Header("Authorization") token: String,
        @Url urlEndpoint: String,
        @Body jsonObject: JsonObject
    ): FeedbackCall<AddFeedback>

    /**
     * Unlike submitFeedback, this call takes no Authorization header.
     */
    @Post
    fun fetchUserToken(
        @Url urlEndpoint: String,
        @Body jsonObject: JsonObject
    ): FeedbackCall<GetUserToken>

}
