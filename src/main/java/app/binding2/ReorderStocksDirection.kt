package app.binding2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welmebex.android.R

/**
 * Opens the screen that reorders a portfolio's stocks, for portfolioId, its only argument.
 */
data class ReorderStocksDirection(val portfolioId: Int) : NavDirections {
    override val actionId: Int = R.id.openPortfolioReorderFragment

    override val arguments: Bundle
        get() = Bundle().apply { putInt("portfolioId", portfolioId) }
}
