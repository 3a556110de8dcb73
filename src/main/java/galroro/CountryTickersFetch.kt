package galroro

import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.ui.galroro.GalroRoViewModel

/**
 * Fetches the movers for the country of [countryFilter].
 */
internal suspend fun fetchCountryTickers(
    viewModel: GalroRoViewModel,
    countryFilter: CountryFilterEnum
) = viewModel.moversProvider.fetchMoversPair(countryFilter.networkEnum, 50, 40)
