/*
 * Wraps one repository call as a suspend function object that can serve as a launch block, passing
 * the stocks and chosen country to updateCountryFilters; the scope argument is unused.
 */
package app.ralsaren

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.LastComparedStock
import kotlinx.coroutines.CoroutineScope

class CountryFilterUpdater(
    private val fragment: SingleFilterDialogFragment,
    private val items: List<LastComparedStock>,
    private val country: CountryFilterEnum
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.comparisonRepository.updateCountryFilters(
            items,
            country
        )
    }
}
