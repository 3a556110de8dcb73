/*
 * Converts between a JSON object and InsiderResponse.Info using Moshi. fromJson reads fifteen
 * known keys into local variables through six delegate adapters, with one adapter serving every
 * key of the same type. It then builds Info through a reflective constructor that is looked up
 * once and cached. The constructor also takes an Info.Distribution value that has no JSON key, so
 * fromJson passes null for it and toJson does not write it. toJson writes the same fifteen keys in
 * the order of the options list.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.network.responses.InsiderResponse.Info
import java.lang.reflect.Constructor

class InsiderResponse_InfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsiderResponse.Info>() {

    /**
     * Each name's index is what selectName returns, so inserting or reordering a name means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticker", "company", "position",
        "stockTypeId", "totalHoldingsCurrencyTypeID", "totalHoldings",
        "numUsersSubscribedToExpert", "uid", "pictureUrl", "newPictureUrl", "insiderName", "sectorId", "type",
        "isFirm", "totalInsiders")

    /**
     * This single adapter also serves company, position, uid, pictureUrl, insiderName and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ticker")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "stockTypeId")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(CurrencyType::class.java,
        emptySet(), "totalHoldingsCurrencyTypeID")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "totalHoldings")

    /**
     * Moshi's adapter for Any yields a Map, List, String, Double, Boolean or null depending on the
     * token, so a numeric sectorId such as 5 arrives as the Double 5.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "newPictureUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isFirm")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; two threads
     * making their first call may both run the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Info>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("InsiderResponse.Info").append(')')
        }

    override fun fromJson(reader: JsonReader): Info {
        var ticker: String? = null
        var company: String? = null
        var position: String? = null
        var stockTypeId: Int? = null
        var totalHoldingsCurrencyTypeID: CurrencyType? = null
        var totalHoldings: Double? = null
        var numUsersSubscribedToExpert: Int? = null
        var uid: String? = null
        var pictureUrl: String? = null
        var newPictureUrl: Any? = null
        var insiderName: String? = null
        var sectorId: Any? = null
        var type: String? = null
        var isFirm: Boolean? = null
        // Each variable stays null unless its key appears. A JSON null also leaves it null, and a
        // repeated key overwrites the earlier value.
        var totalInsiders: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ticker = nullableStringAdapter.fromJson(reader)
                1 -> company = nullableStringAdapter.fromJson(reader)
                2 -> position = nullableStringAdapter.fromJson(reader)
                3 -> stockTypeId = nullableIntAdapter.fromJson(reader)
                4 -> totalHoldingsCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                5 -> totalHoldings = nullableDoubleAdapter.fromJson(reader)
                6 -> numUsersSubscribedToExpert = nullableIntAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                8 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                // newPictureUrl is read as Any, so an object or array value is kept as a Map or
                // List instead of failing the parse.
                9 -> newPictureUrl = nullableAnyAdapter.fromJson(reader)
                10 -> insiderName = nullableStringAdapter.fromJson(reader)
                11 -> sectorId = nullableAnyAdapter.fromJson(reader)
                12 -> type = nullableStringAdapter.fromJson(reader)
                13 -> isFirm = nullableBooleanAdapter.fromJson(reader)
                14 -> totalInsiders = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The sixteen property types in parameter order, with Distribution fifteenth, are followed
        // by the int mask and the marker; any change to Info's primary constructor must be
        // repeated here and in the newInstance arguments.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Info> = this.constructorRef ?:
        Info::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
            Int::class.javaObjectType, CurrencyType::class.java, Double::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, String::class.java, Any::class.java,
            String::class.java, Any::class.java, String::class.java, Boolean::class.javaObjectType,
            Info.Distribution::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stored for later calls; the lookup above runs only while no constructor has been
            // cached.
            this.constructorRef = it
        }
        // The default mask is always passed with every bit set.
        return localConstructor.newInstance(
            ticker,
            company,
            position,
            stockTypeId,
            totalHoldingsCurrencyTypeID,
            totalHoldings,
            numUsersSubscribedToExpert,
            uid,
            pictureUrl,
            newPictureUrl,
            insiderName,
            sectorId,
            type,
            isFirm,
            null,
            totalInsiders,
            -1,
            null
        )
    }

    /**
     * Keys are written in a fixed order whatever the input order was. Null properties still go
     * through the delegates, and a writer without serializeNulls drops those keys.
     */
    override fun toJson(writer: JsonWriter, value: Info?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)

        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)

        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)

        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value.stockTypeId)

        writer.name("totalHoldingsCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value.totalHoldingsCurrencyTypeID)

        writer.name("totalHoldings")
        nullableDoubleAdapter.toJson(writer, value.totalHoldings)

        writer.name("numUsersSubscribedToExpert")
        nullableIntAdapter.toJson(writer, value.numUsersSubscribedToExpert)

        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)

        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value.pictureUrl)

        writer.name("newPictureUrl")
        // newPictureUrl and sectorId go through the Any adapter, which chooses how to write each
        // one from the runtime class of the value.
        nullableAnyAdapter.toJson(writer, value.newPictureUrl)

        writer.name("insiderName")
        nullableStringAdapter.toJson(writer, value.insiderName)

        writer.name("sectorId")
        nullableAnyAdapter.toJson(writer, value.sectorId)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("isFirm")
        nullableBooleanAdapter.toJson(writer, value.isFirm)

        writer.name("totalInsiders")
        nullableIntAdapter.toJson(writer, value.totalInsiders)

        writer.endObject()
    }
}
