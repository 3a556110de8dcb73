/*
 * Converts a Portfolio between JSON and Kotlin through seven delegate adapters looked up once from
 * Moshi. Nested assets and brokerage data go through whatever adapters Moshi resolves for those
 * types. fromJson collects each known key into a local by its index in options, skips unknown keys
 * and builds the Portfolio once the object closes. toJson emits the same nine names in the same
 * order. No key is required, since every collected local goes straight to the constructor as it
 * stands.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.LocalDateTime

class NewPortfolioResponse_PortfolioJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewPortfolioResponse.Portfolio>() {

    /**
     * Indexes 0 to 8 in fromJson follow this order, so the list and the when branches must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assets",
        "cashValue",
        "createdOn",
        "id",
        "isActive",
        "name",
        "tag",
        "userId",
        "brokerageData",
    )

    /**
     * This is built from a parameterized List of Asset type, so Moshi resolves a list adapter
     * whose elements go through the Asset adapter it finds. The third argument only labels the
     * lookup.
     */
    private val nullableListOfNullableAssetAdapter =
        moshi.adapter<List<NewPortfolioResponse.Portfolio.Asset>?>(
            Types.newParameterizedType(List::class.java, NewPortfolioResponse.Portfolio.Asset::class.java),
            emptySet(),
            "assets",
        )

    private val nullableDoubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "cashValue",
    )

    /**
     * Moshi has no built-in LocalDateTime support, so the instance passed in must have one
     * registered. Otherwise this lookup fails when the adapter is constructed rather than on the
     * first parse.
     */
    private val nullableLocalDateTimeAdapter =
        moshi.adapter<LocalDateTime?>(
            LocalDateTime::class.java,
            emptySet(),
            "createdOn",
        )

    private val nullableIntAdapter =
        moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(),
            "id",
        )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isActive",
    )

    /**
     * One String adapter serves the name, tag and userId keys, and the "name" label does not limit
     * its use.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "name",
        )

    private val nullableBrokerageDataAdapter = moshi.adapter<NewPortfolioResponse.Portfolio.BrokerageData?>(
        NewPortfolioResponse.Portfolio.BrokerageData::class.java,
        emptySet(),
        "brokerageData",
    )

    override fun fromJson(reader: JsonReader): NewPortfolioResponse.Portfolio {

        var assetsValue: List<NewPortfolioResponse.Portfolio.Asset>? = null
        var cashValueValue: Double? = null
        var createdOnValue: LocalDateTime? = null
        var idValue: Int? = null
        var isActiveValue: Boolean? = null
        var nameValue: String? = null
        var tagValue: String? = null
        var userIdValue: String? = null
        var brokerageDataValue: NewPortfolioResponse.Portfolio.BrokerageData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch overwrites its local, so a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> assetsValue = nullableListOfNullableAssetAdapter.fromJson(reader)

                1 -> cashValueValue = nullableDoubleAdapter.fromJson(reader)

                2 -> createdOnValue = nullableLocalDateTimeAdapter.fromJson(reader)

                3 -> idValue = nullableIntAdapter.fromJson(reader)

                4 -> isActiveValue = nullableBooleanAdapter.fromJson(reader)

                5 -> nameValue = nullableStringAdapter.fromJson(reader)

                6 -> tagValue = nullableStringAdapter.fromJson(reader)

                7 -> userIdValue = nullableStringAdapter.fromJson(reader)

                8 -> brokerageDataValue = nullableBrokerageDataAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName consumes it first.
                    // This then discards its value, whether a scalar or a whole nested object or
                    // array, and the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is checked here: a key absent from the JSON reaches the constructor as null. For
        // example, {"id":7} gives a Portfolio with id 7 and every other property null.
        return NewPortfolioResponse.Portfolio(
            assets = assetsValue,
            cashValue = cashValueValue,
            createdOn = createdOnValue,
            id = idValue,
            isActive = isActiveValue,
            name = nameValue,
            tag = tagValue,
            userId = userIdValue,
            brokerageData = brokerageDataValue,
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewPortfolioResponse.Portfolio?) {
        // A null Portfolio is rejected instead of being written as JSON null; callers who need
        // that must use the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // All nine names are always written, and a null property is handed to its delegate as
        // null. With serializeNulls off, Moshi's writer drops a name whose value is null.
        writer.name("assets")
        nullableListOfNullableAssetAdapter.toJson(writer, value_.assets)
        writer.name("cashValue")
        nullableDoubleAdapter.toJson(writer, value_.cashValue)
        writer.name("createdOn")
        nullableLocalDateTimeAdapter.toJson(writer, value_.createdOn)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value_.isActive)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("brokerageData")
        nullableBrokerageDataAdapter.toJson(writer, value_.brokerageData)
        writer.endObject()
    }

    /**
     * Capacity 52 is the exact output length: 21 for the prefix, 30 for the label and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append(
            "NewPortfolioResponse.Portfolio",
        ).append(')')
    }
}
