/*
 * Each change triggers one of two actions chosen by target. TARGET_GENERIC forwards liveData,
 * source and the new value to nf_2.a; any other target ignores the value and recomputes a Boolean
 * on liveData from the PortfolioViewModel in source.
 */
package app.ui.bindings

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.plaid.internal.nf_2
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel

class LiveDataObserver(
        val liveData: MutableLiveData<*>,
        val source: Any?,
        val target: Int): Observer<Any?> {

    override fun onChanged(newValue: Any?) {

        when (target) {
            TARGET_GENERIC -> nf_2.a(
                liveData as nf_2,
                source as Observer<Any?>,
                newValue
            )
            else -> {
                // The result is false only when hasPositionsDistinct is true, the model is not
                // flagged imported or aggregated (a null model counts as neither) and positions
                // are not known to be empty. With the rest met, a null list gives false and an
                // empty one gives true.
                val viewModel = source as PortfolioViewModel
                (liveData as MediatorLiveData<Boolean>).value = !(viewModel.hasPositionsDistinct.value == true
                        && viewModel.portfolioModel.value?.isUserImported != true
                        && viewModel.portfolioModel.value?.isAggregated != true
                        && (viewModel.positionsLiveData.value?.isEmpty() != true))
            }
        }
    }

    companion object {
        const val TARGET_GENERIC = 0
    }
}
