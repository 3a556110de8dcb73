/*
 * On each invocation, passes the view model's filterFlow and a new CountryFilterCollector for the
 * fragment to d.h.
 */
package markets

import com.bumptech.glide.d

import kotlinx.coroutines.CoroutineScope

class MarketsStateCollector(
    private val fragment: MarketsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        d.h(fragment.viewModel.filterFlow, CountryFilterCollector(fragment))
    }
}
