/*
 * Converts between JSON objects and ExpertStocksResponseItem.StockRatingData values, the nested
 * rating records inside a stock item. Delegate adapters for each distinct property type are
 * resolved once from the Moshi instance and shared by all properties of that type. fromJson maps
 * keys to thirteen locals by their options index and ignores unknown keys. toJson writes the same
 * thirteen names back in the same order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType

import java.time.LocalDateTime

class ExpertStocksResponseItem_StockRatingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertStocksResponseItem.StockRatingData>() {

    /**
     * The order here defines the numbers used in fromJson: action is 0 and stockName is 12. Any
     * change must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "actionId",
            "convertedPriceTarget", "convertedPriceTargetCurrencyCode", "link",
            "priceTarget", "priceTargetCurrencyCode", "quoteTitle", "rating",
            "ratingDate", "ratingId", "siteName", "stockName")

    /**
     * Serves all six string properties: action, link, quoteTitle, rating, siteName and stockName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "action")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "actionId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "convertedPriceTarget")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(CurrencyType::class.java,
            emptySet(), "convertedPriceTargetCurrencyCode")

    /**
     * Both priceTarget and priceTargetCurrencyCode go through this untyped delegate, so a JSON
     * number arrives as Double and a string as String.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "priceTarget")

    /**
     * Building this adapter fails unless the Moshi instance can supply an adapter for
     * LocalDateTime. That registered adapter alone decides the accepted text format of ratingDate.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java,
            emptySet(), "ratingDate")

    /**
     * ratingId becomes a RatingType through whichever adapter the Moshi instance supplies for that
     * type.
     */
    private val nullableRatingTypeAdapter: JsonAdapter<RatingType?> = moshi.adapter(RatingType::class.java,
            emptySet(), "ratingId")

    /**
     * The capacity of 62 matches the result: 21 characters for the prefix, 40 for the dotted class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("ExpertStocksResponseItem.StockRatingData").append(')')
    }

    /**
     * A missing key and a JSON null both leave a property null. A repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): ExpertStocksResponseItem.StockRatingData? {
        var action: String? = null
        var actionId: Int? = null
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
        // This throws when the reader is not at an object, so a JSON null here fails unless the
        // caller wraps this adapter with nullSafe().
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> actionId = nullableIntAdapter.fromJson(reader)
                2 -> convertedPriceTarget = nullableDoubleAdapter.fromJson(reader)
                3 -> convertedPriceTargetCurrencyCode = nullableCurrencyTypeAdapter.fromJson(reader)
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
                    // Skipping the value after the name keeps the reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every constructor argument is nullable, so an empty object produces a record with all
        // thirteen fields null.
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
     * Only the record itself must be non-null; null properties are passed on to their delegates.
     */
    override fun toJson(writer: JsonWriter, value: ExpertStocksResponseItem.StockRatingData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order. Entries with null values are kept or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.name("actionId")
        nullableIntAdapter.toJson(writer, value.actionId)
        writer.name("convertedPriceTarget")
        nullableDoubleAdapter.toJson(writer, value.convertedPriceTarget)
        writer.name("convertedPriceTargetCurrencyCode")
        nullableCurrencyTypeAdapter.toJson(writer, value.convertedPriceTargetCurrencyCode)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("priceTarget")
        nullableAnyAdapter.toJson(writer, value.priceTarget)
        writer.name("priceTargetCurrencyCode")
        nullableAnyAdapter.toJson(writer, value.priceTargetCurrencyCode)
        writer.name("quoteTitle")
        nullableStringAdapter.toJson(writer, value.quoteTitle)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value.rating)
        writer.name("ratingDate")
        // This uses the same LocalDateTime delegate as fromJson, so reading and writing share one
        // date format.
        nullableLocalDateTimeAdapter.toJson(writer, value.ratingDate)
        writer.name("ratingId")
        nullableRatingTypeAdapter.toJson(writer, value.ratingId)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value.siteName)
        writer.name("stockName")
        nullableStringAdapter.toJson(writer, value.stockName)
        writer.endObject()
    }
}
