/*
 * Binds an already inflated view to a PortfolioBinding wherever a view-to-binding function is
 * expected.
 */
package portfolio.navigation

import android.view.View
import app.databinding.PortfolioBinding

object DetailedPortfolioBindingFunction : Function1<View, PortfolioBinding> {
    override fun invoke(view: View): PortfolioBinding {
        return PortfolioBinding.bind(view)
    }
}
