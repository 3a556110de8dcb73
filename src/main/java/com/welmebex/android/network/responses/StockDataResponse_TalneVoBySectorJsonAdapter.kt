/*
 * Reads and writes the sector breakdown object, whose analysts, bloggers and insiders keys each
 * hold a JSON array. Each array goes to a list adapter that Moshi builds for its element type.
 * fromJson collects the three lists into locals and constructs the model after the closing brace.
 * toJson writes them back under the same names in the same fixed order. The lists are independent,
 * so one missing array leaves only that property null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter for TalneVoBySector, which holds three independent lists.
 */
class StockDataResponse_TalneVoBySectorJsonAdapter(moshi: Moshi) :
        JsonAdapter<StockDataResponse.TalneVoBySector>() {
    /**
     * The index order fixes the branch numbers in fromJson: 0 is analysts, 1 is bloggers and 2 is
     * insiders.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "analysts", "bloggers", "insiders"
    )

    /**
     * Types.newParameterizedType builds the List<Analyst> type, so Moshi returns a collection
     * adapter that parses each array element through the adapter it resolves for Analyst. The two
     * adapters below do the same for their element types.
     */
    private val nullableListOfNullableAnalystAdapter: JsonAdapter<List<StockDataResponse.TalneVoBySector.Analyst>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java, StockDataResponse.TalneVoBySector.Analyst::class.java
                    ), emptySet(), "analysts"
            )

    private val nullableListOfNullableBloggerAdapter: JsonAdapter<List<StockDataResponse.TalneVoBySector.Blogger>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java, StockDataResponse.TalneVoBySector.Blogger::class.java
                    ), emptySet(), "bloggers"
            )

    private val nullableListOfNullableInsiderAdapter: JsonAdapter<List<StockDataResponse.TalneVoBySector.Insider>?> =
            moshi.adapter(
                    Types.newParameterizedType(
                            List::class.java, StockDataResponse.TalneVoBySector.Insider::class.java
                    ), emptySet(), "insiders"
            )

    override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.TalneVoBySector)"

    override fun fromJson(reader: JsonReader): StockDataResponse.TalneVoBySector {
        var analysts: List<StockDataResponse.TalneVoBySector.Analyst>? = null
        var bloggers: List<StockDataResponse.TalneVoBySector.Blogger>? = null
        var insiders: List<StockDataResponse.TalneVoBySector.Insider>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> analysts = nullableListOfNullableAnalystAdapter.fromJson(reader)
                1 -> bloggers = nullableListOfNullableBloggerAdapter.fromJson(reader)
                2 -> insiders = nullableListOfNullableInsiderAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is not consumed by selectName, so the name is skipped
                    // first and then its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key and an explicit JSON null both leave a list null, while [] gives an empty
        // list.
        return StockDataResponse.TalneVoBySector(
                analysts = analysts,
                bloggers = bloggers,
                insiders = insiders
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.TalneVoBySector?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Null lists still get their names written. Under Moshi's default writer settings the null
        // value drops its name from the output.
        writer.beginObject()
        writer.name("analysts")
        nullableListOfNullableAnalystAdapter.toJson(writer, value_.analysts)
        writer.name("bloggers")
        nullableListOfNullableBloggerAdapter.toJson(writer, value_.bloggers)
        writer.name("insiders")
        nullableListOfNullableInsiderAdapter.toJson(writer, value_.insiders)
        writer.endObject()
    }
}
