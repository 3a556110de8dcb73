package app.stockanalysis

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.welmebex.android.R
import com.welmebex.android.models.StockAnalysisModels
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

/**
 * A two-column card in which each column has its own metric, verdict, caption and colour.
 * shortVerdict and textColorRes apply to the card as a whole.
 */
data class StockAnalysisDoubleColumnUIModel(
        override val model: StockAnalysisModels,
        val context: Context,
        override val title: Int,
        val metricColA: Int,
        val verdictColA: CharSequence,
        val captionColA: Int,
        val metricColB: Int,
        val verdictColB: CharSequence,
        val captionColB: Int,
        @DrawableRes val titleIcon: Int,
        @ColorRes val colorColA: Int,
        @ColorRes val colorColB: Int,
        override val fragType: FragTypes,
        override val shortVerdict: String,
        @ColorRes override val textColorRes: Int
) : StockTabType(title) {

    companion object {

        // if both verdicts are n/a or only one is, show n/a and grey out the
        // affected columns
        fun applyNaVerdicts(
                uiModel: StockAnalysisDoubleColumnUIModel,
                colANa: Boolean,
                colBNa: Boolean
        ): StockAnalysisDoubleColumnUIModel {

            val naVerdict = uiModel.context.getString(R.string.n_a)

            var result = uiModel

            // Only the verdict text and the column colours are replaced. shortVerdict and
            // textColorRes are left as they are, so callers must set those for the n/a case
            // themselves.
            if (colANa && colBNa) {
                result = uiModel.copy(
                        verdictColA = naVerdict,
                        verdictColB = naVerdict,
                        colorColA = R.color.text_grey,
                        colorColB = R.color.text_grey
                )
            } else if (colANa) {
                result = uiModel.copy(
                        verdictColA = naVerdict,
                        colorColA = R.color.text_grey
                )
            } else if (colBNa) {
                result = uiModel.copy(
                        verdictColB = naVerdict,
                        colorColB = R.color.text_grey
                )
            }
            // When neither flag is set, the same instance that was passed in is returned.
            return result
        }
    }
}
