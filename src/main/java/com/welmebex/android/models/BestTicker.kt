/*
 * One best-performing ticker with its rating, trade dates and gain.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.RatingType
import java.time.LocalDateTime

data class BestTicker(
    val ticker: String,
    val companyName: String,
    val ratingType: RatingType,
    val openDate: LocalDateTime?,
    val closeDate: LocalDateTime?,
    val gain : Double?,
    val hasProfile : Boolean
) {
    /**
     * Empty placeholder with blank strings, the NONE rating, null dates and gain, and no profile.
     */
    constructor() : this("","", RatingType.NONE, null, null, null, false)

}
