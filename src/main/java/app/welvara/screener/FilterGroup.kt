/*
 * Mutable screener filters: one market, defaulting to US, and three lists of chosen enum values.
 */
package app.welvara.screener

import com.welmebex.android.models.CountryFilterEnum

data class FilterGroup(
    var market: CountryFilterEnum = CountryFilterEnum.US,
    var topScoreSince: List<Enum<*>> = emptyList(),
    var marketCap: List<Enum<*>> = emptyList(),
    var sector: List<Enum<*>> = emptyList()
)
