/*
 * Binds an already inflated view to the ETF forecasts layout binding; one shared instance is kept
 * in the companion.
 */
package app.etf

import android.view.View
import app.databinding.EtfForecastsFragmentBinding as FragmentEtfForecastsBinding

internal class EtfForecastsBindingFunction : Function1<View, FragmentEtfForecastsBinding> {
    override fun invoke(p1: View): FragmentEtfForecastsBinding {
        return FragmentEtfForecastsBinding.bind(p1)
    }

    companion object {
        val instance = EtfForecastsBindingFunction()
    }
}
