/*
 * Maps the buy, hold and sell values of an analyst's distribution between a JSON object and the
 * Distribution type. All three are nullable Doubles handled by a single shared adapter. Missing
 * keys stay null, unknown keys are skipped along with their values, and writing always emits the
 * three keys in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResearchFirmAnalystResponse_FirmAnalyst_DistributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResearchFirmAnalystResponse.FirmAnalyst.Distribution>() {

    /**
     * selectName maps buy, hold and sell to 0, 1 and 2, which matches the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")

    /**
     * This one adapter reads and writes all three fields.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "buy")

    override fun fromJson(reader: JsonReader): ResearchFirmAnalystResponse.FirmAnalyst.Distribution {
        reader.beginObject()
        var buy: Double? = null
        var hold: Double? = null
        var sell: Double? = null
        while (reader.hasNext()) {
            // For {"sell":0.2,"note":"x","buy":0.5} the result has buy 0.5, hold null and sell
            // 0.2, and note is skipped.
            when (reader.selectName(options)) {
                0 -> buy = doubleAdapter.fromJson(reader)
                1 -> hold = doubleAdapter.fromJson(reader)
                2 -> sell = doubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResearchFirmAnalystResponse.FirmAnalyst.Distribution(
                buy = buy,
                hold = hold,
                sell = sell
                )
    }

    override fun toJson(writer: JsonWriter,
            value: ResearchFirmAnalystResponse.FirmAnalyst.Distribution?) {
        // A null input throws; wrap this adapter with nullSafe() to allow a null Distribution.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buy")
        doubleAdapter.toJson(writer, value.buy)
        writer.name("hold")
        doubleAdapter.toJson(writer, value.hold)
        writer.name("sell")
        doubleAdapter.toJson(writer, value.sell)
        writer.endObject()
    }

    /**
     * 74 is 21 prefix characters plus 52 for the type name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(").append("ResearchFirmAnalystResponse.FirmAnalyst.Distribution")
            .append(')')
    }
}
