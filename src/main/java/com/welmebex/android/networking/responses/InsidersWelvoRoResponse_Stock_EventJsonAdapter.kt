/*
 * Maps a Stock.Event JSON object to and from the Stock.Event type through Moshi. Each of the six
 * keys is routed by its options index to one of four adapters built once in the constructor: one
 * for DisplayTypeStrategy, one for a list of Operation, and shared Int and String adapters.
 * Unknown keys are skipped, missing keys stay null, and the result is built by calling Stock.Event
 * with named arguments. toJson writes the six keys back in options order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.DisplayTypeStrategy
import com.welmebex.android.networking.responses.InsidersWelvoRoResponse.Stock

class InsidersWelvoRoResponse_Stock_EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Stock.Event>() {

    /**
     * rating, strength and type sit at indexes 2, 4 and 5, and all three use the same Int adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayType", "operations",
        "rating", "reason", "strength", "type")

    private val nullableDisplayTypeStrategyAdapter: JsonAdapter<DisplayTypeStrategy?> =
        moshi.adapter(DisplayTypeStrategy::class.java, emptySet(), "displayType")

    /**
     * Each element is converted by whatever adapter Moshi has for Stock.Event.Operation, so the
     * shape of an operation is decided there.
     */
    private val nullableListOfNullableOperationAdapter: JsonAdapter<List<Stock.Event.Operation>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Stock.Event.Operation::class.java),
        emptySet(), "operations")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rating")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "reason")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("InsidersWelvoRoResponse.Stock.Event").append(')')
    }

    /**
     * For {"type":3,"operations":[]}, type becomes 3, operations becomes an empty list rather than
     * null, and the other four fields stay null.
     */
    override fun fromJson(reader: JsonReader): Stock.Event {
        var displayType: DisplayTypeStrategy? = null
        var operations: List<Stock.Event.Operation>? = null
        var rating: Int? = null
        var reason: String? = null
        var strength: Int? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayType = nullableDisplayTypeStrategyAdapter.fromJson(reader)
                1 -> operations = nullableListOfNullableOperationAdapter.fromJson(reader)
                2 -> rating = nullableIntAdapter.fromJson(reader)
                3 -> reason = nullableStringAdapter.fromJson(reader)
                4 -> strength = nullableIntAdapter.fromJson(reader)
                5 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Stock.Event(
            displayType = displayType,
            operations = operations,
            rating = rating,
            reason = reason,
            strength = strength,
            type = type
        )
    }

    /**
     * A null property is still passed to its adapter, so its key is named here before the value
     * adapter decides what to write.
     */
    override fun toJson(writer: JsonWriter, value: Stock.Event?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayType")
        nullableDisplayTypeStrategyAdapter.toJson(writer, value.displayType)
        writer.name("operations")
        nullableListOfNullableOperationAdapter.toJson(writer, value.operations)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value.rating)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("strength")
        nullableIntAdapter.toJson(writer, value.strength)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
