/*
 * Turns a radio group's checked button into screen state, chosen by kind. Kind 0 sets the
 * financials view model's period filter to a financial data type. Kind 1 stores the raw checked id
 * in the technicals view model. Any other kind sets the traffic growth period on the GarsaNor
 * fragment's binding. The fragment passed in must match its kind, or the cast throws
 * ClassCastException.
 */
package financials

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.TrafficGrowthPeriodType
import com.welmebex.android.ui.financials.FinancialsFragment
import com.welmebex.android.ui.stockdetails.technicals.TechnicalsFragment
import com.welmebex.android.ui.garsanor.GarsaNorFragment

class RadioCheckedListener(
    private val fragment: Fragment,
    private val kind: Int
): RadioGroup.OnCheckedChangeListener {

    @Suppress("UNCHECKED_CAST")
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(kind) {
            0 -> (fragment as FinancialsFragment).viewModel.periodFilter.value =
                when (checkedId) {
                    // Unknown ids, including -1 when the group is cleared, fall back to
                    // BalanceSheet.
                    R.id.rbBalanceSheet -> FinancialDataType.BalanceSheet
                    R.id.rbCashFlow -> FinancialDataType.CashFlow
                    R.id.rbIncomeStatement -> FinancialDataType.IncomeStatement
                    else -> FinancialDataType.BalanceSheet
                }
            1 -> (fragment as TechnicalsFragment).viewModel.dataTypeState.value = checkedId
            else -> ((fragment as GarsaNorFragment).binding.trafficGrowthPeriod
                    as MutableLiveData<TrafficGrowthPeriodType>).value = when(checkedId) {
                // Any other id, including -1, falls back to SamePeriod.
                R.id.rbSamePeriod -> TrafficGrowthPeriodType.SamePeriod
                R.id.rbPreviousPeriod -> TrafficGrowthPeriodType.PreviousPeriod
                else -> TrafficGrowthPeriodType.SamePeriod
            }
        }
    }
}
