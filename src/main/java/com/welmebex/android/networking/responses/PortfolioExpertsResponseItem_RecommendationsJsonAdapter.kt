/*
 * Converts the Recommendations object to and from a JSON object with the keys good, ratio and
 * total, using one Moshi Int adapter for both count fields and one Double adapter for ratio.
 * Reading fills a local for each matched key, skips unknown keys and builds the object after the
 * closing brace; writing emits the three keys in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioExpertsResponseItem_RecommendationsJsonAdapter(moshi: Moshi):
    JsonAdapter<PortfolioExpertsResponseItem.Recommendations>() {

    /**
     * selectName returns the index of a matching key in this list, so the order here must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("good", "ratio", "total")
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableDoubleAdapter: JsonAdapter<Double?>

    init {
        val types = emptySet<Annotation>()
        // The boxed Int type lets the adapter carry JSON null, and this same adapter is reused for
        // total.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, types, "good")
        nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, types, "ratio")
    }

    override fun toString() = "GeneratedJsonAdapter(${"PortfolioExpertsResponseItem.Recommendations"})"

    override fun fromJson(reader: JsonReader): PortfolioExpertsResponseItem.Recommendations {
        var good: Int? = null
        var ratio: Double? = null
        var total: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Example: {"good":3,"x":true} sets good to 3, skips x and yields Recommendations(3,
            // null, null); if a key repeats, its last value wins.
            when (reader.selectName(options)) {
                0 -> good = nullableIntAdapter.fromJson(reader)
                1 -> ratio = nullableDoubleAdapter.fromJson(reader)
                2 -> total = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return PortfolioExpertsResponseItem.Recommendations(good, ratio, total)
    }

    override fun toJson(writer: JsonWriter, value: PortfolioExpertsResponseItem.Recommendations?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("good")
        nullableIntAdapter.toJson(writer, value.good)
        writer.name("ratio")
        nullableDoubleAdapter.toJson(writer, value.ratio)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.endObject()
    }
}
