/*
 * Copies the market-cap chip group's checked chip back into the view model's market filter
 * LiveData, as the inverse half of a two-way binding. onChange clears the filter when no chip is
 * checked. Otherwise it finds the child whose id matches the checked id and stores the enum kept
 * in that child's chipEnumOption tag.
 */
package app.databinding

import android.util.Log
import android.view.View
import androidx.core.view.children
import androidx.databinding.InverseBindingListener
import com.welmebex.android.R
import com.welmebex.android.models.CountryFilterEnum
import java.util.NoSuchElementException

class ChipGroupCheckedListener(val mBinding: FragmentStockScreenerFiltersBindingImpl) : InverseBindingListener {

    override fun onChange() {

        mBinding.chipGroupMarketCap.apply {

            // With no chip checked this is View.NO_ID, so the filter is cleared.
            val id = checkedChipId
            if (id == View.NO_ID) {
                mBinding.viewModel?.marketFilter?.liveData?.value = null
                return
            }

            children.forEach {
                if (it.id == id) {
                    // The tag must hold a CountryFilterEnum; any other value fails one of the two
                    // casts.
                    val selected = it.getTag(R.id.chipEnumOption) as Enum<*>
                    Log.d(
                        "ChipGroup binding",
                        "getSelectedSingleEnum: $selected"
                    )
                    mBinding.viewModel?.marketFilter?.liveData?.value =
                        selected as CountryFilterEnum
                    return
                }
            }

        }
        // the checked chip must be one of the group's children
        throw NoSuchElementException("Sequence contains no element matching the predicate.")
    }

}
