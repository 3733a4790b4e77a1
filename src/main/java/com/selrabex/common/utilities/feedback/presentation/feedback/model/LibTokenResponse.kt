/*
 * Token reply with a status and a message, Serializable so it can be passed as a serialized
 * object.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LibTokenResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var token: String? = ""
) : Serializable
