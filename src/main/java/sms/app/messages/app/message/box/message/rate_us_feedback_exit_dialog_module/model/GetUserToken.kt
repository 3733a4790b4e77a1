/*
 * Gson fills this immutable holder from a JSON response's "status", "message" and "token" fields;
 * @Keep stops shrinkers renaming it.
 */
package sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetUserToken(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("token")
    val token: String
)
