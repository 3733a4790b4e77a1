/*
 * Immutable holder for two Int values and two strings; @Keep stops shrinkers removing it.
 */
package sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model

import androidx.annotation.Keep

@Keep
data class DataModel(
    val img: Int,
    val reviewImg: Int,
    val txt: String,
    val txtName: String
)
