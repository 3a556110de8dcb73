/*
 * Packs two composable screens and a stock menu handler into one class. Behaviour is chosen by
 * kind and by which invoke overload runs. Target and source are untyped and cast when called, so
 * they must match the path used.
 */
package seldenix

import android.view.MenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.welmebex.android.billing.ui.seldenix.SeldenixAnimationBox
import com.airbnb.lottie.LottieComposition
import com.welmebex.android.models.PortfolioStockRow
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import app.ui.expertlimit.ExpertLimitScreen
import app.portfolio2.handleStockMenuItem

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
    // Kind 0 treats target as a LottieComposition and source as a Modifier. Any other kind expects
    // a (Boolean) -> Unit and a () -> Unit. Its callback ignores its argument and passes flag.
    when (kind) {
      0 -> SeldenixAnimationBox(
        target as LottieComposition,
        flag,
        source as Modifier,
      )
      else -> ExpertLimitScreen(
        flag,
        { _ -> (target as (Boolean) -> Unit)(flag) },
        source as () -> Unit
      )
    }
  }

  /**
   * The menu path needs target to be a Fragment and source a PortfolioViewModel. Otherwise the
   * casts throw ClassCastException.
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
