/*
 * Declares the suspending HTTP calls of the feedback service through annotations from a local http
 * package. createToken posts a string map as the request body. Every other call carries
 * Authorization and Accept-Language headers. Two of the calls send multipart forms to the same
 * addFeedback endpoint and differ only in whether file parts are attached.
 */
package sms.app.messages.app.message.box.message.me.feedback3

import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryResponse
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackResponse
import com.selrabex.common.utilities.feedback.presentation.feedback.model.LibTokenResponse
import okhttp3.MultipartBody.Part as MultipartPart
import okhttp3.RequestBody
import sms.app.messages.app.message.box.message.me.http.Body
import sms.app.messages.app.message.box.message.me.http.GET
import sms.app.messages.app.message.box.message.me.http.Header
import sms.app.messages.app.message.box.message.me.http.Multipart
import sms.app.messages.app.message.box.message.me.http.POST
import sms.app.messages.app.message.box.message.me.http.Part
import sms.app.messages.app.message.box.message.me.http.PartMap

interface FeedbackApi {

    /**
     * The map is sent as the whole request body, so its keys become the body's fields.
     */
    @POST("v1/token/createToken")
    suspend fun createToken(@Body body: HashMap<String, String>): LibTokenResponse

    @GET("v1/feedback/categories")
    suspend fun getFeedbackCategories(
        @Header("Authorization") authToken: String,
        @Header("Accept-Language") language: String
    ): FeedbackCategoryResponse

    /**
     * Use this variant when attachments exist; each MultipartPart in postFile is added as its own
     * part after the named text parts.
     */
    @Multipart
    @POST("v2/feedback/addFeedback")
    suspend fun addFeedbackWithFiles(
        @Header("Authorization") authToken: String,
        @Header("Accept-Language") language: String,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part postFile: ArrayList<MultipartPart>
    ): FeedbackResponse

    /**
     * Same endpoint and text parts as addFeedbackWithFiles, with no file parts, for feedback that
     * has no attachments.
     */
    @Multipart
    @POST("v2/feedback/addFeedback")
    suspend fun addFeedback(
        @Header("Authorization") authToken: String,
        @Header("Accept-Language") language: String,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>
    ): FeedbackResponse
}
