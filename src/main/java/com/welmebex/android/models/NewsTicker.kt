/*
 * Holds a ticker with its percent change and smart score. All fields are read-only, start as null
 * and are compared by value.
 */
package com.welmebex.android.models

class NewsTicker {

    val ticker: String? = null
    val percentChange: Double? = null
    val smartScore: SmartScoreCell? = null

    /**
     * The smartScore field is compared through SmartScoreCell's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsTicker) return false

        if (ticker != other.ticker) return false
        if (percentChange != other.percentChange) return false
        if (smartScore != other.smartScore) return false

        return true
    }

    // Hash the same fields that equals compares
    override fun hashCode(): Int {
        var result = ticker?.hashCode() ?: 0
        result = 31 * result + (percentChange?.hashCode() ?: 0)
        result = 31 * result + (smartScore?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewsTicker(ticker=$ticker, percentChange=$percentChange, smartScore=$smartScore)"
    }
}
