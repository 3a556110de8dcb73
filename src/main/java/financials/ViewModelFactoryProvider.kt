/*
 * On each call, builds a financials view model factory from the fragment's injected factory and
 * its ticker argument.
 */
package financials

import com.welmebex.android.ui.financials.FinancialsFragment

class ViewModelFactoryProvider(
    private val fragment: FinancialsFragment
) : () -> FinancialsViewModelFactory {

    override fun invoke(): FinancialsViewModelFactory =
        FinancialsViewModelFactory(
            fragment.viewModelFactory,
            fragment.args.ticker,
        )
}
