/*
 * Converts one ETF holding's HoldingData to and from a JSON object with thirteen optional keys.
 * The names are matched by position in a fixed options list. Six adapters cover the thirteen
 * fields, several of them shared by keys of the same type. fromJson fills local variables as keys
 * arrive and builds HoldingData once the object closes; unknown keys are skipped and missing ones
 * stay null. toJson writes every key, in the same order as the options list, through the same
 * adapters used for reading.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.StockTypeId

class EtfHoldingsResponse_EtfHolding_HoldingDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EtfHoldingsResponse.EtfHolding.HoldingData>() {
    /**
     * The thirteen names take indices 0 to 12 in this order. Each when branch in fromJson uses one
     * of these indices, so any insertion or reordering here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyName",
        "holdingCountryId",
        "holdingStockTypeId",
        "holdingCurrencyTypeId",
        "holdingSectorId",
        "holdingSmartScore",
        "holdingStockId",
        "holdingStockListingId",
        "holdingTicker",
        "isSupported",
        "marketValue",
        "numberOfShares",
        "weight")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "companyName")

    /**
     * Country and StockTypeId values are read and written through whatever adapters Moshi has
     * registered for those types. Their JSON form is decided there, not in this class.
     */
    private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java,
        emptySet(), "holdingCountryId")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> = moshi.adapter(StockTypeId::class.java,
        emptySet(), "holdingStockTypeId")

    /**
     * This one Int adapter serves all five integer keys, indices 3 to 7. The name passed here is
     * just the first of those keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "holdingCurrencyTypeId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSupported")

    /**
     * Shared by marketValue, numberOfShares and weight. A JSON number is read as a Double whether
     * or not it has a fraction.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "marketValue")

    override fun fromJson(reader: JsonReader): EtfHoldingsResponse.EtfHolding.HoldingData {
        var companyName: String? = null
        var holdingCountryId: Country? = null
        var holdingStockTypeId: StockTypeId? = null
        var holdingCurrencyTypeId: Int? = null
        var holdingSectorId: Int? = null
        var holdingSmartScore: Int? = null
        var holdingStockId: Int? = null
        var holdingStockListingId: Int? = null
        var holdingTicker: String? = null
        var isSupported: Boolean? = null
        var marketValue: Double? = null
        var numberOfShares: Double? = null
        var weight: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"holdingTicker":"X","extra":{"a":1},"weight":2.5}, index 8 sets holdingTicker,
            // -1 skips "extra" and its nested object, and 12 sets weight to 2.5. The other ten
            // fields stay null. If a key repeats, its last value wins.
            when (reader.selectName(options)) {
                0 -> companyName = nullableStringAdapter.fromJson(reader)
                1 -> holdingCountryId = nullableCountryAdapter.fromJson(reader)
                2 -> holdingStockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                3 -> holdingCurrencyTypeId = nullableIntAdapter.fromJson(reader)
                4 -> holdingSectorId = nullableIntAdapter.fromJson(reader)
                5 -> holdingSmartScore = nullableIntAdapter.fromJson(reader)
                6 -> holdingStockId = nullableIntAdapter.fromJson(reader)
                7 -> holdingStockListingId = nullableIntAdapter.fromJson(reader)
                8 -> holdingTicker = nullableStringAdapter.fromJson(reader)
                9 -> isSupported = nullableBooleanAdapter.fromJson(reader)
                10 -> marketValue = nullableDoubleAdapter.fromJson(reader)
                11 -> numberOfShares = nullableDoubleAdapter.fromJson(reader)
                12 -> weight = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value, including nested arrays or objects, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every constructor argument may be null, so the result is built even when none of the
        // known keys were present.
        return EtfHoldingsResponse.EtfHolding.HoldingData(
                companyName = companyName,
                holdingCountryId = holdingCountryId,
                holdingStockTypeId = holdingStockTypeId,
                holdingCurrencyTypeId = holdingCurrencyTypeId,
                holdingSectorId = holdingSectorId,
                holdingSmartScore = holdingSmartScore,
                holdingStockId = holdingStockId,
                holdingStockListingId = holdingStockListingId,
                holdingTicker = holdingTicker,
                isSupported = isSupported,
                marketValue = marketValue,
                numberOfShares = numberOfShares,
                weight = weight
        )
    }

    override fun toJson(writer: JsonWriter, value_: EtfHoldingsResponse.EtfHolding.HoldingData?) {
        // A null HoldingData is rejected instead of being written. Wrap this adapter with nullSafe
        // when the value itself may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen keys are emitted in the options order, including those whose values are
        // null. Fields with no value are passed to their adapters as null rather than being left
        // out by this method.
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("holdingCountryId")
        nullableCountryAdapter.toJson(writer, value_.holdingCountryId)
        writer.name("holdingStockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value_.holdingStockTypeId)
        writer.name("holdingCurrencyTypeId")
        nullableIntAdapter.toJson(writer, value_.holdingCurrencyTypeId)
        writer.name("holdingSectorId")
        nullableIntAdapter.toJson(writer, value_.holdingSectorId)
        writer.name("holdingSmartScore")
        nullableIntAdapter.toJson(writer, value_.holdingSmartScore)
        writer.name("holdingStockId")
        nullableIntAdapter.toJson(writer, value_.holdingStockId)
        writer.name("holdingStockListingId")
        nullableIntAdapter.toJson(writer, value_.holdingStockListingId)
        writer.name("holdingTicker")
        nullableStringAdapter.toJson(writer, value_.holdingTicker)
        writer.name("isSupported")
        nullableBooleanAdapter.toJson(writer, value_.isSupported)
        writer.name("marketValue")
        nullableDoubleAdapter.toJson(writer, value_.marketValue)
        writer.name("numberOfShares")
        nullableDoubleAdapter.toJson(writer, value_.numberOfShares)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }

    /**
     * Used only as a readable label that names the target type, for example in debug output.
     */
    override fun toString(): String =
            "GeneratedJsonAdapter(EtfHoldingsResponse.EtfHolding.HoldingData)"
}
