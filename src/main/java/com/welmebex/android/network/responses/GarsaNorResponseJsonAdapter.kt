/*
 * Converts GarsaNorResponse to and from a JSON object through Moshi, handing each of its eight
 * fields to a delegate adapter built once in the constructor. Reading matches each name against a
 * fixed option table, stores the decoded value in a local, and builds the response only after the
 * object closes. Writing emits all eight names in a fixed order. The three string-list fields
 * share one delegate and the two date-time fields share another, so changing either delegate
 * affects every field that uses it.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.PeriodFrequencyType
import java.time.LocalDateTime

class GarsaNorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarsaNorResponse>() {

    /**
     * Each name's position in this table is the index selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting a name before "countries" would move it from
     * index 4 to 5 and require renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("domainTraffic",
            "fiscalPeriods", "domains", "mainDomains", "countries", "periodEnding", "nextPeriodEnding",
            "frequencyCode")
    private val domainTrafficAdapter: JsonAdapter<List<DomainTraffic>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            DomainTraffic::class.java), emptySet(), "domainTraffic")
    private val fiscalPeriodsAdapter: JsonAdapter<List<FiscalPeriod>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            FiscalPeriod::class.java), emptySet(), "fiscalPeriods")
    /**
     * Also used for mainDomains and countries, since all three fields share the List<String> type.
     */
    private val domainsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "domains")
    /**
     * Serves nextPeriodEnding as well as periodEnding.
     */
    private val periodEndingAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "periodEnding")
    private val frequencyCodeAdapter: JsonAdapter<PeriodFrequencyType?> =
            moshi.adapter(PeriodFrequencyType::class.java, emptySet(), "frequencyCode")

    override fun toString(): String = "GeneratedJsonAdapter(GarsaNorResponse)"

    override fun fromJson(reader: JsonReader): GarsaNorResponse {
        // Each field starts null and stays null if its key never appears, so a missing key and an
        // explicit JSON null produce the same result.
        var domainTraffic: List<DomainTraffic>? = null
        var fiscalPeriods: List<FiscalPeriod>? = null
        var domains: List<String>? = null
        var mainDomains: List<String>? = null
        var countries: List<String>? = null
        var periodEnding: LocalDateTime? = null
        var nextPeriodEnding: LocalDateTime? = null
        var frequencyCode: PeriodFrequencyType? = null
        
        reader.beginObject()
        
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> domainTraffic = domainTrafficAdapter.fromJson(reader)
                1 -> fiscalPeriods = fiscalPeriodsAdapter.fromJson(reader)
                2 -> domains = domainsAdapter.fromJson(reader)
                3 -> mainDomains = domainsAdapter.fromJson(reader)
                4 -> countries = domainsAdapter.fromJson(reader)
                5 -> periodEnding = periodEndingAdapter.fromJson(reader)
                6 -> nextPeriodEnding = periodEndingAdapter.fromJson(reader)
                7 -> frequencyCode = frequencyCodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped to leave the reader positioned
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        
        reader.endObject()
        
        return GarsaNorResponse(domainTraffic, fiscalPeriods, domains, mainDomains, countries,
                periodEnding, nextPeriodEnding, frequencyCode)
    }

    override fun toJson(writer: JsonWriter, value_: GarsaNorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        // Every name is written, and each field, null or not, is handed to its delegate.
        writer.beginObject()
        writer.name("domainTraffic")
        domainTrafficAdapter.toJson(writer, value_.domainTraffic)
        writer.name("fiscalPeriods")
        fiscalPeriodsAdapter.toJson(writer, value_.fiscalPeriods)
        writer.name("domains")
        domainsAdapter.toJson(writer, value_.domains)
        writer.name("mainDomains")
        domainsAdapter.toJson(writer, value_.mainDomains)
        writer.name("countries")
        domainsAdapter.toJson(writer, value_.countries)
        writer.name("periodEnding")
        periodEndingAdapter.toJson(writer, value_.periodEnding)
        writer.name("nextPeriodEnding")
        periodEndingAdapter.toJson(writer, value_.nextPeriodEnding)
        writer.name("frequencyCode")
        frequencyCodeAdapter.toJson(writer, value_.frequencyCode)
        writer.endObject()
    }
}
