/*
 * Binds an already inflated view to the generated holdings binding, for callers that need a
 * View-to-binding function.
 */
package etf.holdings.view

import android.view.View
import app.databinding.EtfHoldingsBinding as FragmentEtfHoldingsBinding

object EtfHoldingsBindFunction : Function1<View, FragmentEtfHoldingsBinding> {
    override fun invoke(view: View): FragmentEtfHoldingsBinding {
        return FragmentEtfHoldingsBinding.bind(view)
    }
}
