/*
 * Pairs each expert center page with its title string resource and the ExpertType whose experts
 * that page lists.
 */
package com.welmebex.android.ui.welrario

import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType

/**
 * The expert center's pages, in the order of its tabs.
 */
enum class ExpertListTab(val titleRes: Int, val expertType: ExpertType) {
    ANALYST(R.string.wall_street_analysts, ExpertType.ANALYST),
    /**
     * The hedge fund page lists institutional experts, the same type CyraToExpertsViewModel
     * requests by name for its list.
     */
    HEDGE_FUND(R.string.hedge_fund_managers, ExpertType.INSTITUTIONAL),
    INSIDER(R.string.corporate_insiders, ExpertType.INSIDER),
    BLOGGER(R.string.financial_bloggers, ExpertType.BLOGGER),
    INDIVIDUAL_INVESTOR(R.string.individual_investor, ExpertType.INDIVIDUAL_INVESTOR),
    FIRM(R.string.research_firms, ExpertType.EXPERT_FIRM),
}
