/*
 * Maps one JSON object to a StockDataResponse.CyraToData.HoldingsByTime and back, using one child
 * adapter per field type fetched from Moshi at construction. fromJson fills locals by key index
 * and builds the object after the closing brace. toJson writes the four keys in the order of
 * options.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

/**
 * Reads and writes one entry of CyraToData.holdingsByTime. All four fields are optional and
 * default to null.
 */
class StockDataResponse_CyraToData_HoldingsByTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.CyraToData.HoldingsByTime>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "holdingAmount",
            "institutionHoldingPercentage", "isComplete")

    /**
     * Moshi has no built-in adapter for LocalDateTime, so one must be registered on the Moshi
     * instance. Without it, this lookup throws IllegalArgumentException when this adapter is
     * constructed.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * A JSON number with a fraction or outside Long range is rejected by the reader with
     * JsonDataException rather than rounded, e.g. 1.5 for holdingAmount fails.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "holdingAmount")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "institutionHoldingPercentage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isComplete")
    
    override fun fromJson(jsonReader: JsonReader): StockDataResponse.CyraToData.HoldingsByTime {
        var date: LocalDateTime? = null
		var holdingAmount: Long? = null
		var institutionHoldingPercentage: Double? = null
		var isComplete: Boolean? = null
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(this.options)) {
                0 -> date = this.nullableLocalDateTimeAdapter.fromJson(jsonReader)
                1 -> holdingAmount = this.nullableLongAdapter.fromJson(jsonReader)
				2 -> institutionHoldingPercentage = this.nullableDoubleAdapter.fromJson(jsonReader)
				3 -> isComplete = this.nullableBooleanAdapter.fromJson(jsonReader)
                -1 -> {
                    // selectName leaves an unmatched name unread, hence skipName comes first. The
                    // pair then drops the unknown key together with its whole value.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        // All four arguments are passed by name, so any default values declared in HoldingsByTime
        // never take effect here.
        return StockDataResponse.CyraToData.HoldingsByTime(
                date = date,
		        holdingAmount=holdingAmount,
		        institutionHoldingPercentage=institutionHoldingPercentage,
		        isComplete=isComplete
        )
    }

    override fun toJson(jsonWriter: JsonWriter, value_: StockDataResponse.CyraToData.HoldingsByTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        // Keys come out in option order whatever order they arrived in, so a round trip can
        // reorder keys while keeping their values.
        jsonWriter.name("date")
        this.nullableLocalDateTimeAdapter.toJson(jsonWriter, value_.date)
        jsonWriter.name("holdingAmount")
        this.nullableLongAdapter.toJson(jsonWriter, value_.holdingAmount)
		jsonWriter.name("institutionHoldingPercentage")
		this.nullableDoubleAdapter.toJson(jsonWriter, value_.institutionHoldingPercentage)
		jsonWriter.name("isComplete")
		this.nullableBooleanAdapter.toJson(jsonWriter, value_.isComplete)
        jsonWriter.endObject()
    }

    override fun toString(): String {
        // 21 + 43 + 1 = 65 characters, within the capacity of 68.
        val sb = StringBuilder(68)
        sb.append("GeneratedJsonAdapter(").append("StockDataResponse.CyraToData.HoldingsByTime").append(')')
        return sb.toString()
    }
}
