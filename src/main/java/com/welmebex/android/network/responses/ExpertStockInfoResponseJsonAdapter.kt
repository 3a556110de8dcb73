/*
 * Reads and writes ExpertStockInfoResponse as a JSON object through Moshi. fromJson matches each
 * name against options and reads the value with the adapter for its type. It builds the response
 * once the object closes and skips names not in options. toJson emits all five names in options
 * order. The three adapters come from the constructor's Moshi and are shared between fields of the
 * same type.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExpertStockInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertStockInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("avgProfit", "goodRecs",
        "lastRatingPrice", "ratings", "totalRecs")

    /**
     * javaObjectType asks for the boxed Double adapter, which accepts JSON null where the
     * primitive double adapter would not. Serves avgProfit and lastRatingPrice, and a whole number
     * such as 12 reads as 12.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "avgProfit")

    /**
     * Serves goodRecs and totalRecs, and a number that is not an exact Int, such as 2.5, makes
     * reading fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "goodRecs")

    /**
     * The parameterized List type makes Moshi read a JSON array, decoding each element with the
     * StockRatingData adapter it holds.
     */
    private val nullableListOfNullableStockRatingDataAdapter:
            JsonAdapter<List<ExpertStocksResponseItem.StockRatingData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ExpertStocksResponseItem.StockRatingData::class.java), emptySet(), "ratings")

    override fun fromJson(reader: JsonReader): ExpertStockInfoResponse {
        var avgProfit: Double? = null
        var goodRecs: Int? = null
        var lastRatingPrice: Double? = null
        var ratings: List<ExpertStocksResponseItem.StockRatingData>? = null
        var totalRecs: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avgProfit = nullableDoubleAdapter.fromJson(reader)
                1 -> goodRecs = nullableIntAdapter.fromJson(reader)
                2 -> lastRatingPrice = nullableDoubleAdapter.fromJson(reader)
                3 -> ratings = nullableListOfNullableStockRatingDataAdapter.fromJson(reader)
                4 -> totalRecs = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is left at whatever follows this
        // object.
        reader.endObject()
        return ExpertStockInfoResponse(
            avgProfit = avgProfit,
            goodRecs = goodRecs,
            lastRatingPrice = lastRatingPrice,
            ratings = ratings,
            totalRecs = totalRecs
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpertStockInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avgProfit")
        nullableDoubleAdapter.toJson(writer, value_.avgProfit)
        writer.name("goodRecs")
        nullableIntAdapter.toJson(writer, value_.goodRecs)
        writer.name("lastRatingPrice")
        nullableDoubleAdapter.toJson(writer, value_.lastRatingPrice)
        writer.name("ratings")
        nullableListOfNullableStockRatingDataAdapter.toJson(writer, value_.ratings)
        writer.name("totalRecs")
        nullableIntAdapter.toJson(writer, value_.totalRecs)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ExpertStockInfoResponse").append(')')
    }
}
