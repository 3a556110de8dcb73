/*
 * Converts one JSON object to a StockDataResponse.CyraToData and back. The child adapters for the
 * two lists and the number types are fetched from Moshi once, in the constructor, and reused on
 * every call. fromJson matches each key to its index in options and stores the value in a local.
 * It builds the object only after the closing brace. toJson writes the six keys in a fixed order,
 * whatever order they were read in.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes StockDataResponse.CyraToData. The two lists are handed to list adapters from
 * Moshi, which read each element with that element type's adapter.
 */
class StockDataResponse_CyraToDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.CyraToData>() {
    /**
     * The position of each name here is its branch number in fromJson, so a new key must go into
     * both places at matching positions. Names must match exactly, including case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("holdingsByTime",
            "institutionalHoldings", "sentiment", "stockID", "trendAction", "trendValue")

    /**
     * Types.newParameterizedType builds the type List<HoldingsByTime>, so Moshi returns its
     * collection adapter, which reads a JSON array and passes each element to the adapter it
     * resolves for HoldingsByTime.
     */
    private val nullableListOfNullableHoldingsByTimeAdapter: JsonAdapter<List<StockDataResponse.CyraToData
    .HoldingsByTime>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            StockDataResponse.CyraToData.HoldingsByTime::class.java), emptySet(), "holdingsByTime")

    private val nullableListOfNullableInstitutionalHoldingAdapter:
            JsonAdapter<List<StockDataResponse.CyraToData.InstitutionalHolding>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    StockDataResponse.CyraToData.InstitutionalHolding::class.java), emptySet(),
                    "institutionalHoldings")


    /**
     * Shared by sentiment and trendValue. The last argument only names the field in Moshi's lookup
     * error messages, so one instance serves every field of this type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "sentiment")

    /**
     * Serves stockID and trendAction in the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "stockID")
    
    override fun fromJson(jsonReader: JsonReader): StockDataResponse.CyraToData {
        var holdingsByTime: List<StockDataResponse.CyraToData.HoldingsByTime>? = null
		var institutionalHoldings: List<StockDataResponse.CyraToData.InstitutionalHolding>?  =
		        null
		var sentiment: Double? = null
		var stockID: Int? = null
		var trendAction: Int? = null
		var trendValue: Double? = null
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            // selectName returns the matched index in options, or -1 for a name not listed. A key
            // that appears twice is read twice, and the later value wins.
            when (jsonReader.selectName(this.options)) {
                0 -> holdingsByTime = this.nullableListOfNullableHoldingsByTimeAdapter.fromJson(jsonReader)
                1 -> institutionalHoldings = this.nullableListOfNullableInstitutionalHoldingAdapter.fromJson(jsonReader)
				2 -> sentiment = this.nullableDoubleAdapter.fromJson(jsonReader)
				3 -> stockID = this.nullableIntAdapter.fromJson(jsonReader)
				4 -> trendAction = this.nullableIntAdapter.fromJson(jsonReader)
				5 -> trendValue = this.nullableDoubleAdapter.fromJson(jsonReader)
                -1 -> {
                    // On -1 the name has not been consumed, so skipName must run before skipValue
                    // discards the value with any nested object or array. Unknown keys are
                    // therefore ignored, not rejected.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        return StockDataResponse.CyraToData(
		        holdingsByTime=holdingsByTime,
				institutionalHoldings=institutionalHoldings,
				sentiment=sentiment,
				stockID = stockID,
				trendAction=trendAction,
				trendValue=trendValue
        )
    }

    /**
     * A null CyraToData throws; callers wrap this adapter with nullSafe() to write null. Keys
     * are written in the same order as options.
     */
    override fun toJson(jsonWriter: JsonWriter, value_: StockDataResponse.CyraToData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        // Every key is written. For a null property, a null-safe child adapter calls nullValue(),
        // and JsonWriter then drops the value and its name unless serializeNulls is enabled.
        jsonWriter.name("holdingsByTime")
        this.nullableListOfNullableHoldingsByTimeAdapter.toJson(jsonWriter, value_.holdingsByTime)
        jsonWriter.name("institutionalHoldings")
        this.nullableListOfNullableInstitutionalHoldingAdapter.toJson(jsonWriter, value_
                .institutionalHoldings)
		jsonWriter.name("sentiment")
		this.nullableDoubleAdapter.toJson(jsonWriter, value_.sentiment)
        jsonWriter.name("stockID")
        this.nullableIntAdapter.toJson(jsonWriter, value_.stockID)
		jsonWriter.name("trendAction")
		this.nullableIntAdapter.toJson(jsonWriter, value_.trendAction)
		jsonWriter.name("trendValue")
		this.nullableDoubleAdapter.toJson(jsonWriter, value_.trendValue)
        jsonWriter.endObject()
    }

    override fun toString(): String {
        // The text built is 21 + 28 + 1 = 50 characters, which fits the initial capacity of 53.
        val sb = StringBuilder(53)
        sb.append("GeneratedJsonAdapter(").append("StockDataResponse.CyraToData").append(')')
        return sb.toString()
    }
}
