/*
 * Asks the view model's movers provider for the top 40 movers for the given country filter.
 */
package mostactive

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.ui.mostactive.MostActiveViewModel

suspend fun fetchMostActiveLambda(model: MostActiveViewModel, filter: CountryFilterEnum) = model.moversProvider.fetchTopMovers(
    country = filter.networkEnum,
    limit = 40
)
