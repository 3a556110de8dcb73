/*
 * Holds everything a two-column analysis card shows: the source model, a title and icon, and for
 * each column a metric label, verdict text, caption and colour, plus the tab to open and a short
 * verdict. The base-class getters read straight from these fields. Callers build an instance with
 * real values first and then pass it through applyNaVerdicts, which puts n/a text and grey colour
 * into whichever columns lack data.
 */
package app.stockanalysis

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.welmebex.android.R
import com.welmebex.android.models.StockAnalysisModels
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes

data class StockAnalysisDoubleColumnUIModel(
        val model: StockAnalysisModels,
        val context: Context,
        val titleRes: Int,
        val metricColA: Int,
        val verdictColA: CharSequence,
        val captionColA: Int,
        val metricColB: Int,
        val verdictColB: CharSequence,
        val captionColB: Int,
        @DrawableRes val titleIcon: Int,
        @ColorRes val colorColA: Int,
        @ColorRes val colorColB: Int,
        val tabFragType: FragTypes,
        val shortVerdict: String,
        @ColorRes val textColorRes: Int
) : StockTabType(titleRes) {

    // The Java base's getters: the card's model, its tab, the short verdict as title, the verdict colour as tab index.
    override fun getAnalysisModels() = model
    override fun getFragType() = tabFragType
    override fun getTitle() = shortVerdict
    override fun getTabIndex() = textColorRes

    companion object {

        // if both verdicts are n/a or only one is, show n/a and grey out the
        // affected columns
        fun applyNaVerdicts(
                uiModel: StockAnalysisDoubleColumnUIModel,
                colANa: Boolean,
                colBNa: Boolean
        ): StockAnalysisDoubleColumnUIModel {

            // Resolved on every call, even when neither column is flagged; the same text goes into
            // each flagged column.
            val naVerdict = uiModel.context.getString(R.string.n_a)

            // With both flags false no branch runs and the caller's own instance is returned;
            // otherwise copy builds a new instance and the input is left as it was.
            var result = uiModel

            if (colANa && colBNa) {
                // Example: both flags true sets both verdicts to n/a and both colours to grey,
                // while titles, captions, icon and short verdict stay as given.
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
            return result
        }
    }
}
