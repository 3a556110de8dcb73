/*
 * Combines a portfolio and the selected activity into a MyPerformanceStateModel. The flag is true
 * only for REPORTED activity on a portfolio that is not user-imported. For an imported portfolio
 * under REPORTED, it also sets the shared filter to VALIDATED and clears it before returning
 * false.
 */
package app.myperformance

import android.util.Log
import app.filters.PortfolioActivityFilterStore
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.MyPerformanceStateModel
import com.welmebex.android.models.PortfolioActivity
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel

class PortfolioStateCombiner(private val filterProvider: PortfolioActivityFilterStore, private val viewModel: MyPerformanceViewModel): suspend (PortfolioModel, PortfolioActivity) -> MyPerformanceStateModel {
    override suspend fun invoke(portfolio: PortfolioModel, activity: PortfolioActivity): MyPerformanceStateModel {
        val finalResult = if (activity == PortfolioActivity.REPORTED && portfolio.isUserImported) {
            // Imported portfolios are switched back to the validated activity filter
            val shared = filterProvider.getPortfolioActivity2().getFilter()!! as GlobalSingleChoiceFilter.PortfolioActivityFilter
            shared.liveData.value = PortfolioActivity.VALIDATED
            filterProvider.getPortfolioActivity2().clear()
            false
        } else activity == PortfolioActivity.REPORTED

        // For example, REPORTED on a non-imported portfolio passes true, and VALIDATED on any
        // portfolio passes false.
        return MyPerformanceStateModel(
            portfolio.id,
            finalResult
        ).also {
            Log.d(viewModel.tag, "combine portfolio state: $it")
        }
    }

}
