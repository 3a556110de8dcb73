/*
 * Callback for AddToComparisonViewModel, chosen by kind. Kind 0 takes a NetworkResponse, reports
 * it to the model's onResponse under the label "getComparisonLists" and returns Unit. Any other
 * kind takes a CountryFilterEnum and returns a LiveData built from ComparisonListsBlock.
 */
package app.comparison.search

import androidx.lifecycle.liveData
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel

internal class ComparisonViewModelCallback(
    private val model: AddToComparisonViewModel,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be a NetworkResponse for kind 0, and p1 must be a CountryFilterEnum for
                // other kinds; anything else throws ClassCastException.
                val response = p1 as NetworkResponse<*, *>
                model.onResponse(
                    model.className,
                    response,
                    "getComparisonLists"
                )
                return Unit
            }
            else -> {
                val country = p1 as CountryFilterEnum
                // Each call builds a new LiveData, and its block runs only once that LiveData has
                // an active observer.
                return liveData<List<com.welmebex.android.models.PopularComparisonsItem>>(
                    block = { ComparisonListsBlock(model, country)(this) }
                )
            }
        }
    }
}
