/*
 * Draws the inside of the checkout button from a single loading flag set at construction. It is
 * either a progress spinner or an icon followed by the upgrade label.
 */
package seldenix

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welmebex.android.R
import app.ui.elements.Spacers
import app.ui.elements.bodyText

/**
 * Loading is an immutable val, so an instance always renders the same branch. A new loading state
 * needs a new instance.
 */
class CheckoutButtonContent(
  private val loading: Boolean
) {
  // Content of the checkout button: a spinner while loading, otherwise the upgrade label
  @Composable
  operator fun invoke(scope: RowScope) {
    when {
      this.loading -> {
        // The spinner is drawn white at a fixed 20dp.
        CircularProgressIndicator(
          modifier = Modifier.size(20.dp),
          color = Color.White
        )
      }
      else -> {
        Icon(
          painterResource(R.drawable.ic_small_stars),
          null
        )
        // The medium spacer separates the stars icon from the white label text.
        Spacers.spacerM()
        bodyText(
          stringResource(R.string.upgrade_now_btn),
          color = Color.White
        )
      }
    }
  }
}
