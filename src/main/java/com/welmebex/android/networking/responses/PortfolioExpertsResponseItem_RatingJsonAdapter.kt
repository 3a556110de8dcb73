/*
 * Converts the Rating record to and from a JSON object with eight keys, choosing among four shared
 * adapters by value type. Strings cover names, dates and tickers; Int covers operationId and
 * ratingEnum; Double covers priceTarget; an untyped adapter covers priceTargetCurrency. fromJson
 * accepts keys in any order, ignores unknown ones, leaves absent ones null and then builds the
 * record. toJson writes all eight keys back in the order listed in the options table.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioExpertsResponseItem_RatingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioExpertsResponseItem.Rating>() {

    /**
     * Each name's position is its branch number in fromJson, from 0 for companyName to 7 for
     * ticker.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "companyName", "date", "operationId", "priceTarget",
        "priceTargetCurrency", "rating", "ratingEnum", "ticker"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyName")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "operationId")
    /**
     * priceTarget accepts integer or fractional JSON numbers; a target written as 150 is read as
     * 150.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "priceTarget")
    /**
     * priceTargetCurrency is kept untyped, so a string, number, object or array is accepted as it
     * is and written back according to its runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "priceTargetCurrency")

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioExpertsResponseItem.Rating)"

    override fun fromJson(reader: JsonReader): PortfolioExpertsResponseItem.Rating {
        var companyName: String? = null
        // date is kept as the raw string; no date parsing happens here.
        var date: String? = null
        var operationId: Int? = null
        var priceTarget: Double? = null
        var priceTargetCurrency: Any? = null
        var rating: String? = null
        var ratingEnum: Int? = null
        var ticker: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> companyName = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> operationId = nullableIntAdapter.fromJson(reader)
                3 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                4 -> priceTargetCurrency = nullableAnyAdapter.fromJson(reader)
                5 -> rating = nullableStringAdapter.fromJson(reader)
                6 -> ratingEnum = nullableIntAdapter.fromJson(reader)
                7 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Calling skipName and then skipValue drops an unknown entry whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are positional and must match the order of the Rating constructor's
        // parameters.
        return PortfolioExpertsResponseItem.Rating(
            companyName, date, operationId, priceTarget,
            priceTargetCurrency, rating, ratingEnum, ticker
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioExpertsResponseItem.Rating?) {
        // Writing a null record fails; wrap the adapter with nullSafe to emit JSON null instead.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Null fields pass through the value adapters, which write JSON null, and the writer keeps
        // the key only if serializeNulls is enabled.
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("operationId")
        nullableIntAdapter.toJson(writer, value.operationId)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value.priceTarget)
        writer.name("priceTargetCurrency")
        nullableAnyAdapter.toJson(writer, value.priceTargetCurrency)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value.rating)
        writer.name("ratingEnum")
        nullableIntAdapter.toJson(writer, value.ratingEnum)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }
}
