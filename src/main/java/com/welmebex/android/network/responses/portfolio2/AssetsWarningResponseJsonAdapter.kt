/*
 * Converts AssetsWarningResponse to and from JSON by handing each field to a Moshi adapter fetched
 * once when this adapter is built. fromJson accepts the known keys in any order, matches them
 * against a fixed name list, skips everything else and then builds the object. toJson writes the
 * same five keys in a fixed order. warningSubTypeID is neither read nor written, so it is always
 * null after a round trip.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.WarningType
import java.lang.reflect.Constructor
import java.time.LocalDateTime

@Suppress("NAME_SHADOWING", "unused")
class AssetsWarningResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AssetsWarningResponse>() {

    /**
     * A name's position in this list is the branch number in fromJson's when, so reordering
     * entries means renumbering the branches there; warningSubTypeID is absent on purpose and
     * falls into the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date",
            "fieldsDict",
            "fields",
            "ticker",
            "warningTypeID")

    /**
     * emptySet means no qualifier annotations, so the plain adapter registered for each type is
     * used; the trailing name only labels errors.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableFieldsDictAdapter: JsonAdapter<AssetsWarningResponse.FieldsDict?> =
            moshi.adapter(AssetsWarningResponse.FieldsDict::class.java, emptySet(), "fieldsDict")

    private val nullableListOfMapItemAdapter: JsonAdapter<List<AssetsWarningResponse.MapItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    AssetsWarningResponse.MapItem::class.java), emptySet(), "fields")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ticker")

    private val nullableWarningTypeAdapter: JsonAdapter<WarningType?> =
            moshi.adapter(WarningType::class.java, emptySet(), "warningTypeID")

    @Volatile
    private var constructorRef: Constructor<AssetsWarningResponse>? = null

    override fun fromJson(reader: JsonReader): AssetsWarningResponse {
        // Every local starts as null, so a key missing from the input becomes a null property; a
        // key that appears twice keeps its last value.
        var date: LocalDateTime? = null
        var fieldsDict: AssetsWarningResponse.FieldsDict? = null
        var fields: List<AssetsWarningResponse.MapItem>? = null
        var ticker: String? = null
        var warningTypeID: WarningType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index from options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> fieldsDict = nullableFieldsDictAdapter.fromJson(reader)
                2 -> fields = nullableListOfMapItemAdapter.fromJson(reader)
                3 -> ticker = nullableStringAdapter.fromJson(reader)
                4 -> warningTypeID = nullableWarningTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, otherwise the next
                    // hasNext/selectName would read the unconsumed value; for example
                    // "warningSubTypeID": 3 is dropped here.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // warningSubTypeID is not passed, so its constructor default of null applies.
        return AssetsWarningResponse(
                date = date,
                fieldsDict = fieldsDict,
                fields = fields,
                ticker = ticker,
                warningTypeID = warningTypeID
        )
    }

    override fun toJson(writer: JsonWriter, value: AssetsWarningResponse?) {
        // Only a top-level null is rejected here; null fields inside a non-null value are passed
        // on to their delegate adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order here is fixed and does not need to match the order fromJson accepts.
        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("fieldsDict")
        nullableFieldsDictAdapter.toJson(writer, value.fieldsDict)
        writer.name("fields")
        nullableListOfMapItemAdapter.toJson(writer, value.fields)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("warningTypeID")
        nullableWarningTypeAdapter.toJson(writer, value.warningTypeID)
        writer.endObject()
    }

    /**
     * 43 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
     * "AssetsWarningResponse" is 21 and ")" is 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AssetsWarningResponse")
        append(')')
    }
}
