/*
 * Singleton adapter that binds an already inflated View to the aliased PortfolioFragmentBinding2,
 * for APIs that take a View-to-binding function.
 */
package app.portfolio2

import android.view.View
import app.databinding.PortfolioFragmentBinding2 as PortfolioFragmentBinding

object PortfolioBindingFunction : Function1<View, PortfolioFragmentBinding> {

    override fun invoke(view: View): PortfolioFragmentBinding {
        return PortfolioFragmentBinding.bind(view)
    }
}
