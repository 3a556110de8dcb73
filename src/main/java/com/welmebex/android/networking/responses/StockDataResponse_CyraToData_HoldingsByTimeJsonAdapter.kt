/*
 * Reads and writes one HoldingsByTime entry of the CyraTo holdings list as a JSON object with four
 * keys. fromJson matches each key against the option table and decodes it with the matching
 * nullable adapter. It builds the entry once the object closes, skipping unmatched keys and
 * leaving absent ones null. toJson writes the same four keys in table order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_CyraToData_HoldingsByTimeJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockDataResponse.CyraToData.HoldingsByTime>(){

    /**
     * A name's position in this table is the number selectName returns. The key spelled
     * institutionHoldingPercentage is index 2 and is read into the local
     * institutionalHoldingPercentage.
     */
    private val options: JsonReader.Options
            = JsonReader.Options.of("date", "holdingAmount",
            "institutionHoldingPercentage", "isComplete")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * Boxed types are used for every field here, so a JSON null comes back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>
        = moshi.adapter(Int::class.javaObjectType, emptySet(), "holdingAmount")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "institutionHoldingPercentage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isComplete")

    override fun toString(): String {
        return buildString(68) {
            append("GeneratedJsonAdapter(").append("StockDataResponse.CyraToData.HoldingsByTime").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.CyraToData.HoldingsByTime {

        var date: String? = null
        var institutionalHoldingPercentage: Double? = null
        var holdingAmount: Int? = null
        var isComplete: Boolean? = null

        // Keys can come in any order, and a key that appears twice keeps the value read last.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> holdingAmount = nullableIntAdapter.fromJson(reader)
                2 -> institutionalHoldingPercentage = nullableDoubleAdapter.fromJson(reader)
                3 -> isComplete = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object yields an entry whose four fields are all null.
        return StockDataResponse.CyraToData.HoldingsByTime(date,
            holdingAmount,
            institutionalHoldingPercentage,
            isComplete)
    }

    override fun toJson(writer: JsonWriter, value: StockDataResponse.CyraToData.HoldingsByTime?) {

        // A null entry is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("holdingAmount")
        nullableIntAdapter.toJson(writer, value.holdingAmount)
        writer.name("institutionHoldingPercentage")
        nullableDoubleAdapter.toJson(writer, value.institutionHoldingPercentage)
        writer.name("isComplete")
        nullableBooleanAdapter.toJson(writer, value.isComplete)
        writer.endObject()
    }

}
