/*
 * Converts between a JSON object and CompareStocksPerformanceResponse.Performance using only the
 * keys historicalPerformance and ticker. fromJson matches each key against the options table and
 * passes its value to one of two nested adapters, both fetched once from Moshi in the constructor.
 * toJson writes the same two keys, in the same order, through those same adapters.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class CompareStocksPerformanceResponse_PerformanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompareStocksPerformanceResponse.Performance>() {
    /**
     * selectName returns a name's position in this table, so the when branches in fromJson depend
     * on this order: historicalPerformance is 0 and ticker is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("historicalPerformance",
        "ticker")

    /**
     * The parameterized List type makes Moshi return a collection adapter that reads each element
     * with the adapter it holds for HistoricalPerformance.
     */
    private val nullableListOfNullableHistoricalPerformanceAdapter:
            JsonAdapter<List<CompareStocksPerformanceResponse.Performance.HistoricalPerformance?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CompareStocksPerformanceResponse.Performance.HistoricalPerformance::class.java),
            emptySet(),
        "historicalPerformance")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "ticker")

    @Volatile
    private var constructorRef: Constructor<CompareStocksPerformanceResponse.Performance>? = null

    /**
     * The capacity 66 equals the label's length: 21 characters for the prefix, 44 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("CompareStocksPerformanceResponse.Performance").append(')')
    }

    override fun fromJson(reader: JsonReader): CompareStocksPerformanceResponse.Performance {
        var historicalPerformance: List<CompareStocksPerformanceResponse.Performance.HistoricalPerformance?>? =
            null
        var ticker: String? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value, and a key that never appears leaves its
        // variable null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> historicalPerformance =
                    nullableListOfNullableHistoricalPerformanceAdapter.fromJson(reader)
            1 -> ticker = nullableStringAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // selectName leaves an unmatched name unread, so it is skipped before its value,
                // and skipValue drops that value whole, nested content included.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // The remaining constructor parameter keeps its default value.
        return CompareStocksPerformanceResponse.Performance(
            historicalPerformance, ticker,
        )
    }

    /**
     * With serializeNulls off, JsonWriter drops a name whose value is null, so a null list or
     * ticker is left out of the output.
     */
    override fun toJson(writer: JsonWriter, value_: CompareStocksPerformanceResponse.Performance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("historicalPerformance")
        nullableListOfNullableHistoricalPerformanceAdapter.toJson(writer, value_.historicalPerformance)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
