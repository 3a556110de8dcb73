/*
 * Reads and writes an InsiderResponse.Stock as a JSON object of fifteen keys through Moshi. The
 * constructor asks the Moshi instance once for a delegate adapter per value type, and both
 * directions route every field through the delegate of its type. So the double, int and string
 * delegates each serve three fields and the long delegate two. fromJson gathers values into locals
 * and builds the Stock only after the whole object is consumed, while toJson writes the keys in
 * one fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.StockTypeId

class InsiderResponse_StockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsiderResponse.Stock>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the
     * numbered branches in fromJson: "ticker" is index 4 and lands in branch 4. Inserting a name
     * without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("holdingVal",
            "normalizedHoldingVal", "percentageOfCompany", "sharesNum", "ticker", "performance",
            "position", "companyName", "totalNumberOfShares", "companyValue", "isActivelyTraded",
            "stockUid", "stockTypeId", "stockCurrencyTypeID", "stockListingCurrencyTypeID")

    /**
     * The boxed class lets the delegate return null for a JSON null. The trailing name only labels
     * the lookup, since this delegate also serves normalizedHoldingVal and percentageOfCompany.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "holdingVal")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "sharesNum")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "ticker")

    /**
     * Kotlin erases generics, so the List of Performance type is rebuilt at runtime for Moshi to
     * find an element adapter for Performance.
     */
    private val nullableListOfNullablePerformanceAdapter: JsonAdapter<List<InsiderResponse.Performance>?> = moshi.adapter<List<InsiderResponse.Performance>?>(Types.newParameterizedType(List::class.java, InsiderResponse.Performance::class.java), emptySet(), "performance")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "totalNumberOfShares")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isActivelyTraded")

    /**
     * With Any as the type, Moshi's standard object adapter keeps whatever shape the JSON has.
     * Numbers come back as Double, so "stockUid": 42 reads as 42.0, and objects and arrays become
     * maps and lists.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java, emptySet(), "stockUid")

    /**
     * How a StockTypeId maps to JSON depends on whichever adapter the Moshi instance resolves for
     * that class.
     */
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> = moshi.adapter<StockTypeId?>(StockTypeId::class.java, emptySet(), "stockTypeId")

    override fun fromJson(reader: JsonReader): InsiderResponse.Stock {
        var holdingVal: Double? = null
        var normalizedHoldingVal: Double? = null
        var percentageOfCompany: Double? = null
        var sharesNum: Int? = null
        var ticker: String? = null
        var performance: List<InsiderResponse.Performance>? = null
        var position: String? = null
        var companyName: String? = null
        var totalNumberOfShares: Long? = null
        var companyValue: Long? = null
        var isActivelyTraded: Boolean? = null
        var stockUid: Any? = null
        var stockTypeId: StockTypeId? = null
        var stockCurrencyTypeID: Int? = null
        var stockListingCurrencyTypeID: Int? = null

        // Keys may come in any order or be absent. An absent key leaves its local null, and a
        // repeated key keeps the last value read.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // -1 means the name is not in options. Skipping both the name and its value
                    // keeps the reader aligned on the next key, so unknown keys are ignored
                    // instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> holdingVal = this.nullableDoubleAdapter.fromJson(reader)
                1 -> normalizedHoldingVal = this.nullableDoubleAdapter.fromJson(reader)
                2 -> percentageOfCompany = this.nullableDoubleAdapter.fromJson(reader)
                3 -> sharesNum = this.nullableIntAdapter.fromJson(reader)
                4 -> ticker = this.nullableStringAdapter.fromJson(reader)
                5 -> performance = this.nullableListOfNullablePerformanceAdapter.fromJson(reader)
                6 -> position = this.nullableStringAdapter.fromJson(reader)
                7 -> companyName = this.nullableStringAdapter.fromJson(reader)
                8 -> totalNumberOfShares = this.nullableLongAdapter.fromJson(reader)
                9 -> companyValue = this.nullableLongAdapter.fromJson(reader)
                10 -> isActivelyTraded = this.nullableBooleanAdapter.fromJson(reader)
                11 -> stockUid = this.nullableAnyAdapter.fromJson(reader)
                12 -> stockTypeId = this.nullableStockTypeIdAdapter.fromJson(reader)
                13 -> stockCurrencyTypeID = this.nullableIntAdapter.fromJson(reader)
                14 -> stockListingCurrencyTypeID = this.nullableIntAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must follow the Stock constructor's parameter
        // order.
        return InsiderResponse.Stock(holdingVal, normalizedHoldingVal, percentageOfCompany, sharesNum, ticker, performance, position, companyName, totalNumberOfShares, companyValue, isActivelyTraded, stockUid, stockTypeId, stockCurrencyTypeID, stockListingCurrencyTypeID)
    }

    override fun toJson(writer: JsonWriter, value: InsiderResponse.Stock?) {
        if (value == null) {
            // A null Stock is refused here. Callers writing optional values need the nullSafe
            // wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen keys are written on every call. A null field becomes a JSON null or is
        // dropped along with its name, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("holdingVal")
        this.nullableDoubleAdapter.toJson(writer, value.holdingVal)
        writer.name("normalizedHoldingVal")
        this.nullableDoubleAdapter.toJson(writer, value.normalizedHoldingVal)
        writer.name("percentageOfCompany")
        this.nullableDoubleAdapter.toJson(writer, value.percentageOfCompany)
        writer.name("sharesNum")
        this.nullableIntAdapter.toJson(writer, value.sharesNum)
        writer.name("ticker")
        this.nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("performance")
        this.nullableListOfNullablePerformanceAdapter.toJson(writer, value.performance)
        writer.name("position")
        this.nullableStringAdapter.toJson(writer, value.position)
        writer.name("companyName")
        this.nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("totalNumberOfShares")
        this.nullableLongAdapter.toJson(writer, value.totalNumberOfShares)
        writer.name("companyValue")
        this.nullableLongAdapter.toJson(writer, value.companyValue)
        writer.name("isActivelyTraded")
        this.nullableBooleanAdapter.toJson(writer, value.isActivelyTraded)
        writer.name("stockUid")
        this.nullableAnyAdapter.toJson(writer, value.stockUid)
        writer.name("stockTypeId")
        this.nullableStockTypeIdAdapter.toJson(writer, value.stockTypeId)
        writer.name("stockCurrencyTypeID")
        this.nullableIntAdapter.toJson(writer, value.stockCurrencyTypeID)
        writer.name("stockListingCurrencyTypeID")
        this.nullableIntAdapter.toJson(writer, value.stockListingCurrencyTypeID)
        writer.endObject()
    }

    /**
     * Labels this adapter when it is printed, such as in Moshi's debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(InsiderResponse.Stock)"
}
