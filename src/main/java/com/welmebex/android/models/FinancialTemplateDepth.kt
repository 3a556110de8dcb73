/*
 * Gives each nesting depth of a financial template a dimension resource for its increment and a
 * color resource for its text.
 */
package com.welmebex.android.models

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.welmebex.android.R

enum class FinancialTemplateDepth(@DimenRes val increment: Int, @ColorRes val textColor: Int) {
    /**
     * Only First uses the plain text color; Second and Third both use text_grey.
     */
    First(increment = R.dimen.depth_first_increment, textColor = R.color.text),
    Second(increment = R.dimen.depth_second_increment, textColor = R.color.text_grey),
    Third(increment = R.dimen.depth_third_increment, textColor = R.color.text_grey)
}
