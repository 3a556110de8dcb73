/*
 * Maps the integer clickAction, fixed when the listener is built, to one analytics column element
 * and reports it to the adapter's onLockedCellClicked, always with the PORTFOLIO plan tab. The
 * clicked view itself is never read, so one listener instance behaves the same on every view it is
 * attached to.
 */
package app.portfolio2

import android.view.View
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.models.PlanFeatureTab

/**
 * Forwards a click on a column cell to the adapter's onLockedCellClicked,
 * together with the analytics element of that column.
 */
class ColumnHeaderClickListener(
    private val adapter: DetailedStockAdapter,
    private val clickAction: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> {
                adapter.onLockedCellClicked.invoke(GaElementEnum.ANALYST_PROFITABLE_COL, PlanFeatureTab.PORTFOLIO)
            }
            1 -> {
                adapter.onLockedCellClicked.invoke(GaElementEnum.SMART_SCORE_COLUMN, PlanFeatureTab.PORTFOLIO)
            }
            2 -> {
                adapter.onLockedCellClicked.invoke(GaElementEnum.ANALYSTS_PRICE_TARGET_COL, PlanFeatureTab.PORTFOLIO)
            }
            3 -> {
                adapter.onLockedCellClicked.invoke(GaElementEnum.TOP_ANALYSTS_PRICE_TARGET_COL, PlanFeatureTab.PORTFOLIO)
            }
            4 -> {
                adapter.onLockedCellClicked.invoke(GaElementEnum.INSIDER_COLUMN, PlanFeatureTab.PORTFOLIO)
            }
            5 -> {
                adapter.onLockedCellClicked.invoke(GaElementEnum.HF_SIGNAL_COLUMN, PlanFeatureTab.PORTFOLIO)
            }
            else -> {
                adapter.onLockedCellClicked.invoke(GaElementEnum.ANALYST_ACCURATE_COL, PlanFeatureTab.PORTFOLIO)
            }
        }



    }
}
