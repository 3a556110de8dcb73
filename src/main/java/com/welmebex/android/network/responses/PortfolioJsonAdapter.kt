/*
 * Converts Portfolio objects to and from JSON objects with nine keys, handing each value to a
 * Moshi adapter for its type. fromJson matches keys by their index in options, collects values in
 * locals and tracks in mask0 whether tickers was read. That mask decides between a direct
 * constructor call and a reflective call to the synthetic defaults constructor, whose lookup is
 * cached in constructorRef. toJson writes the same keys in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.network.adapters.PortfolioStringType
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class PortfolioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Portfolio>() {

    @Volatile
    private var constructorRef: Constructor<Portfolio>? = null

    /**
     * The position of each name here is the index that selectName returns in fromJson, so the
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cashValue",
        "createdOn",
        "id",
        "name",
        "portfolioSyncStatus",
        "type",
        "siteName",
        "syncedOn",
        "tickers"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "cashValue"
    )

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(
        LocalDateTime::class.java,
        emptySet(),
        "createdOn"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * Shared by both name and siteName, even though the declared adapter type is non-null String.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val nullablePortfolioSyncStatusAdapter: JsonAdapter<PortfolioSyncStatus?> = moshi.adapter(
        PortfolioSyncStatus::class.java,
        emptySet(),
        "portfolioSyncStatus"
    )

    /**
     * The PortfolioStringType qualifier makes Moshi pick the adapter registered for that
     * annotation instead of the plain PortfolioType adapter.
     */
    private val nullablePortfolioTypeAtPortfolioStringTypeAdapter: JsonAdapter<PortfolioType?> = moshi.adapter(
        PortfolioType::class.java,
        setOf(PortfolioStringType()),
        "type"
    )

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "tickers"
    )

    override fun fromJson(reader: JsonReader): Portfolio {
        reader.beginObject()
        var cashValue: Double? = null
        // Starts with every bit set; only bit 9 is ever cleared, so after the loop mask0 is either
        // -1 (no tickers key) or -513 (tickers read).
        var mask0 = -1
        var createdOn: LocalDateTime? = null
        var id: Int? = null
        var name: String? = null
        var portfolioSyncStatus: PortfolioSyncStatus? = null
        var type: PortfolioType? = null
        var siteName: String? = null
        var syncedOn: LocalDateTime? = null
        var tickers: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cashValue = nullableDoubleAdapter.fromJson(reader)
                1 -> createdOn = nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> id = nullableIntAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> portfolioSyncStatus = nullablePortfolioSyncStatusAdapter.fromJson(reader)
                5 -> type = nullablePortfolioTypeAtPortfolioStringTypeAdapter.fromJson(reader)
                6 -> siteName = nullableStringAdapter.fromJson(reader)
                7 -> syncedOn = nullableLocalDateTimeAdapter.fromJson(reader)
                8 -> {
                    tickers = nullableListOfNullableStringAdapter.fromJson(reader)
                    // Bit 9 marks tickers as present
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // A name not in options gives -1; both the name and its whole value are
                    // consumed so the loop stays aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Only the field that is not read from JSON keeps its default
        if (mask0 == -513) {
            return Portfolio(
                cashValue,
                createdOn,
                id,
                name,
                portfolioSyncStatus,
                type,
                siteName,
                syncedOn,
                tickers = tickers
            )
        }
        // Parameter types follow the Portfolio parameters in order, then an Int bitmask and the
        // marker, which is the signature of the synthetic defaults constructor.
        val localConstructor: Constructor<Portfolio> = this.constructorRef
            ?: Portfolio::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                LocalDateTime::class.java,
                Int::class.javaObjectType,
                String::class.java,
                PortfolioSyncStatus::class.java,
                PortfolioType::class.java,
                String::class.java,
                LocalDateTime::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The ninth argument is null because that parameter is not read from JSON; with mask0 at
        // -1, bits 8 and 9 tell the constructor to use the defaults for it and for tickers.
        return localConstructor.newInstance(
            cashValue,
            createdOn,
            id,
            name,
            portfolioSyncStatus,
            type,
            siteName,
            syncedOn,
            null,
            tickers,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Portfolio?
    ) {
        // A null Portfolio is rejected here; callers wanting null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Each key is written before its value, with the same adapters that fromJson uses, so
        // output read back by fromJson fills the same fields.
        writer.name("cashValue")
        nullableDoubleAdapter.toJson(writer, value_.cashValue)

        writer.name("createdOn")
        nullableLocalDateTimeAdapter.toJson(writer, value_.createdOn)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("portfolioSyncStatus")
        nullablePortfolioSyncStatusAdapter.toJson(writer, value_.portfolioSyncStatus)

        writer.name("type")
        nullablePortfolioTypeAtPortfolioStringTypeAdapter.toJson(writer, value_.type)

        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value_.siteName)

        writer.name("syncedOn")
        nullableLocalDateTimeAdapter.toJson(writer, value_.syncedOn)

        writer.name("tickers")
        nullableListOfNullableStringAdapter.toJson(writer, value_.tickers)

        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 31 is the exact length of the result "GeneratedJsonAdapter(Portfolio)":
        // 21 + 9 + 1 characters.
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("Portfolio")
            append(')')
        }
    }
}
