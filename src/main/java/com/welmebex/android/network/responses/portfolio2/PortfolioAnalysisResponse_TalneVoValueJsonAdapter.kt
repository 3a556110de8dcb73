/*
 * Converts PortfolioAnalysisResponse.TalneVoValue, an entry with displayName, stockTypeId, ticker
 * and value, to and from a JSON object. Three adapters from Moshi parse these fields, and the
 * String adapter is used for both displayName and ticker. fromJson assigns each recognised key to
 * a local variable, skips other keys and builds the result after the closing brace. toJson writes
 * the four keys in the option-list order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.StockTypeId

class PortfolioAnalysisResponse_TalneVoValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioAnalysisResponse.TalneVoValue>() {
    /**
     * The position in this list is the branch number in fromJson: displayName 0, stockTypeId 1,
     * ticker 2, value 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "stockTypeId",
            "ticker", "value")

    /**
     * Both displayName and ticker are read and written with this one adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "displayName")

    /**
     * How a JSON value becomes a StockTypeId is decided by the adapter Moshi supplies for that
     * type.
     */
    private val stockTypeIdAdapter: JsonAdapter<StockTypeId> = moshi.adapter(StockTypeId::class.java,
            emptySet(), "stockTypeId")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "value")

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PortfolioAnalysisResponse.TalneVoValue").append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioAnalysisResponse.TalneVoValue {
        reader.beginObject()
        var displayName: String? = null
        var stockTypeId: StockTypeId? = null
        var ticker: String? = null
        var value: Double? = null
        // A missing key leaves its field null in the result. A repeated key keeps the last value
        // read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> displayName = stringAdapter.fromJson(reader)

                1 -> stockTypeId = stockTypeIdAdapter.fromJson(reader)

                // Index 2 reuses the displayName adapter, because ticker is also a String.
                2 -> ticker = stringAdapter.fromJson(reader)

                3 -> value = doubleAdapter.fromJson(reader)

                -1 -> {
                    // Consuming both the unknown name and its value keeps the next selectName call
                    // positioned on a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is passed by name, so any field not found in the JSON reaches the
        // constructor as null.
        return PortfolioAnalysisResponse.TalneVoValue(
                displayName = displayName,
                stockTypeId = stockTypeId,
                ticker = ticker,
                value = value)
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioAnalysisResponse.TalneVoValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written as displayName, stockTypeId, ticker, value. This matches the option
        // list, but the input order has no effect on it.
        writer.beginObject()
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("stockTypeId")
        stockTypeIdAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.ticker)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
