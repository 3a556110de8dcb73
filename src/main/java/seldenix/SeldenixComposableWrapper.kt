/*
 * Renders either checkout details or a disableable text, chosen by kind. The three untyped
 * arguments are cast to what that branch needs.
 */
package seldenix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welmebex.android.billing.ui.seldenix.checkoutDetails
import plans.PlanAndPeriodRef
import widgets.disableableBodyText

class SeldenixComposableWrapper(
  private val kind: Int,
  private val flag: Boolean,
  private val modifier: Modifier,
  private val first: Any,
  private val second: Any?,
  private val third: Any?,
) {
  @Suppress("UNCHECKED_CAST")
  @Composable
  operator fun invoke() {
    // Kind 0 needs a PlanAndPeriodRef and two () -> Unit callbacks. Any other kind needs two
    // Strings and a nullable Int.
    when (kind) {
      0 -> checkoutDetails(
        first as PlanAndPeriodRef,
        second as () -> Unit,
        third as () -> Unit,
        flag,
        modifier,
      )
      else -> disableableBodyText(
        first as String,
        second as String,
        flag,
        third as Int?,
        modifier
      )
    }
  }
}
