/*
 * Chooses a display name for a portfolio expert from the field that fits the expert's type.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.ExpertType
import com.welmebex.android.network.responses.PortfolioExpertsResponseItem

fun PortfolioExpertsResponseItem?.getExpertName() : String  {
    val displayName = when (this?.expertTypeIdEnum) {
        ExpertType.INSTITUTIONAL -> this?.cyraToName
        ExpertType.INSIDER -> this?.insiderCompanyName
        ExpertType.USER -> this?.portfolioName
        else -> this?.firm
    }
    return displayName ?: ""
}
