package stockanalysis

import com.welmebex.android.models.StockAnalysisModels

/**
 * The stock analysis layout's `score` variable: the screen that its smart-score cards call back
 * into when a card's see-more is tapped (the cards take it as their click handler).
 */
interface SmartScoreUiState {
    /** Invoked with the analysis model of the card that was tapped. */
    val onSeeMoreClicked: (StockAnalysisModels) -> Unit
}
