/*
 * Acts as a provider for EtfForecastsFragment, chosen by kind. Kind 0 starts loadData on the
 * forecasts view model only while isDataLoaded is false, and returns Unit. Every other kind
 * returns the parent fragment; requireParentFragment throws IllegalStateException when there is
 * none.
 */
package app.etf

import androidx.lifecycle.viewModelScope
import garmeno.AnalystViewModelBase
import kotlinx.coroutines.launch

internal class ParentFragmentOwnerFunction(
    private val fragment: EtfForecastsFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val forecastsViewModel: AnalystViewModelBase = fragment.forecastsVM
                if (!forecastsViewModel.isDataLoaded) {
                    forecastsViewModel.viewModelScope.launch {
                        forecastsViewModel.loadData()
                    }
                }
                return Unit
            }
            1 -> {
                return fragment.requireParentFragment()
            }
            else -> {
                return fragment.requireParentFragment()
            }
        }
    }
}
