/*
 * Names the lines a portfolio graph can show. Each line has a label string resource, and colorRes
 * picks its colour resource.
 */
package com.welmebex.android.models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.welmebex.android.R

enum class InvestorGraph(@StringRes val stringRes: Int) {
    THE_PORTFOLIO(R.string.main_graph),
    AVERAGE_PERFORMANCE(R.string.average_performing_graph),
    SNP(R.string.snp_graph),
    BEST_PERFORMING(R.string.best_performing_graph);

    /** The line's colour, as the portfolio's remaining data draws each line. */
    @get:ColorRes
    val colorRes: Int
        get() = when (this) {
            // The when is an expression with no else branch, so a new constant fails to compile
            // until it gets a colour here.
            THE_PORTFOLIO -> R.color.success_green
            AVERAGE_PERFORMANCE -> R.color.link_blue
            SNP -> R.color.primary
            BEST_PERFORMING -> R.color.text_grey
        }
}
