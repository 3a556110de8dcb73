/*
 * Maps a flat JSON object of six fields to InsidersWelvoRoResponse.OverviewData.StockSignal and
 * back. Three return figures are Double, hotnessType is a DisplayTypeStrategy and two counts are
 * Int. Three delegate adapters are resolved from Moshi once in the constructor and used in both
 * directions, each one serving every field of its type. fromJson collects values by option index
 * and calls the named-argument constructor after endObject. toJson writes all six keys in the
 * order of the option list.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.DisplayTypeStrategy
import java.lang.reflect.Constructor

class InsidersWelvoRoResponse_OverviewData_StockSignalJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsidersWelvoRoResponse.OverviewData.StockSignal>() {

    /**
     * The when in fromJson depends on this order, from index 0 for annualizedReturn through index
     * 5 for numberOfStocks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "annualizedReturn", "annualizedReturnOverSector",
        "annualizedReturnOverSnP500", "hotnessType", "numberOfBacktestPositions",
        "numberOfStocks"
    )

    /**
     * This adapter also reads annualizedReturnOverSector and annualizedReturnOverSnP500, and the
     * name argument refers only to the first field that uses it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(), "annualizedReturn"
    )

    private val nullableDisplayTypeStrategyAdapter: JsonAdapter<DisplayTypeStrategy?> =
        moshi.adapter<DisplayTypeStrategy?>(
            DisplayTypeStrategy::class.java,
            emptySet(), "hotnessType"
        )

    /**
     * Shared by both count fields. A JSON number such as 12.5, or one beyond the Int range, fails
     * when read as an int instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "numberOfBacktestPositions"
    )

    @Volatile
    private var constructorRef:
            Constructor<InsidersWelvoRoResponse.OverviewData.StockSignal>? = null

    override fun fromJson(reader: JsonReader): InsidersWelvoRoResponse.OverviewData.StockSignal {
        var annualizedReturn: Double? = null
        var annualizedReturnOverSector: Double? = null
        var annualizedReturnOverSnP500: Double? = null
        var hotnessType: DisplayTypeStrategy? = null
        var numberOfBacktestPositions: Int? = null
        var numberOfStocks: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each listed key is consumed together with its value. For an unlisted key, skipName
            // and skipValue discard both, including nested objects or arrays, so extra fields in
            // the payload do not break parsing.
            when (reader.selectName(options)) {
                0 -> annualizedReturn = nullableDoubleAdapter.fromJson(reader)
                1 -> annualizedReturnOverSector = nullableDoubleAdapter.fromJson(reader)
                2 -> annualizedReturnOverSnP500 = nullableDoubleAdapter.fromJson(reader)
                3 -> hotnessType = nullableDisplayTypeStrategyAdapter.fromJson(reader)
                4 -> numberOfBacktestPositions = nullableIntAdapter.fromJson(reader)
                5 -> numberOfStocks = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject has to run before construction so the reader sits past this object for
        // whichever adapter called this one.
        reader.endObject()
        // The remaining constructor parameters keep their default values
        return InsidersWelvoRoResponse.OverviewData.StockSignal(
            annualizedReturn = annualizedReturn,
            annualizedReturnOverSector = annualizedReturnOverSector,
            annualizedReturnOverSnP500 = annualizedReturnOverSnP500,
            hotnessType = hotnessType,
            numberOfBacktestPositions = numberOfBacktestPositions,
            numberOfStocks = numberOfStocks
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InsidersWelvoRoResponse.OverviewData.StockSignal?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still produce their key, and the writer omits such pairs unless
        // serializeNulls is on.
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

    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(")
            .append("InsidersWelvoRoResponse.OverviewData.StockSignal")
        append(')')
    }
}
