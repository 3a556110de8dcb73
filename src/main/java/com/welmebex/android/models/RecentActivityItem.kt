/*
 * Holds one expert entry for recent activity: identity, rating, portfolio, alert count and the
 * date of the latest alert. Every field except alertsQty is nullable, and alertsQty defaults to 0.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import java.util.Date

@StabilityInferred(parameters = 0)
data class RecentActivityItem(
    val uid: String? = null,
    val expertId: Int? = null,
    val name: String? = null,
    val type: String? = null,
    val imageUrl: String? = null,
    val alertsQty: Int = 0,
    val mostRecentAlertDate: Date? = null,
    val stars: Double? = null,
    val expertPortfolioId: Int? = null
)
