/*
 * Serves five kinds of market calendar data (earnings, dividends, IPOs, economic events and
 * holidays). Each getter builds a key from its request and asks a per-kind DataCache for it,
 * passing a lambda that runs a loader object bound to this repository. Earnings and dividends are
 * keyed by user, date and country set, IPOs only by country set, and economics and holidays by one
 * fixed key. A country outside the supported list returns an empty list before any cache access,
 * and a null cache result also becomes an empty list.
 */
package app.portfolio

import com.welmebex.android.network.responses.HolidaysCalendarResponse
import com.welmebex.android.models.IPOCalendarModel
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.EarningsCalendarModel
import com.welmebex.android.models.DividendsCalendarModel
import app.api.WelmeBexApi
import com.welmebex.android.entities.Country
import com.welmebex.android.models.HolidaysCalendarModel

class CalendarRepository(val api: WelmeBexApi): CalendarDataSource {

    private val earningsCache = DataCache("EarningsCalendarItem")
    private val dividendsCache = DataCache("DividendsCalendarItem")
    private val iposCache = DataCache("IposCalendarItem")
    private val economicsCache = DataCache("EconomicCalendarItem")
    private val holidaysCache = DataCache("HolidaysCalendarItem")

    val allCountries = listOf(
        Country.US, Country.CANADA, Country.UK, Country.GERMANY,
        Country.AUSTRALIA, Country.SPAIN, Country.SINGAPORE,
        Country.FRANCE, Country.ITALY
    )

    /**
     * Joins each supported country's name with commas in list order, so a request with a null
     * country asks for all nine countries at once.
     */
    private val allCountriesParam = allCountries.joinToString(",") { it.name }

    /**
     * IPO data supports only three countries, so a country that is valid for earnings, such as
     * GERMANY, still yields an empty IPO list.
     */
    private val iposCountries = listOf(Country.US, Country.CANADA, Country.UK)

    private val iposCountriesParam = iposCountries.joinToString(",") { it.name }


    override suspend fun getEarnings(
        userName: String,
        date: String,
        timeToLive: Long,
        country: Country?
    ): List<EarningsCalendarModel> {

        // A null country means all supported countries, and a listed country means just that one.
        // Any other country returns an empty list at once, without creating a cache entry.
        val countriesValue = when {
            country == null -> allCountriesParam
            allCountries.contains(country) -> country.name
            else -> return emptyList()
        }

        // The user, date and country value all go into the key, so each combination gets its own
        // entry. The same country value is passed to the loader, so the key and the request always
        // match.
        val key = "earnings_${userName}_${date}_${countriesValue}"
        val earnings = earningsCache.getData(key, timeToLive) {
            EarningsCalendarLoader(this, userName, date, countriesValue).load() }
        return earnings.orEmpty()
    }

    override suspend fun getDividends(
        userName: String, date: String, timeToLive: Long, country: Country?
    ): List<DividendsCalendarModel> {

        val countriesValue = when {
            country == null -> allCountriesParam
            allCountries.contains(country) -> country.name
            else -> return emptyList()
        }

        val key = "dividends_${userName}_${date}_${countriesValue}"
        val dividends = dividendsCache.getData(
            key, timeToLive) { DividendsCalendarLambda(this, userName, date, countriesValue).invoke() }

        return dividends.orEmpty()

    }

    override suspend fun getIpos(timeToLive: Long, country: Country?): List<IPOCalendarModel> {

        val countriesValue = when {
            country == null -> iposCountriesParam
            iposCountries.contains(country) -> country.name
            else -> return emptyList()
        }

        // The key holds no user or date, so every caller asking for the same country set shares
        // one entry.
        val key = "ipos_${countriesValue}"
        val fetchIposLambda = IpoCalendarMapper(this, countriesValue)
        val ipos = iposCache.getData(key, timeToLive) { fetchIposLambda.toModels() } ?: emptyList()
        return ipos
    }


    override suspend fun getEconomics(timeToLive: Long): List<EconomicCalendarModel> {

        // A fixed key, so there is one shared entry whatever the caller.
        val key = "economics"
        val economics = economicsCache.getData(key, timeToLive) { TickersFetcher(this).fetch() } ?: emptyList()

        return economics
    }


    override suspend fun getHolidays(timeToLive: Long): List<HolidaysCalendarModel> {

        val key = "holidays"
        return holidaysCache.getData(
            key, timeToLive) { HolidaysCalendarFetch(this).fetch() } ?: emptyList()

    }


    // Flattens the per-key holiday lists and keeps the entries matching the given country.
    internal fun filterHolidays(items: Map<*, List<HolidaysCalendarResponse.HolidayResponseItem?>?>?, country: Country): Array<HolidaysCalendarModel> {

        // One mapper bound to the country is built once and reused for every item.
        val lambda = HolidayCalendarMapper(country)

        // A null map, null lists and null items are skipped rather than failing, and a null map
        // yields an empty array. Each remaining item produces one model through the mapper.
        return items?.values?.asSequence()
            ?.filterNotNull()
            ?.flatten()
            ?.filterNotNull()
            ?.map {
                lambda.invoke(it)
            }
            ?.toList()
            ?.toTypedArray() ?: emptyArray()


    }

}
