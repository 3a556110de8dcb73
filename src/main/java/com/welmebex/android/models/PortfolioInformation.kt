/*
 * Holds a portfolio's owner identity, ranking and display fields, with defaults so that any field
 * may be left out.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.welmebex.android.entities.ExpertType

@StabilityInferred(parameters = 0)
data class PortfolioInformation(
    override val uid: String? = null,
    override val name: String = "",
    val stars: Double? = null,
    override val expertPortfolioId: Int? = null,
    val expertId: Int? = null,
    val firm: String = "-",
    val imageUrl: String = "",
    override val globalRank: Int? = null,
    override val totalSameTypeExperts: Int? = null,
    override val type: ExpertType = ExpertType.USER,
    val portfolioName: String = "",
    val expertSlug: String = ""
) : ExpertModel {

    /**
     * True for an empty or whitespace-only name, or for exactly "N/A". For example, "  " gives
     * true, but " N/A" gives false because the second check does not trim.
     */
    val hasPlaceholderName = name.trim().isEmpty() || name == "N/A"

    companion object
}
