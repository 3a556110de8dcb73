/*
 * Converts between JSON objects and EtfForecastResponse values using Moshi's streaming JsonReader
 * and JsonWriter. The constructor asks Moshi once for five value adapters, and both directions
 * share them. fromJson gathers up to fifteen known keys into locals and builds the response only
 * after the object closes. toJson writes the same fifteen keys in the same order. Unknown keys are
 * skipped, so extra server fields do not break parsing, and any absent key leaves its property
 * null.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType

internal class EtfForecastResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfForecastResponse>() {
    /**
     * Order matters here: selectName returns the position of the matched name in this list, and
     * the when branches in fromJson use those positions. Inserting or reordering a name means
     * renumbering every branch after it. A name that is not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analystsConsensus",
            "analystsRatingsDistribution", "averagePriceTarget", "companyName", "currencyTypeId",
            "etfStockId", "etfStockListingId", "highestPriceTarget", "lowestPriceTarget", "ticker",
            "topAnalystsConsensus", "topAnalystsRatingsDistribution", "topAveragePriceTarget",
            "topHighestPriceTarget", "topLowestPriceTarget")

    /**
     * javaObjectType requests the boxed java.lang.Double rather than primitive double, which
     * matches the nullable Double? properties. This one instance serves all eight Double fields,
     * even though it is labelled with the first field's name.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "analystsConsensus")

    /**
     * Shared by analystsRatingsDistribution and topAnalystsRatingsDistribution. The nested object
     * is decoded by whatever adapter Moshi resolves for that type.
     */
    private val nullableAnalystsRatingsDistributionAdapter: JsonAdapter<EtfForecastResponse.AnalystsRatingsDistribution?> =
            moshi.adapter(EtfForecastResponse.AnalystsRatingsDistribution::class.java, emptySet(),
                "analystsRatingsDistribution")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "companyName")

    /**
     * currencyTypeId is decoded as a CurrencyType rather than a number, so the JSON shape it
     * accepts depends on the adapter Moshi supplies for CurrencyType.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
            moshi.adapter(CurrencyType::class.java, emptySet(), "currencyTypeId")

    /**
     * Boxed Int adapter shared by etfStockId and etfStockListingId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "etfStockId")

    /**
     * 41 is only the builder's starting capacity: 21 characters of prefix, 19 of the class name
     * and one closing parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("EtfForecastResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EtfForecastResponse {
        // Each property starts as null and is overwritten only when its key is read. A missing key
        // therefore yields null, and a repeated key keeps the last value seen.
        var analystsConsensus: Double? = null
        var analystsRatingsDistribution:
                EtfForecastResponse.AnalystsRatingsDistribution? = null
        var averagePriceTarget: Double? = null
        var companyName: String? = null
        var currencyTypeId: CurrencyType? = null
        var etfStockId: Int? = null
        var etfStockListingId: Int? = null
        var highestPriceTarget: Double? = null
        var lowestPriceTarget: Double? = null
        var ticker: String? = null
        var topAnalystsConsensus: Double? = null
        var topAnalystsRatingsDistribution:
                EtfForecastResponse.AnalystsRatingsDistribution? = null
        var topAveragePriceTarget: Double? = null
        var topHighestPriceTarget: Double? = null
        var topLowestPriceTarget: Double? = null

        // beginObject requires the next token to open an object; any other JSON value makes the
        // reader throw before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> analystsConsensus = nullableDoubleAdapter.fromJson(reader)
                1 -> analystsRatingsDistribution =
                        nullableAnalystsRatingsDistributionAdapter.fromJson(reader)
                2 -> averagePriceTarget = nullableDoubleAdapter.fromJson(reader)
                3 -> companyName = nullableStringAdapter.fromJson(reader)
                4 -> currencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
                5 -> etfStockId = nullableIntAdapter.fromJson(reader)
                6 -> etfStockListingId = nullableIntAdapter.fromJson(reader)
                7 -> highestPriceTarget = nullableDoubleAdapter.fromJson(reader)
                8 -> lowestPriceTarget = nullableDoubleAdapter.fromJson(reader)
                9 -> ticker = nullableStringAdapter.fromJson(reader)
                10 -> topAnalystsConsensus = nullableDoubleAdapter.fromJson(reader)
                11 -> topAnalystsRatingsDistribution =
                        nullableAnalystsRatingsDistributionAdapter.fromJson(reader)
                12 -> topAveragePriceTarget = nullableDoubleAdapter.fromJson(reader)
                13 -> topHighestPriceTarget = nullableDoubleAdapter.fromJson(reader)
                14 -> topLowestPriceTarget = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // first. Then its whole value, including nested objects or arrays, is skipped
                    // so the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required, so missing data never stops construction; for example, the
        // input {} produces a response with all fifteen properties null.
        return EtfForecastResponse(
                analystsConsensus = analystsConsensus,
                analystsRatingsDistribution = analystsRatingsDistribution,
                averagePriceTarget = averagePriceTarget,
                companyName = companyName,
                currencyTypeId = currencyTypeId,
                etfStockId = etfStockId,
                etfStockListingId = etfStockListingId,
                highestPriceTarget = highestPriceTarget,
                lowestPriceTarget = lowestPriceTarget,
                ticker = ticker,
                topAnalystsConsensus = topAnalystsConsensus,
                topAnalystsRatingsDistribution = topAnalystsRatingsDistribution,
                topAveragePriceTarget = topAveragePriceTarget,
                topHighestPriceTarget = topHighestPriceTarget,
                topLowestPriceTarget = topLowestPriceTarget
        )
    }

    override fun toJson(writer: JsonWriter, value: EtfForecastResponse?) {
        if (value == null) {
            // A null value is rejected here rather than written as JSON null. Callers that may
            // hold null must use nullSafe() on this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as options. A null property is
        // handed to its adapter as is, and Moshi's JsonWriter omits such a pair unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("analystsConsensus")
        nullableDoubleAdapter.toJson(writer, value.analystsConsensus)
        writer.name("analystsRatingsDistribution")
        nullableAnalystsRatingsDistributionAdapter.toJson(writer,
            value.analystsRatingsDistribution)
        writer.name("averagePriceTarget")
        nullableDoubleAdapter.toJson(writer, value.averagePriceTarget)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("currencyTypeId")
        nullableCurrencyTypeAdapter.toJson(writer, value.currencyTypeId)
        writer.name("etfStockId")
        nullableIntAdapter.toJson(writer, value.etfStockId)
        writer.name("etfStockListingId")
        nullableIntAdapter.toJson(writer, value.etfStockListingId)
        writer.name("highestPriceTarget")
        nullableDoubleAdapter.toJson(writer, value.highestPriceTarget)
        writer.name("lowestPriceTarget")
        nullableDoubleAdapter.toJson(writer, value.lowestPriceTarget)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("topAnalystsConsensus")
        nullableDoubleAdapter.toJson(writer, value.topAnalystsConsensus)
        writer.name("topAnalystsRatingsDistribution")
        nullableAnalystsRatingsDistributionAdapter.toJson(writer,
            value.topAnalystsRatingsDistribution)
        writer.name("topAveragePriceTarget")
        nullableDoubleAdapter.toJson(writer, value.topAveragePriceTarget)
        writer.name("topHighestPriceTarget")
        nullableDoubleAdapter.toJson(writer, value.topHighestPriceTarget)
        writer.name("topLowestPriceTarget")
        nullableDoubleAdapter.toJson(writer, value.topLowestPriceTarget)
        writer.endObject()
    }
}
