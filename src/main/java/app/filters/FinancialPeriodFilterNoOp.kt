/*
 * Callback for FinancialPeriodFilter that does nothing; FinancialPeriodFilterSettings passes it to
 * MoshiPreference.
 */
package app.filters

import com.welmebex.android.models.GlobalSingleChoiceFilter

internal object FinancialPeriodFilterNoOp : (GlobalSingleChoiceFilter.FinancialPeriodFilter)->Unit {
    override fun invoke(it: GlobalSingleChoiceFilter.FinancialPeriodFilter) {

    }
}
