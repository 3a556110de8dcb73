/*
 * Handles the buttons of the column-order editor, where the action code given at construction
 * decides what a click does. Codes 0 and 3 only rewrite the view model's sortedColumns, and 1 and
 * 2 leave the screen. Any other code logs an analytics event and then either persists the column
 * order or opens the plan feature screen. No state is kept here, and everything is read from the
 * fragment at click time.
 */
package portfolio

import android.view.View
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvent
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaEventEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.models.GlobalFilter
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioFragment
import logging.AppLogger

class EditDetailedPortfolioClickListener(val fragment: EditDetailedPortfolioFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // A code such as 5 falls through to the else branch and is treated as save.
        when(action) {
            0 -> {
                // reset to default
                val model = fragment.viewModel
                AppLogger.log("resetToDefault")
                // Nothing is persisted here, because only the save branch writes the filter cache.
                model.sortedColumns.value = DynamicColumnEnum.defaultColumns
            }
            1, 2 -> fragment.findNavController().navigateUp()
            // clear all columns
            3 -> fragment.viewModel.sortedColumns.value = emptyList()
            else -> {
                fragment.apply {
                    val builder = AnalyticsEvent.builder()
                    builder.setEvent(GaEventEnum.BUTTON)
                    builder.setLocation(GaLocationEnum.COLUMNS_REORDER)
                    builder.setElement(GaElementEnum.SAVE)
                    builder.action = "click"
                    analytics.logEvent(builder.build())
                    // A null or false setting opens the plan feature screen instead of saving.
                    if (viewModel.settings.value == true) {
                        // save operation
                        val logger = AppLogger
                        val columns = viewModel.sortedColumns
                        logger.log("save column order ${columns.value?.joinToString()}")
                        // load() must return a non-null DetailedPortfolioFilter, or the !! or the
                        // cast below throws.
                        val filters = viewModel.filterCache
                        (filters.detailedPortfolioFilter.load()!! as GlobalFilter.DetailedPortfolioFilter).selected.value = columns.value
                        filters.detailedPortfolioFilter.save()
                        // If the current sort column is not among the kept columns, sorting is
                        // cleared. A null column list skips this check.
                        val selected = columns.value
                        // the sorting column is no longer shown
                        if (selected != null && !selected.contains(filters.sortingLive.value?.column)) {
                            logger.log("fallback to sorting by name")
                            // Null falls back to sorting by name, as the log line says.
                            filters.sortingLive.value = null
                        }
                        // The screen is left only after the save and the sort reset.
                        findNavController().navigateUp()
                    }
                    else {
                        navigateToPlanFeature(
                            R.id.editDetailedPortfolioFragment,
                            false,
                            PlanFeatureTab.PORTFOLIO
                        )
                    }
                }
            }
        }
    }
}
