/*
 * Converts the JSON object for one expert stock rating into
 * ExpertStocksResponseItem.StockRatingData and back with Moshi. Reading walks the object's names
 * once, matches each against a fixed name table by position, and passes the value to a per-type
 * adapter obtained from Moshi when this adapter is constructed. Writing emits the same thirteen
 * names in table order through those same adapters. Every field is a val and all parsing state
 * lives in locals, so one instance can serve any number of reads and writes.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.RatingType
import java.time.LocalDateTime

class ExpertStocksResponseItem_StockRatingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertStocksResponseItem.StockRatingData>() {
    /**
     * Order matters: selectName returns the position of the matched name in this list, so action
     * is 0 and stockName is 12, and the when branches in fromJson must keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "actionId",
            "convertedPriceTarget", "convertedPriceTargetCurrencyCode", "link", "priceTarget",
            "priceTargetCurrencyCode", "quoteTitle", "rating", "ratingDate", "ratingId", "siteName",
            "stockName")

    /**
     * One String adapter is shared by all six text properties. The last argument only names a
     * property in Moshi's error message if no adapter can be found, so using action here affects
     * nothing when reading.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "action")

    private val nullableExpertOperationActionAdapter: JsonAdapter<ExpertOperationAction?> =
            moshi.adapter(ExpertOperationAction::class.java, emptySet(), "actionId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "convertedPriceTarget")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
            moshi.adapter(CurrencyType::class.java, emptySet(),
            "convertedPriceTargetCurrencyCode")

    /**
     * priceTarget and priceTargetCurrencyCode share this untyped adapter, which yields whatever
     * the JSON holds: a number becomes a Double (12 reads as 12.0), a string a String, an object a
     * Map, an array a List.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "priceTarget")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "ratingDate")

    private val nullableRatingTypeAdapter: JsonAdapter<RatingType?> =
            moshi.adapter(RatingType::class.java, emptySet(),
            "ratingId")

    /**
     * Properties absent from the JSON stay null, and a name seen twice keeps its last value
     * because each match just reassigns the local. beginObject fails if the current value is not
     * an object.
     */
    override fun fromJson(reader: JsonReader): ExpertStocksResponseItem.StockRatingData {
        var action: String? = null
        var actionId: ExpertOperationAction? = null
        var convertedPriceTarget: Double? = null
        var convertedPriceTargetCurrencyCode: CurrencyType? = null
        var link: String? = null
        var priceTarget: Any? = null
        var priceTargetCurrencyCode: Any? = null
        var quoteTitle: String? = null
        var rating: String? = null
        var ratingDate: LocalDateTime? = null
        var ratingId: RatingType? = null
        var siteName: String? = null
        var stockName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options gives -1 and is left unconsumed, which is why the unknown
            // branch must skip the name before its value.
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> actionId = nullableExpertOperationActionAdapter.fromJson(reader)
                2 -> convertedPriceTarget = nullableDoubleAdapter.fromJson(reader)
                3 -> convertedPriceTargetCurrencyCode =
                        nullableCurrencyTypeAdapter.fromJson(reader)
                4 -> link = nullableStringAdapter.fromJson(reader)
                5 -> priceTarget = nullableAnyAdapter.fromJson(reader)
                6 -> priceTargetCurrencyCode = nullableAnyAdapter.fromJson(reader)
                7 -> quoteTitle = nullableStringAdapter.fromJson(reader)
                8 -> rating = nullableStringAdapter.fromJson(reader)
                9 -> ratingDate = nullableLocalDateTimeAdapter.fromJson(reader)
                10 -> ratingId = nullableRatingTypeAdapter.fromJson(reader)
                11 -> siteName = nullableStringAdapter.fromJson(reader)
                12 -> stockName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects or arrays included, leaving
                    // the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExpertStocksResponseItem.StockRatingData(
                action = action,
                actionId = actionId,
                convertedPriceTarget = convertedPriceTarget,
                convertedPriceTargetCurrencyCode = convertedPriceTargetCurrencyCode,
                link = link,
                priceTarget = priceTarget,
                priceTargetCurrencyCode = priceTargetCurrencyCode,
                quoteTitle = quoteTitle,
                rating = rating,
                ratingDate = ratingDate,
                ratingId = ratingId,
                siteName = siteName,
                stockName = stockName
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers that need null output
     * must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ExpertStocksResponseItem.StockRatingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen names are written in options order whether or not the value is null.
        // Moshi's writer drops a name whose value is written as null unless serializeNulls is on.
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("actionId")
        nullableExpertOperationActionAdapter.toJson(writer, value_.actionId)
        writer.name("convertedPriceTarget")
        nullableDoubleAdapter.toJson(writer, value_.convertedPriceTarget)
        writer.name("convertedPriceTargetCurrencyCode")
        nullableCurrencyTypeAdapter.toJson(writer, value_.convertedPriceTargetCurrencyCode)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("priceTarget")
        nullableAnyAdapter.toJson(writer, value_.priceTarget)
        writer.name("priceTargetCurrencyCode")
        nullableAnyAdapter.toJson(writer, value_.priceTargetCurrencyCode)
        writer.name("quoteTitle")
        nullableStringAdapter.toJson(writer, value_.quoteTitle)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value_.rating)
        writer.name("ratingDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.ratingDate)
        writer.name("ratingId")
        nullableRatingTypeAdapter.toJson(writer, value_.ratingId)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value_.siteName)
        writer.name("stockName")
        nullableStringAdapter.toJson(writer, value_.stockName)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(ExpertStocksResponseItem.StockRatingData)"
}
