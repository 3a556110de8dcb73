package app.stockanalysis

import android.content.Context
import com.welmebex.android.models.StockAnalysisModels
import com.welmebex.android.ui.stockdetails.StockTabsAdapter

/**
 * The tab title resource comes from tabFragType.tabTitleRes, while getTitle returns shortVerdict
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
    val tabFragType: StockTabsAdapter.FragTypes
) : StockTabType(tabFragType.tabTitleRes) {

    override fun getFragType() = tabFragType

    override fun getAnalysisModels() = model
    override fun getTitle() = shortVerdict

    override fun getTabIndex() = textColorRes

    companion object
}
