/*
 * Models the kinds of expert markers drawn on a chart as a sealed hierarchy, so a when over
 * ExpertEntryData can cover every case. Each subclass overrides the shared date, icon and circle
 * color and adds its own payload: a rating with an optional action and article link, a transaction
 * type, an action, or a map of transactions.
 */
package com.welmebex.android.models

import android.graphics.drawable.Drawable
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.TransactionType
import java.time.LocalDateTime

/**
 * Subclasses pass their overriding values straight back to this constructor.
 */
sealed class ExpertEntryData(
    open val date: LocalDateTime,
    open val icon: Drawable,
    open val circleColor: Int,
) {
    data class AnalystBloggerMarkerData(
        override val icon: Drawable,
        override val date: LocalDateTime,
        override val circleColor: Int,
        val rating: RatingType,
        val action: ExpertOperationAction?,
        val articleUrl: String?
    ) :
        ExpertEntryData(date, icon, circleColor)


    data class InsiderMarkerData(
        override val icon: Drawable,
        override val date: LocalDateTime,
        override val circleColor: Int,
        val transaction: TransactionType
    ) :
        ExpertEntryData(date, icon, circleColor)

    data class CyraToMarkerData(
        override val icon: Drawable,
        override val date: LocalDateTime,
        override val circleColor: Int,
        val action: CyraToAction
    ) :
        ExpertEntryData(date, icon, circleColor)

    data class InvestorMarkerData(
        override val icon: Drawable,
        override val date: LocalDateTime,
        override val circleColor: Int,
        val transactions: Map<TransactionType, *>
    ) :
        ExpertEntryData(date, icon, circleColor)
}
