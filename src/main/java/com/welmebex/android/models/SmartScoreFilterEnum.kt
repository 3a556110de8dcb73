/*
 * Lists the smart-score filter choices, pairing each score value and label with the
 * ConsensusRating sent to the network.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

enum class SmartScoreFilterEnum (
    override val value: Int,
    @StringRes override val stringRes: Int,
    val networkEnum: ConsensusRating
): IValueEnum, WithStringRes {
    /**
     * Values are 10, 8, 4, 2 and 1, listed from highest to lowest. allValues keeps that order.
     */
    OUTPERFORM_TEN(10, R.string.smart_score_outperform_ten, ConsensusRating.STRONG_BUY),
    OUTPERFORM(8, R.string.smart_score_outperform, ConsensusRating.BUY),
    NEUTRAL(4, R.string.smart_score_neutral, ConsensusRating.NEUTRAL),
    UNDERPERFORM(2, R.string.smart_score_underperform, ConsensusRating.SELL),
    UNDERPERFORM_ONE(1, R.string.smart_score_underperform_one, ConsensusRating.STRONG_SELL),
    ;

    companion object {
        @JvmStatic
        fun allValues() = enumValues<SmartScoreFilterEnum>().toList()
    }
}
