/*
 * Reply model for a category list: a status flag, a message and the categories.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.model

import androidx.annotation.Keep

@Keep
data class FeedbackCategoryResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var data: ArrayList<FeedbackCategoryData>? = ArrayList()
)
