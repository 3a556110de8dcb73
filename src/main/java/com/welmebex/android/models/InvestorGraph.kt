package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R

/**
 * Carries only a label resource with no numeric code, so the entry name or ordinal is its only
 * identity.
 */
enum class InvestorGraph(@StringRes val stringRes: Int) {
    THE_PORTFOLIO(R.string.main_graph),
    AVERAGE_PERFORMANCE(R.string.average_performing_graph),
    SNP(R.string.snp_graph),
    BEST_PERFORMING(R.string.best_performing_graph)
}
