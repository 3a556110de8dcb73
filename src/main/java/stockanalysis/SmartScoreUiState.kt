package stockanalysis

import com.welmebex.android.ui.stockdetails.smartscore.BindingSmartScoreClickHandler

/**
 * The stock analysis layout's `score` variable: the screen that its smart-score cards call back
 * into when a card's see-more is tapped (the cards take it as their click handler).
 */
interface SmartScoreUiState : BindingSmartScoreClickHandler
