package app.stockanalysis

import android.content.Context
import com.welmebex.android.models.StockAnalysisModels
import com.welmebex.android.ui.stockdetails.StockTabsAdapter

/**
 * The tab title resource comes from fragType.tabTitleRes, while getTitle returns shortVerdict
 * instead, so the two titles can differ.
 */
data class StockAnalysisSimpleUIModel(
    val model: StockAnalysisModels,
    val context: Context,
    val metric: Int,
    val verdict: String,
    val verdictDrawable: Int?,
    val titleIcon: Int,
    val textColorRes: Int,
    val shortVerdict: String,
    override val fragType: StockTabsAdapter.FragTypes
) : StockTabType(fragType.tabTitleRes) {

    override fun getAnalysisModels() = model
    override fun getTitle() = shortVerdict

    override fun getTabIndex() = textColorRes

    companion object
}
