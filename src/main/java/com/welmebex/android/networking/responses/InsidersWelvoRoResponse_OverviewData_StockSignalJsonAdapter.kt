/*
 * Converts between JSON objects and StockSignal values using Moshi. fromJson walks the object's
 * names and matches each against the options table. It reads each value through one of three
 * shared nullable adapters, then builds the result through a constructor looked up by reflection
 * and cached in constructorRef after the first call. toJson writes the same six names in a fixed
 * order. The list and SignalDetails parameters of the constructor are never read from or written
 * to JSON, so a value that is written and read back comes back without them.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.DisplayTypeStrategy
import java.lang.reflect.Constructor

class InsidersWelvoRoResponse_OverviewData_StockSignalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsidersWelvoRoResponse.OverviewData.StockSignal>() {
    /**
     * The order of this name table fixes the indices that selectName returns in fromJson, so
     * adding or reordering a name means renumbering the matching branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("annualizedReturn", "annualizedReturnOverSector",
            "annualizedReturnOverSnP500", "hotnessType", "numberOfBacktestPositions",
            "numberOfStocks")

    /**
     * One Double adapter serves all three return fields, and the Int adapter below serves both
     * counts.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(),
            "annualizedReturn")

    private val nullableDisplayTypeStrategyAdapter: JsonAdapter<DisplayTypeStrategy?> =
            moshi.adapter<DisplayTypeStrategy?>(DisplayTypeStrategy::class.java, emptySet(),
            "hotnessType")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "numberOfBacktestPositions")

    @Volatile
    private var constructorRef: Constructor<InsidersWelvoRoResponse.OverviewData.StockSignal>? =
            null

    override fun toString(): String = buildString(77) {
            append("GeneratedJsonAdapter(").append("InsidersWelvoRoResponse.OverviewData.StockSignal").append(')')
        }

    override fun fromJson(reader: JsonReader): InsidersWelvoRoResponse.OverviewData.StockSignal 
            {
        // Each local starts as null, so a name missing from the JSON leaves its field null. If a
        // name appears twice, the later value overwrites the earlier one.
        var annualizedReturn: Double? = null
        var annualizedReturnOverSector: Double? = null
        var annualizedReturnOverSnP500: Double? = null
        var hotnessType: DisplayTypeStrategy? = null
        var numberOfBacktestPositions: Int? = null
        var numberOfStocks: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> annualizedReturn = nullableDoubleAdapter.fromJson(reader)
                1 -> annualizedReturnOverSector = nullableDoubleAdapter.fromJson(reader)
                2 -> annualizedReturnOverSnP500 = nullableDoubleAdapter.fromJson(reader)
                3 -> hotnessType = nullableDisplayTypeStrategyAdapter.fromJson(reader)
                4 -> numberOfBacktestPositions = nullableIntAdapter.fromJson(reader)
                5 -> numberOfStocks = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The list and signal details parameters are not read from JSON and take their defaults
        // through the synthetic default-arguments constructor.
        val localConstructor: Constructor<InsidersWelvoRoResponse.OverviewData.StockSignal> =
                this.constructorRef
                ?: InsidersWelvoRoResponse.OverviewData.StockSignal::class.java.getDeclaredConstructor(
                Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
                List::class.java, DisplayTypeStrategy::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType,
                InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // Arguments follow the parameter types given to getDeclaredConstructor: the three returns,
        // null for the list, hotnessType, the two counts, and null for SignalDetails. After those
        // come the Int default mask passed as -1, which has every bit set, and null in the final
        // marker slot.
        return localConstructor.newInstance(
            annualizedReturn,
            annualizedReturnOverSector,
            annualizedReturnOverSnP500,
            null,
            hotnessType,
            numberOfBacktestPositions,
            numberOfStocks,
            null,
            -1,
            null
        )
    }

    override fun toJson(writer: JsonWriter,
            value: InsidersWelvoRoResponse.OverviewData.StockSignal?) {
        // A null value is rejected outright; callers that must write null need the nullSafe()
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to their adapters rather than skipped here, so how a
        // null shows up in the output is left to those adapters and the writer.
        writer.beginObject()
        writer.name("annualizedReturn")
        nullableDoubleAdapter.toJson(writer, value.annualizedReturn)
        writer.name("annualizedReturnOverSector")
        nullableDoubleAdapter.toJson(writer, value.annualizedReturnOverSector)
        writer.name("annualizedReturnOverSnP500")
        nullableDoubleAdapter.toJson(writer, value.annualizedReturnOverSnP500)
        writer.name("hotnessType")
        nullableDisplayTypeStrategyAdapter.toJson(writer, value.hotnessType)
        writer.name("numberOfBacktestPositions")
        nullableIntAdapter.toJson(writer, value.numberOfBacktestPositions)
        writer.name("numberOfStocks")
        nullableIntAdapter.toJson(writer, value.numberOfStocks)
        writer.endObject()
    }
}
