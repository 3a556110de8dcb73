/*
 * Converts one Event of a Stock between JSON and Kotlin with Moshi for six keys. Four delegate
 * adapters, built once, handle the display strategy, the operations list, the integer fields and
 * the reason text. fromJson accumulates values in locals in any key order and builds the Event at
 * the end. toJson writes the six keys back in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.DisplayTypeStrategy
import com.welmebex.android.network.responses.InsidersWelvoRoResponse.Stock.Event
import com.welmebex.android.network.responses.InsidersWelvoRoResponse.Stock.Event.Operation

class InsidersWelvoRoResponse_Stock_EventJsonAdapter(moshi: Moshi) :
        JsonAdapter<Event>() {
    /**
     * Positions here drive the when in fromJson. rating is 2, strength is 4 and type is 5, and all
     * three are read by the same Int adapter, so the compiler would not catch a wrong index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayType", "operations",
            "rating", "reason", "strength", "type")

    /**
     * DisplayTypeStrategy values are decoded by the adapter Moshi supplies for that type. This
     * class adds no handling of its own for unknown values.
     */
    private val nullableDisplayTypeStrategyAdapter: JsonAdapter<DisplayTypeStrategy?> = moshi.adapter(DisplayTypeStrategy::class.java, emptySet(), "displayType")
    private val nullableListOfNullableOperationAdapter: JsonAdapter<List<Operation>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Operation::class.java), emptySet(), "operations")
    /**
     * Serves rating, strength and type. A fractional number such as 3.5 makes reading fail rather
     * than being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reason")

    override fun fromJson(reader: JsonReader): Event {
        reader.beginObject()
        var displayType: DisplayTypeStrategy? = null
        var operations: List<Operation>? = null
        var rating: Int? = null
        var reason: String? = null
        var strength: Int? = null
        var type: Int? = null
        // A key absent from the object leaves its field null, and a repeated key keeps the last
        // value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayType = nullableDisplayTypeStrategyAdapter.fromJson(reader)
                1 -> operations = nullableListOfNullableOperationAdapter.fromJson(reader)
                2 -> rating = nullableIntAdapter.fromJson(reader)
                3 -> reason = nullableStringAdapter.fromJson(reader)
                4 -> strength = nullableIntAdapter.fromJson(reader)
                5 -> type = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so the name and its
                    // value are both skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so this order has to agree with the Event constructor.
        // Three of them are Int?, so a swap among them would still compile.
        return Event(displayType, operations, rating, reason, strength, type)
    }

    /**
     * Rejects a null Event. Null fields inside it are passed on to the delegates, and the writer's
     * serializeNulls setting decides whether their keys are written.
     */
    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayType")
        nullableDisplayTypeStrategyAdapter.toJson(writer, value_.displayType)
        writer.name("operations")
        nullableListOfNullableOperationAdapter.toJson(writer, value_.operations)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("strength")
        nullableIntAdapter.toJson(writer, value_.strength)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InsidersWelvoRoResponse.Stock.Event)"
    }

}
