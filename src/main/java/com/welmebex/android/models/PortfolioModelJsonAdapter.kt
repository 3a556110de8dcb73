/*
 * Converts PortfolioModel to and from JSON with Moshi, covering four fields: id, portfolioName,
 * portfolioType and lastSyncedOn. The delegate adapters are fetched once from the given Moshi at
 * construction. The options table maps incoming names to the indices that fromJson switches on.
 * Reading fills nullable locals and then builds the model, throwing if a required field is null or
 * absent. Writing emits the same four names, so syncStatus, siteName, privacyLevel and cashValue
 * do not survive a round trip.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.PrivacyLevel
import java.time.LocalDateTime

internal class PortfolioModelJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioModel>() {

    /**
     * The index order must match the when branches in fromJson: 0 id, 1 portfolioName, 2
     * portfolioType, 3 lastSyncedOn. selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "portfolioName",
        "portfolioType",
        "lastSyncedOn"
    )

    /**
     * The last argument names the property in Moshi's error messages. Int is requested as the
     * primitive type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "portfolioName"
    )

    private val portfolioTypeAdapter: JsonAdapter<PortfolioType> = moshi.adapter(
        PortfolioType::class.java,
        emptySet(),
        "portfolioType"
    )

    /**
     * Moshi has no built-in java.time adapter, so the Moshi passed in must have one registered for
     * LocalDateTime, or this lookup throws.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(
        LocalDateTime::class.java,
        emptySet(),
        "lastSyncedOn"
    )

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PortfolioModel").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PortfolioModel {
        var _reader = reader
        // Each local starts as null, so after the loop null means the name never appeared. For the
        // three required fields, an explicit JSON null has already thrown inside the loop.
        var id: Int? = null
        var portfolioName: String? = null
        var portfolioType: PortfolioType? = null
        var lastSyncedOn: LocalDateTime? = null

        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // If a name appears twice, the later value overwrites the earlier one, so the last
                // occurrence wins.
                0 -> id = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    _reader
                )

                1 -> portfolioName = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "portfolioName",
                    "portfolioName",
                    _reader
                )

                2 -> portfolioType =
                    portfolioTypeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                        "portfolioType",
                        "portfolioType",
                        _reader
                    )

                // There is no null check here, so an explicit null and a missing name both leave
                // lastSyncedOn null.
                3 -> lastSyncedOn = nullableLocalDateTimeAdapter.fromJson(_reader)

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Fields that JSON never carries are set here: syncStatus, siteName and cashValue become
        // null and privacyLevel becomes UNKNOWN. For example, {"id":7} throws missingProperty for
        // portfolioName, because the checks run in argument order.
        return PortfolioModel(
            id = id ?: throw Util.missingProperty("id", "id", _reader),
            portfolioName = portfolioName
                ?: throw Util.missingProperty("portfolioName", "portfolioName", _reader),
            portfolioType = portfolioType
                ?: throw Util.missingProperty("portfolioType", "portfolioType", _reader),
            lastSyncedOn = lastSyncedOn,
            syncStatus = null,
            siteName = null,
            privacyLevel = PrivacyLevel.UNKNOWN,
            cashValue = null
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioModel?) {
        // The adapter rejects null instead of writing JSON null; wrapping it with nullSafe()
        // handles null before this method is called.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("portfolioName")
        stringAdapter.toJson(writer, value.portfolioName)
        writer.name("portfolioType")
        portfolioTypeAdapter.toJson(writer, value.portfolioType)
        writer.name("lastSyncedOn")
        nullableLocalDateTimeAdapter.toJson(writer, value.lastSyncedOn)
        writer.endObject()
    }
}
