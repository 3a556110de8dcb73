/*
 * Converts InsiderResponse.Stock, a holding entry with amounts, share counts, company texts and
 * currency ids, to and from JSON. fromJson reads fourteen named values through seven type-specific
 * adapters. It then builds the object reflectively through a constructor that also takes a
 * List-typed value, which no JSON name feeds and which is passed as null. That constructor is
 * looked up on first use and cached in constructorRef. toJson writes the same fourteen names
 * straight from the object's properties.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.StockTypeId
import java.lang.reflect.Constructor

class InsiderResponse_StockJsonAdapter(moshi: Moshi) : JsonAdapter<InsiderResponse.Stock>() {
    /**
     * Index order here must match when branches 0 to 13 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("holdingVal",
        "normalizedHoldingVal", "percentageOfCompany", "sharesNum", "ticker", "position",
        "companyName", "totalNumberOfShares", "companyValue", "isActivelyTraded", "stockUid",
        "stockTypeId", "stockCurrencyTypeID", "stockListingCurrencyTypeID")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "holdingVal")

    /**
     * Used for sharesNum and both currency type ids.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "sharesNum")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "ticker")

    /**
     * totalNumberOfShares and companyValue are read as Long, so counts above Int's 2,147,483,647
     * still parse. A fractional number still throws JsonDataException.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "totalNumberOfShares")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isActivelyTraded")

    /**
     * stockUid takes any JSON shape: a map, a list, a Double, a String, a Boolean or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(Any::class.java, emptySet(), "stockUid")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter<StockTypeId?>(StockTypeId::class.java, emptySet(), "stockTypeId")

    @Volatile
    private var constructorRef: Constructor<InsiderResponse.Stock>? = null

    /**
     * 43 = 21 for "GeneratedJsonAdapter(" + 21 for the type name + 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InsiderResponse.Stock").append(')')
    }

    override fun fromJson(reader: JsonReader): InsiderResponse.Stock {
        var holdingVal: Double? = null
        var normalizedHoldingVal: Double? = null
        var percentageOfCompany: Double? = null
        var sharesNum: Int? = null
        var ticker: String? = null
        var position: String? = null
        var companyName: String? = null
        var totalNumberOfShares: Long? = null
        var companyValue: Long? = null
        var isActivelyTraded: Boolean? = null
        var stockUid: Any? = null
        var stockTypeId: StockTypeId? = null
        var stockCurrencyTypeID: Int? = null
        var stockListingCurrencyTypeID: Int? = null
        reader.beginObject()
        // Absent names and JSON null leave fields null; a repeated name keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> holdingVal = nullableDoubleAdapter.fromJson(reader)
                1 -> normalizedHoldingVal = nullableDoubleAdapter.fromJson(reader)
                2 -> percentageOfCompany = nullableDoubleAdapter.fromJson(reader)
                3 -> sharesNum = nullableIntAdapter.fromJson(reader)
                4 -> ticker = nullableStringAdapter.fromJson(reader)
                5 -> position = nullableStringAdapter.fromJson(reader)
                6 -> companyName = nullableStringAdapter.fromJson(reader)
                7 -> totalNumberOfShares = nullableLongAdapter.fromJson(reader)
                8 -> companyValue = nullableLongAdapter.fromJson(reader)
                9 -> isActivelyTraded = nullableBooleanAdapter.fromJson(reader)
                10 -> stockUid = nullableAnyAdapter.fromJson(reader)
                11 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                12 -> stockCurrencyTypeID = nullableIntAdapter.fromJson(reader)
                13 -> stockListingCurrencyTypeID = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading the field once into a local means the null check and the later use see the same
        // value, even if another thread writes constructorRef in between.
        val localConstructor: Constructor<InsiderResponse.Stock>? = this.constructorRef
        // This type list must match Stock's declared constructor exactly in count, order and
        // boxing, ending with Int::class.java and Util.DEFAULT_CONSTRUCTOR_MARKER.
        // getDeclaredConstructor throws NoSuchMethodException if Stock's constructor changes and
        // this list is not updated.
        val constructor =
            localConstructor ?: InsiderResponse.Stock::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                List::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                Boolean::class.javaObjectType, Any::class.java, StockTypeId::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Arguments are positional. The 15 property values come first, with null sixth for the
        // List parameter and position seventh, followed by the Int and marker slots, 17 in all.
        // Reflective failures surface as the exceptions newInstance throws, such as
        // InvocationTargetException.
        return constructor.newInstance(
            holdingVal,
            normalizedHoldingVal,
            percentageOfCompany,
            sharesNum,
            ticker,
            null,
            position,
            companyName,
            totalNumberOfShares,
            companyValue,
            isActivelyTraded,
            stockUid,
            stockTypeId,
            stockCurrencyTypeID,
            stockListingCurrencyTypeID,
            -1,
            null
        )
    }

    /**
     * A null value throws instead of writing JSON null; nullSafe() covers nullable callers.
     */
    override fun toJson(writer: JsonWriter, value: InsiderResponse.Stock?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the fourteen JSON properties are written. The List value that the constructor takes
        // has no name here, so it is never part of the output.
        writer.beginObject()
        writer.name("holdingVal")
        nullableDoubleAdapter.toJson(writer, value.holdingVal)
        writer.name("normalizedHoldingVal")
        nullableDoubleAdapter.toJson(writer, value.normalizedHoldingVal)
        writer.name("percentageOfCompany")
        nullableDoubleAdapter.toJson(writer, value.percentageOfCompany)
        writer.name("sharesNum")
        nullableIntAdapter.toJson(writer, value.sharesNum)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("totalNumberOfShares")
        nullableLongAdapter.toJson(writer, value.totalNumberOfShares)
        writer.name("companyValue")
        nullableLongAdapter.toJson(writer, value.companyValue)
        writer.name("isActivelyTraded")
        nullableBooleanAdapter.toJson(writer, value.isActivelyTraded)
        writer.name("stockUid")
        nullableAnyAdapter.toJson(writer, value.stockUid)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value.stockTypeId)
        writer.name("stockCurrencyTypeID")
        nullableIntAdapter.toJson(writer, value.stockCurrencyTypeID)
        writer.name("stockListingCurrencyTypeID")
        nullableIntAdapter.toJson(writer, value.stockListingCurrencyTypeID)
        writer.endObject()
    }
}
