package seldenix

import android.view.MenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.welmebex.android.billing.ui.seldenix.successSeldenix
import com.welmebex.android.models.PortfolioStockRow
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import experts.expertLimitScreen
import app.portfolio2.handleStockMenuItem

/**
 * This acts both as a composable selected by kind and as a stock-row menu handler. target and
 * source are reinterpreted for each use.
 */
class PortfolioComposableWrapper(
  private val kind: Int,
  private val flag: Boolean,
  private val changedBits: Int,
  private val target: Any,
  private val source: Any,
): (PortfolioStockRow, MenuItem) -> Boolean {
  @Suppress("UNCHECKED_CAST")
  @Composable
  operator fun invoke() {
    when (kind) {
      0 -> successSeldenix(
        target as com.airbnb.lottie.i_2,
        flag,
        source as Modifier,
      )
      else -> expertLimitScreen(
        flag,
        target as (Boolean) -> Unit,
        source as () -> Unit
      )
    }
  }

  /**
   * Here target must be a Fragment and source a PortfolioViewModel. The handler's result becomes
   * the menu-click result.
   */
  override operator fun invoke(row: PortfolioStockRow, menu: MenuItem): Boolean {
    return (target as Fragment).handleStockMenuItem(
      source as PortfolioViewModel,
      row,
      menu,
      changedBits,
      flag,
    )
  }
}
