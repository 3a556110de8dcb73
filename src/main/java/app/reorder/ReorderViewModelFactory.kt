/*
 * Builds a PortfolioReorderViewModelFactory from the fragment's providerHolder and its portfolioId
 * navigation argument, reading both only when invoked.
 */
package app.reorder

import com.welmebex.android.ui.portfolio.reorder.PortfolioReorderFragment

class ReorderViewModelFactory(private val def: PortfolioReorderFragment) :
    () -> PortfolioReorderViewModelFactory {

    override fun invoke(): PortfolioReorderViewModelFactory {
        val factory = def.providerHolder

        return PortfolioReorderViewModelFactory(
            factory,
            def.navArgs.portfolioId
        )
    }
}
