/*
 * Forwards UI state from one of several bindings back into view model fields, as the inverse half
 * of two-way bindings. mSourceId selects the branch. Each branch casts mBinding to one binding
 * type and reads its widget's current state: text, checked button id, selected tab, pager page,
 * checkbox or radio enum. It then writes that state to the matching holder's value. A source id
 * that does not match the binding's type fails the cast, and a null view model or holder skips the
 * write.
 */
package app.databinding

import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputEditText
import com.welmebex.android.models.NewsTab
import com.welmebex.android.models.StockPriceGraphRange
import com.welmebex.android.ui.getSelectedRadioEnum
import com.welmebex.android.ui.getSelectedTabPosition
import databinding.NewsSentimentBinding

/**
 * Both fields are fixed at construction, so one listener instance serves one widget of one
 * binding.
 */
class TwoWayBindingListener(val mBinding: ViewDataBinding, val mSourceId: Int) :
    InverseBindingListener {
    override fun onChange() {
        when (mSourceId) {
            0 -> (mBinding as AddToComparisonSearchBindingImpl).apply {
                val value = TextViewBindingAdapter.getTextString(searchInput)
                viewModel?.searchQuery?.value = value
            }
            1 -> (mBinding as GarmeNoBindingImpl).apply {
                val value = toggleGroup.checkedButtonId
                mViewModel?.successRateToggle?.value = value
            }
            2 -> (mBinding as CryptoScreenerBinding2).apply {
                val value = tabLayout.getSelectedTabPosition()
                viewModel?.selectedIndex?.value = value
            }
            3 -> (mBinding as StockOverviewBinding).apply {
                val value = tabLayout.getSelectedTabPosition()
                mStockOverviewViewModel?.state?.value = value
            }
            4 -> (mBinding as StockPerformanceBinding2).apply {
                // The stored flag is the inverse of the checkbox state: a checked box writes
                // false.
                val value = checkBox.isChecked.not()
                performanceData?.isVisible?.value = value
            }
            5 -> (mBinding as MainNavBindingImpl).apply {
                val value = tabLayout.getSelectedTabPosition()
                mViewModel?.mainTab?.value = value
            }
            6 -> (mBinding as MeasuredPerformanceBindingImpl).apply {
                val value = tabLayout.getSelectedTabPosition()
                mViewModel?.performanceReturnTabPosition?.value = value
            }
            7 -> (mBinding as MyPerformanceBinding3).apply {
                val value = pager.currentItem
                viewModel?.currentStockPickingTabIndex?.value = value
            }
            8 -> (mBinding as NewsSentimentBinding).apply {
                val value = tabLayout.getSelectedTabPosition()
                viewModel?.selectedTabIndex?.value = value
            }
            9 -> (mBinding as NewsTabsBinding2).apply {
                val value = tabLayout.getSelectedTabPosition()
                val selectedTab = viewModel?.selectedTab
                if (selectedTab != null) {
                    // The tab position is used directly as an index into NewsTab.entries, so tab
                    // order must match the enum's declaration order.
                    selectedTab.value = NewsTab.entries[value]
                }
            }
            10 -> (mBinding as SearchBarBinding2).apply {
                // titleView is cast to TextInputEditText, and viewModel itself is treated as the
                // MutableLiveData<String> that receives the text.
                val value = TextViewBindingAdapter.getTextString(titleView as TextInputEditText)
                (viewModel as MutableLiveData<String>?)?.value = value
            }
            11 -> (mBinding as OverviewPriceChartBinding).apply {
                val value = radioGroup.getSelectedRadioEnum()
                viewModel?.selectedRange?.value = value as StockPriceGraphRange?
            }
            else -> (mBinding as GarsaNorItemBinding).apply {
                val value = checkBox.isChecked.not()
                mGarsaNorChart?.type?.shouldShow?.value = value
            }
        }
    }
}
