/*
 * Converts between JSON objects and InsiderResponse.Info values with Moshi. The Moshi instance
 * passed in supplies one delegate adapter per value type, and each delegate serves every field of
 * that type. fromJson walks the object key by key. It matches each name against a fixed options
 * table, stores the value in a local chosen by the table index, and builds Info from those locals
 * once the object ends. toJson writes the same fifteen keys back in table order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class InsiderResponse_InfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsiderResponse.Info?>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson rely
     * on this exact order; adding or reordering a name means renumbering those branches. Matching
     * is by exact name, so a key such as "Ticker" counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ticker", "company", "position", "stockTypeId",
        "totalHoldingsCurrencyTypeID", "totalHoldings", "numUsersSubscribedToExpert", "uid",
        "pictureUrl", "newPictureUrl", "insiderName", "sectorId", "type", "isFirm",
        "totalInsiders"
    )
    /**
     * This string delegate serves ticker, company, position, uid, pictureUrl, insiderName and
     * type; the last argument only labels Moshi lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ticker")
    /**
     * A boxed Int is requested so that absent values can be held as null; this delegate serves
     * stockTypeId, numUsersSubscribedToExpert and totalInsiders.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stockTypeId")
    /**
     * How a JSON value becomes a CurrencyType depends entirely on the adapter this Moshi instance
     * holds for that type.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "totalHoldingsCurrencyTypeID")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "totalHoldings")
    /**
     * newPictureUrl and sectorId are read untyped: Moshi's default object adapter returns a
     * String, Double, Boolean, Map or List depending on the JSON value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "newPictureUrl")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFirm")

    @Volatile
    private var constructorRef: Constructor<InsiderResponse.Info?>? = null
    /**
     * Every local starts null and is set only when its key appears, so a missing key yields a null
     * property and a repeated key keeps its last value. Example: {"ticker":"A","foo":1} gives
     * index 0 for ticker and -1 for foo, which is skipped, so the result has ticker "A" and every
     * other field null.
     */
    override fun fromJson(reader: JsonReader): InsiderResponse.Info {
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
        var totalInsiders: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value of an unknown key must be consumed to leave the
                    // reader at the next key; skipValue discards nested objects or arrays whole.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ticker = nullableStringAdapter.fromJson(reader)
                1 -> company = nullableStringAdapter.fromJson(reader)
                2 -> position = nullableStringAdapter.fromJson(reader)
                3 -> stockTypeId = nullableIntAdapter.fromJson(reader)
                4 -> totalHoldingsCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                5 -> totalHoldings = nullableDoubleAdapter.fromJson(reader)
                6 -> numUsersSubscribedToExpert = nullableIntAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                8 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                9 -> newPictureUrl = nullableAnyAdapter.fromJson(reader)
                10 -> insiderName = nullableStringAdapter.fromJson(reader)
                11 -> sectorId = nullableAnyAdapter.fromJson(reader)
                12 -> type = nullableStringAdapter.fromJson(reader)
                13 -> isFirm = nullableBooleanAdapter.fromJson(reader)
                14 -> totalInsiders = nullableIntAdapter.fromJson(reader)
            }
        }
        // Consuming the closing brace leaves the caller's reader just after this object, for
        // example at the next element of an enclosing array.
        reader.endObject()
        return InsiderResponse.Info(
            ticker = ticker,
            company = company,
            position = position,
            stockTypeId = stockTypeId,
            totalHoldingsCurrencyTypeID = totalHoldingsCurrencyTypeID,
            totalHoldings = totalHoldings,
            numUsersSubscribedToExpert = numUsersSubscribedToExpert,
            uid = uid,
            pictureUrl = pictureUrl,
            newPictureUrl = newPictureUrl,
            insiderName = insiderName,
            sectorId = sectorId,
            type = type,
            isFirm = isFirm,
            totalInsiders = totalInsiders
        )
    }

    /**
     * All fifteen names are written whatever their values; whether a null property keeps its key
     * in the output depends on the writer's serializeNulls setting and on the delegates.
     */
    override fun toJson(writer: JsonWriter, value_: InsiderResponse.Info?) {
        // This check also smart-casts value_ to non-null for the property reads below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value_.company)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value_.stockTypeId)
        writer.name("totalHoldingsCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value_.totalHoldingsCurrencyTypeID)
        writer.name("totalHoldings")
        nullableDoubleAdapter.toJson(writer, value_.totalHoldings)
        writer.name("numUsersSubscribedToExpert")
        nullableIntAdapter.toJson(writer, value_.numUsersSubscribedToExpert)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("newPictureUrl")
        nullableAnyAdapter.toJson(writer, value_.newPictureUrl)
        writer.name("insiderName")
        nullableStringAdapter.toJson(writer, value_.insiderName)
        writer.name("sectorId")
        nullableAnyAdapter.toJson(writer, value_.sectorId)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("isFirm")
        nullableBooleanAdapter.toJson(writer, value_.isFirm)
        writer.name("totalInsiders")
        nullableIntAdapter.toJson(writer, value_.totalInsiders)
        writer.endObject()
    }

    /**
     * The capacity 42 equals the length of the appended text, so the builder never grows.
     */
    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(InsiderResponse.Info)") }
    }
}
