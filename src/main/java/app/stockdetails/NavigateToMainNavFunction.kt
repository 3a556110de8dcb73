/*
 * Invoking this no-argument callable navigates the fragment to the main nav destination with
 * single-top launch, then returns true.
 */
package app.stockdetails

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.welmebex.android.R
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt

public class NavigateToMainNavFunction(public val fragment: StockDetailFragemnt) : () ->
    Boolean {
  override fun invoke(): Boolean {
    // Single-top reuses the destination when it is already on top of the back stack instead of
    // stacking a copy.
    val opts = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .build()
    fragment.findNavController().navigate(R.id.mainNavFragment, null, opts)
    return true
  }
}
