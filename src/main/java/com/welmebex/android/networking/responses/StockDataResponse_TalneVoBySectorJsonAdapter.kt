/*
 * Converts the TalneVoBySector object, which holds three optional lists (analysts, bloggers and
 * insiders), between JSON and its Kotlin class. Each list gets its own collection adapter,
 * resolved from Moshi when the adapter is constructed. Each item in a list is handled by whatever
 * adapter Moshi holds for that item class. fromJson reads keys in any order and ignores unknown
 * ones. toJson always emits the three keys in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StockDataResponse_TalneVoBySectorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.TalneVoBySector>() {
    /**
     * The indices 0, 1 and 2 returned by selectName come from this order, and the branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analysts", "bloggers",
            "insiders")

    /**
     * The parameterized List type makes Moshi build a collection adapter that reads a JSON array
     * and hands each element to the Analyst adapter. A key that is absent or null leaves the list
     * null, which is different from an empty list.
     */
    private val nullableListOfNullableAnalystAdapter:
            JsonAdapter<List<StockDataResponse.TalneVoBySector.Analyst?>?> =
            moshi.adapter<List<StockDataResponse.TalneVoBySector.Analyst?>?>(Types.newParameterizedType(List::class.java,
            StockDataResponse.TalneVoBySector.Analyst::class.java), emptySet(), "analysts")

    private val nullableListOfNullableBloggerAdapter:
            JsonAdapter<List<StockDataResponse.TalneVoBySector.Blogger?>?> =
            moshi.adapter<List<StockDataResponse.TalneVoBySector.Blogger?>?>(Types.newParameterizedType(List::class.java,
            StockDataResponse.TalneVoBySector.Blogger::class.java), emptySet(), "bloggers")

    private val nullableListOfNullableInsiderAdapter:
            JsonAdapter<List<StockDataResponse.TalneVoBySector.Insider?>?> =
            moshi.adapter<List<StockDataResponse.TalneVoBySector.Insider?>?>(Types.newParameterizedType(List::class.java,
            StockDataResponse.TalneVoBySector.Insider::class.java), emptySet(), "insiders")

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.TalneVoBySector").append(')')
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.TalneVoBySector {
        var analysts: List<StockDataResponse.TalneVoBySector.Analyst?>? = null
        var bloggers: List<StockDataResponse.TalneVoBySector.Blogger?>? = null
        var insiders: List<StockDataResponse.TalneVoBySector.Insider?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside the table, whatever their value's shape, are skipped, so they are lost
            // if the object is written back out.
            when (reader.selectName(options)) {
                0 -> analysts = nullableListOfNullableAnalystAdapter.fromJson(reader)
                1 -> bloggers = nullableListOfNullableBloggerAdapter.fromJson(reader)
                2 -> insiders = nullableListOfNullableInsiderAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.TalneVoBySector(
            analysts = analysts,
            bloggers = bloggers,
            insiders = insiders
        )
    }

    /**
     * Throws on null instead of writing JSON null. Whether a null list appears as a null entry or
     * is left out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: StockDataResponse.TalneVoBySector?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analysts")
        nullableListOfNullableAnalystAdapter.toJson(writer, value.analysts)

        writer.name("bloggers")
        nullableListOfNullableBloggerAdapter.toJson(writer, value.bloggers)

        writer.name("insiders")
        nullableListOfNullableInsiderAdapter.toJson(writer, value.insiders)

        writer.endObject()
    }
}
