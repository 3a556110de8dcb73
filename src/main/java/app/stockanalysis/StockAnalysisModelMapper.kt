/*
 * Adapts a flow of analysis models into a flow of tab UI models. Each value goes to emit, is cast
 * to the model kind picked by the fixed type code, is converted, and is forwarded to downstream.
 * Codes 0 to 5 convert through StockAnalysisViewModel.toUiState with the view model. Code 6, and
 * any other code, convert through StockTabType.toUiModel with the view model's context.
 */
package app.stockanalysis

import com.welmebex.android.models.StockAnalysisModels
import com.welmebex.android.models.StockAnalysisModels.AnalystRatingStockAnalysisModel
import com.welmebex.android.models.StockAnalysisModels.BloggerOpinionStockAnalysisModel
import com.welmebex.android.models.StockAnalysisModels.FundamentalsStockAnalysisModel
import com.welmebex.android.models.StockAnalysisModels.CyraToActivityStockAnalysisModel
import com.welmebex.android.models.StockAnalysisModels.LorviLorStockAnalysisModel
import com.welmebex.android.models.StockAnalysisModels.NewsSentimentStockAnalysisModel
import com.welmebex.android.models.StockAnalysisModels.TechnicalStockAnalysisModel
import com.welmebex.android.models.StockAnalysisModels.WelmeBexInvestorsStockAnalysisModel
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * One mapper handles one model kind, because type is fixed when it is built.
 */
class StockAnalysisModelMapper(
    val downstream: FlowCollector<StockTabType>,
    val viewModel: StockAnalysisViewModel,
    val type: Int
    ) : FlowCollector<StockAnalysisModels> {

    /**
     * If the value's runtime class doesn't match the kind for type, the cast throws
     * ClassCastException and nothing is emitted.
     */
    override suspend fun emit(value: StockAnalysisModels) {
        // type selects which analysis model kind this collector maps to a UI model
        when (type) {
            // For example, with type 0 an AnalystRatingStockAnalysisModel is passed with the view
            // model to toUiState, and its result goes downstream.
            0 -> downstream.emit(
                StockAnalysisViewModel.toUiState(
                    viewModel,
                    value as AnalystRatingStockAnalysisModel
                )
            )
            1 -> downstream.emit(
                StockAnalysisViewModel.toUiState(
                    viewModel,
                    value as BloggerOpinionStockAnalysisModel
                )
            )
            2 -> downstream.emit(
                StockAnalysisViewModel.toUiState(
                    viewModel,
                    value as CyraToActivityStockAnalysisModel
                )
            )
            3 -> downstream.emit(
                StockAnalysisViewModel.toUiState(
                    viewModel,
                    value as LorviLorStockAnalysisModel
                )
            )
            4 -> downstream.emit(
                StockAnalysisViewModel.toUiState(
                    viewModel,
                    value as WelmeBexInvestorsStockAnalysisModel
                )
            )
            5 -> downstream.emit(
                StockAnalysisViewModel.toUiState(
                    viewModel,
                    value as NewsSentimentStockAnalysisModel
                )
            )
            // toUiModel's result is cast to StockAnalysisDetailedUIModel, so it must return that
            // subtype.
            6 -> downstream.emit(
                StockTabType.Companion.toUiModel(value as TechnicalStockAnalysisModel, viewModel.context) as StockAnalysisDetailedUIModel
            )
            else -> {
                // Every unmatched code, including negative ones, treats the value as fundamentals.
                downstream.emit(
                    StockTabType.Companion.toUiModel(
                        value as FundamentalsStockAnalysisModel,
                        viewModel.context
                    ) as StockAnalysisDetailedUIModel
                )
            }
        }
    }
}
