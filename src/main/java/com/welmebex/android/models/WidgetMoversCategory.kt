/*
 * Ties each movers widget to its network movers category, a periodic work name, a see-all deep
 * link and a refresh intent action. Each entry has its own work name and action, so the schedule
 * and refresh broadcast of every widget can be told apart.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.MoversCategory

enum class WidgetMoversCategory(
    val networkEnum: MoversCategory,
    val periodicWorkName: String,
    val seeAllUrl: String,
    val refreshAction: String
) {

    TopGainers(
        MoversCategory.PercentGainers,
        "gainers_widget_periodic_update",
        "exampleapp://widgets.example/gainers",
        "action.REFRESH_GAINERS_WIDGET_DATA"
    ),
    TopLosers(
        MoversCategory.PercentLosers,
        "losers_widget_periodic_update",
        "exampleapp://widgets.example/losers",
        "action.REFRESH_LOSERS_WIDGET_DATA"
    ),
    MostActive(
        MoversCategory.DollarVolume,
        "most_active_widget_periodic_update",
        "exampleapp://widgets.example/most-active",
        "action.REFRESH_MOST_ACTIVE_WIDGET_DATA"
    )

}
