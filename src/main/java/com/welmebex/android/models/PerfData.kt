/*
 * Performance series kinds (current, average and S&P), each with its chart color resource.
 */
package com.welmebex.android.models

import androidx.annotation.ColorRes
import com.welmebex.android.R

enum class PerfData(@ColorRes val colorRes: Int) {
    CURRENT(R.color.portfolioBlue), AVERAGE(R.color.averagePortfolioYellow), SNP(R.color.snp500Blue)
}
