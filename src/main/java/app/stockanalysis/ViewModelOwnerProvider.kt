/*
 * Zero-argument lambda bound to a StockAnalysisTabFragment whose result type depends on the
 * variant. Variant 0 returns Unit after possibly launching StockAnalysisRefreshJob in the view
 * model's scope. Any other variant returns the parent fragment.
 */
package app.stockanalysis

import androidx.lifecycle.viewModelScope
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel
import kotlinx.coroutines.launch

// Variant 0 starts a refresh of the analysis view model; the others supply the parent fragment as owner.
class ViewModelOwnerProvider(getVm: StockAnalysisTabFragment, variant: Int) :
    () -> Any {
        private val variant: Int
        private val getVm: StockAnalysisTabFragment

        init {
            this.variant = variant
            this.getVm = getVm
        }
        override fun invoke(): Any {
            return when (variant) {
                0 -> {
                    var vm: StockAnalysisViewModel = getVm.stockAnalysisViewModel
                    // No second job is launched while the view model reports isRefreshing, so
                    // repeated calls during a refresh add nothing.
                    if (!vm.isRefreshing) {
                        vm.viewModelScope.launch(block = { StockAnalysisRefreshJob(vm)(this) })
                    }
                    Unit
                }
                else -> {
                    // requireParentFragment throws IllegalStateException when this fragment is not
                    // nested inside another fragment.
                    getVm.requireParentFragment()
                }
            }
        }
    }
