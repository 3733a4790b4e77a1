/*
 * Pairs two ad unit id strings, and equality requires both to match.
 */
package com.selrabex.common.utilities.ads.model

import androidx.annotation.Keep

@Keep
data class AdIdModel(
    val firstId: String,
    val backId: String,
) {
    override fun toString(): String {
        return "AdIdModel(firstId=$firstId, backId=$backId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdIdModel) return false

        if (firstId != other.firstId) return false
        if (backId != other.backId) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines as 31 * firstId hash + backId hash, agreeing with equals; the order matters, so
        // swapping the two ids usually yields a different hash.
        var result = firstId.hashCode()
        result = 31 * result + backId.hashCode()
        return result
    }
}
