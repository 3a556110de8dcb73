package app.portfolio

import app.api.WelmeBexApi
import com.welmebex.android.entities.Country
import com.welmebex.android.models.HolidaysCalendarModel

/**
 * Each calendar type has its own cache, keyed per query. A null result from a cache is always
 * returned as an empty list.
 */
class CalendarRepository(val api: WelmeBexApi): CalendarDataSource {

    private val earningsCache = DataCache<EarningsCalendarItem>("EarningsCalendarItem")
    private val dividendsCache = DataCache<DividendsCalendarItem>("DividendsCalendarItem")
    private val iposCache = DataCache<IpoCalendarItem>("IposCalendarItem")
    private val economicsCache = DataCache<EconomicCalendarItem>("EconomicCalendarItem")
    private val holidaysCache = DataCache<HolidaysCalendarItem>("HolidaysCalendarItem")

    val allCountries = listOf(
        Country.US, Country.CANADA, Country.UK, Country.GERMANY,
        Country.AUSTRALIA, Country.SPAIN, Country.SINGAPORE,
        Country.FRANCE, Country.ITALY
    )

    /**
     * Comma-joined enum names, e.g. "US,CANADA,UK,GERMANY,…", sent as one countries parameter.
     */
    private val allCountriesParam = allCountries.joinToString(",") { it.name }

    private val iposCountries = listOf(Country.US, Country.CANADA, Country.UK)

    private val iposCountriesParam = iposCountries.joinToString(",") { it.name }


    override suspend fun getEarnings(
        userName: String,
        date: String,
        timeToLive: Long,
        country: Country?
    ): List<EarningsCalendarItem> {

        // A null country means every supported country. An unsupported country returns an empty
        // list before any cache lookup or loader is created.
        val countriesValue = when {
            country == null -> allCountriesParam
            allCountries.contains(country) -> country.name
            else -> return emptyList()
        }

        // The user, date and countries are all in the key, so each combination is cached
        // separately.
        val key = "earnings_${userName}_${date}_${countriesValue}"
        val earnings = earningsCache.getData(key, timeToLive,
            EarningsCalendarLoader(this, userName, date, countriesValue))
        return earnings.orEmpty()
    }

    override suspend fun getDividends(
        userName: String, date: String, timeToLive: Long, country: Country?
    ): List<DividendsCalendarItem> {

        val countriesValue = when {
            country == null -> allCountriesParam
            allCountries.contains(country) -> country.name
            else -> return emptyList()
        }

        val key = "dividends_${userName}_${date}_${countriesValue}"
        val dividends = dividendsCache.getData(
            key, timeToLive, DividendsCalendarLambda(this, userName, date, countriesValue))

        return dividends.orEmpty()

    }

    override suspend fun getIpos(timeToLive: Long, country: Country?): List<IpoCalendarItem> {

        val countriesValue = when {
            country == null -> iposCountriesParam
            iposCountries.contains(country) -> country.name
            else -> return emptyList()
        }

        // IPOs take no user or date, so the key varies only by country set.
        val key = "ipos_${countriesValue}"
        val fetchIposLambda = IpoCalendarMapper(this, countriesValue)
        val ipos = iposCache.getData(key, timeToLive, fetchIposLambda) ?: emptyList()
        return ipos
    }


    override suspend fun getEconomics(timeToLive: Long): List<EconomicCalendarItem> {

        // One fixed key, so every caller shares a single cached economics list.
        val key = "economics"
        val economics = economicsCache.getData(key, timeToLive, TickersFetcher(this)) ?: emptyList()

        return economics
    }


    override suspend fun getHolidays(timeToLive: Long): List<HolidaysCalendarItem> {

        val key = "holidays"
        return holidaysCache.getData(
            key, timeToLive, HolidaysCalendarFetch(this)) ?: emptyList()

    }


    // Flattens the per-key holiday lists and keeps the entries matching the given country.
    internal fun Map<*, List<HolidaysCalendarModel?>?>?.filterHolidays(country: Country): Array<HolidaysCalendarModel> {

        val lambda = HolidayCalendarMapper(country)

        // A null map, null lists or null entries are skipped, so the result is an empty array
        // rather than null.
        return this?.values?.asSequence()
            ?.filterNotNull()
            ?.flatten()
            ?.filterNotNull()
            ?.filter {
                lambda.invoke(it)
            }
            ?.toList()
            ?.toTypedArray() ?: emptyArray()


    }

}
