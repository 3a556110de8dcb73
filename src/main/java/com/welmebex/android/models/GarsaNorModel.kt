/*
 * Turns a nullable GarsaNorResponse into ready-to-use lists, dates and a nested traffic map, with
 * empty lists or nulls wherever the response or a field is missing. Everything is computed once,
 * at construction, and the values are never changed afterward. Traffic rows are grouped by domain,
 * then by country, then by date. Each date's rows become one GarsaNorCountryData holding values
 * keyed by device and visitor type. Equality, hashing and toString are written by hand over the
 * same eight properties.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.PeriodFrequencyType
import com.welmebex.android.entities.VisitorType
import com.welmebex.android.models.graphemodels.WorldMapCountries
import com.welmebex.android.network.responses.GarsaNorResponse

class GarsaNorModel(response: GarsaNorResponse?) {
    /**
     * Null entries are dropped, and a null response or list gives an empty list.
     */
    val domains = response?.domains?.filterNotNull() ?: emptyList()

    val mainDomains = response?.mainDomains?.filterNotNull() ?: emptyList()

    /**
     * Codes that WorldMapCountries.fromCode cannot resolve are left out of the list.
     */
    val countries = response?.countries
        ?.asSequence()
        ?.filterNotNull()
        ?.mapNotNull { WorldMapCountries.fromCode(it) }
        ?.toList() ?: emptyList()

    /**
     * Which date (1st of the calendar month) was the official traffic date up to for this
     * instrument
     */
    val periodEnding = response?.periodEnding?.toLocalDate()?.withDayOfMonth(1)

    /**
     * Which date (1st of the calendar month) will be the official traffic date
     * after the next update for this instrument
     */
    val nextPeriodEnding = response?.nextPeriodEnding?.toLocalDate()?.withDayOfMonth(1)

    /**
     * Depends on the order in the response: it takes the date of the last row of the first domain,
     * and gives null if any step is missing.
     */
    val latestDataDate = response?.domainTraffic
        ?.firstOrNull()
        ?.garsaNor
        ?.lastOrNull()
        ?.date
        ?.toLocalDate()

    /**
     * A null period entry still gives a period, with null dates, quarter and year. A missing
     * frequencyCode falls back to Quarterly for every period.
     */
    val periods = response?.fiscalPeriods?.map {
        GarsaNorFiscalPeriod(
            it?.startDate?.toLocalDate(),
            it?.endDate?.toLocalDate(),
            response.frequencyCode ?: PeriodFrequencyType.Quarterly,
            it?.quarter,
            it?.year
        )
    }  ?: emptyList()

    /**
     * Map where key is domain, value is a map where key is Country, value is list of
     * Traffic Data by Device Type and Visitor Type
     */
    val trafficData: Map<String, Map<WorldMapCountries?, List<GarsaNorCountryData>>>? =
        response?.domainTraffic?.let { domainTraffic ->
            val trafficMap = LinkedHashMap<String, MutableMap<WorldMapCountries?, List<GarsaNorCountryData>>>()
            // map is used only for its side effects. Domains with a null url or a null row list
            // are skipped.
            domainTraffic.filterNotNull().map {
                val domain = it.url ?: return@map
                val list = it.garsaNor ?: return@map

                // Rows with a null country code share one group.
                val groupedData = list.asSequence().filterNotNull().groupBy { it.countryCode }

                groupedData.forEach {
                    // Reuses the domain's existing map, so repeated entries for the same url
                    // merge, and a later entry for the same country replaces the earlier one.
                    val countryData = trafficMap[domain] ?: mutableMapOf()
                    val country = it.key ?: ""
                    countryData[WorldMapCountries.fromCode(country)] =
                        it.value.asSequence().groupBy { it.date }.map {
                            val items = mutableMapOf<Pair<DeviceType?, VisitorType?>, Long>()
                            it.value.forEach {
                                // A missing value counts as 0. A repeated pair replaces the
                                // earlier value, but the ALL total adds both. For example,
                                // mobile/new 5 and desktop/new 3 give (ALL, new) = 8.
                                items[it.deviceType to it.visitorType] = it.value ?: 0
                                items[DeviceType.ALL to it.visitorType] =
                                    (items[DeviceType.ALL to it.visitorType] ?: 0) + (it.value ?: 0)
                            }
                            if (WorldMapCountries.fromCode(country) == null) {
                                return@map null
                            }
                            GarsaNorCountryData(
                                it.key?.toLocalDate(),
                                items,
                                WorldMapCountries.fromCode(country)!!,
                                domain
                            )
                        }.filterNotNull()

                    trafficMap[domain] = countryData
                }
            }

            // LinkedHashMap keeps domains in the order they appear in the response.
            trafficMap
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarsaNorModel) return false
        return domains == other.domains &&
            mainDomains == other.mainDomains &&
            countries == other.countries &&
            periodEnding == other.periodEnding &&
            nextPeriodEnding == other.nextPeriodEnding &&
            latestDataDate == other.latestDataDate &&
            periods == other.periods &&
            trafficData == other.trafficData
    }

    /**
     * Uses the same fields in the same order as equals, with 31 as the multiplier, and 0 for null
     * values.
     */
    override fun hashCode(): Int {
        var result = domains.hashCode()
        result = result * 31 + mainDomains.hashCode()
        result = result * 31 + countries.hashCode()
        result = result * 31 + (periodEnding?.hashCode() ?: 0)
        result = result * 31 + (nextPeriodEnding?.hashCode() ?: 0)
        result = result * 31 + (latestDataDate?.hashCode() ?: 0)
        result = result * 31 + periods.hashCode()
        result = result * 31 + (trafficData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GarsaNorModel(domains=$domains, mainDomains=$mainDomains, countries=$countries, " +
            "periodEnding=$periodEnding, nextPeriodEnding=$nextPeriodEnding, latestDataDate=$latestDataDate, " +
            "periods=$periods, trafficData=$trafficData)"
}
