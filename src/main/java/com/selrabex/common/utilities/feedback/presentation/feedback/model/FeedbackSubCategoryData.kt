/*
 * Model of one feedback subcategory; its id is read from the JSON key "_id".
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackSubCategoryData(
    @SerializedName("_id")
    var id: String? = "",
    var name: String? = ""
)
