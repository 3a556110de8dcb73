/*
 * Converts the YearAgo landmark-price object to and from JSON with Moshi, mapping the keys "d",
 * "date" and "p" onto the constructor arguments of the same names. Reading walks the object once
 * and matches each key against a fixed option table, while writing emits the three keys in a fixed
 * order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_LandmarkPrices_YearAgoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo>() {

    /**
     * Positions in this list are the indices selectName returns, so they must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("d", "date", "p")

    /**
     * Serves both the "d" and "date" keys, though it is requested under the name "d".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "d"
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "p")

    override fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo {
        var d: String? = null
        var date: String? = null
        var p: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and a key never seen leaves its variable
            // null, so {"d":"x","p":1.5,"q":2} takes indices 0, 2 and -1 and gives YearAgo("x",
            // null, 1.5).
            when (reader.selectName(options)) {
                0 -> d = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> p = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo(
            d, date, p
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("d")
        nullableStringAdapter.toJson(writer, value_.d)

        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)

        writer.name("p")
        nullableDoubleAdapter.toJson(writer, value_.p)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo)"
}
