/*
 * Lists the pages of a how-ranked gallery, each pairing a title string, a description string and
 * an image drawable; declaration order gives each page's ordinal.
 */
package com.welmebex.android.ui.welrario.gallery.howranked

import com.welmebex.android.R

enum class PAGE(
    val titleRes: Int,
    val descriptionRes: Int,
    val imageRes: Int) {
    SUCCESS_RATE(R.string.page_success_rate_title, R.string.page_success_rate_description, R.drawable.page_success_rate),
    AVG_RETURN(R.string.page_avg_return_title, R.string.page_avg_return_description, R.drawable.page_avg_return),
    STAT_SIGNIFICANCE(R.string.page_stat_significance_title, R.string.page_stat_significance_description, R.drawable.page_stats_significance)
}
