package app.valtezo

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.ValteZoTradingModel
import com.welmebex.android.models.InsiderRoleFilterEnum
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel

/**
 * Kinds 0 to 4 test a [ValteZoTradingModel] against one of the view model's filters;
 * any other kind hands a [NetworkResponse] to the view model.
 */
class InsiderFilterPredicate : (Any?) -> Any {

    private val kind: Int
    private val viewModel: ValteZoTradingViewModel

    constructor(viewModel: ValteZoTradingViewModel, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
    }

    /**
     * Kinds 0 to 4 return a Boolean and expect a ValteZoTradingModel, failing the cast
     * otherwise. Other kinds return Unit.
     */
    override fun invoke(p1: Any?): Any {
        return when (this.kind) {
            0 -> viewModel.transactionFilter.isValueSelected((p1 as ValteZoTradingModel).transactionFilter)
            1 -> viewModel.amountFilter.isValueSelected((p1 as ValteZoTradingModel).amountFilter)
            2 -> viewModel.rankingFilter.isValueSelected((p1 as ValteZoTradingModel).rankingFilter)
            3 -> viewModel.sectorFilter.isValueSelected((p1 as ValteZoTradingModel).sectorFilter)
            4 -> matchesAnyRole((p1 as ValteZoTradingModel).roles)
            else -> {
                // The response is tagged with the view model's tag and the "getTopWithMetadata"
                // name.
                viewModel.onResponse(viewModel.tag, p1 as NetworkResponse<*, *>, "getTopWithMetadata")
                Unit
            }
        }
    }

    private fun matchesAnyRole(value: Iterable<InsiderRoleFilterEnum>): Boolean {
        // An insider with no roles never matches, because any on an empty collection is false.
        return value.any { viewModel.roleFilter.isValueSelected(it) }
    }
}
