/*
 * Converts a portfolio's brokerage details between JSON and Kotlin, using three delegate adapters
 * fetched from Moshi at construction. fromJson reads keys in any order by their index in options
 * and builds BrokerageData, with null for any absent key. toJson writes all three names in a fixed
 * order and throws on a null object instead of emitting JSON null.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.PortfolioSyncStatus
import java.time.LocalDateTime

class NewPortfolioResponse_Portfolio_BrokerageDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewPortfolioResponse.Portfolio.BrokerageData>() {

    /**
     * Indexes 0, 1 and 2 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "siteName",
        "syncStatus",
        "syncedOn",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "siteName",
    )

    private val nullablePortfolioSyncStatusAdapter =
        moshi.adapter<PortfolioSyncStatus?>(
            PortfolioSyncStatus::class.java,
            emptySet(),
            "syncStatus",
        )

    /**
     * The Moshi instance must have a LocalDateTime adapter registered, as Moshi has none built in;
     * otherwise the lookup fails at construction.
     */
    private val nullableLocalDateTimeAdapter =
        moshi.adapter<LocalDateTime?>(
            LocalDateTime::class.java,
            emptySet(),
            "syncedOn",
        )

    override fun fromJson(reader: JsonReader): NewPortfolioResponse.Portfolio.BrokerageData {

        var siteNameValue: String? = null
        var syncStatusValue: PortfolioSyncStatus? = null
        var syncedOnValue: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each matched key overwrites its local, so with duplicates the last one wins.
            when (reader.selectName(options)) {
                0 -> siteNameValue = nullableStringAdapter.fromJson(reader)

                1 -> syncStatusValue = nullablePortfolioSyncStatusAdapter.fromJson(reader)

                2 -> syncedOnValue = nullableLocalDateTimeAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This runs after skipName, which is needed because selectName leaves an
                    // unmatched name unread. It drops the value and any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required. For example, {"siteName":"a"} gives siteName "a" with syncStatus and
        // syncedOn null.
        return NewPortfolioResponse.Portfolio.BrokerageData(
            siteName = siteNameValue,
            syncStatus = syncStatusValue,
            syncedOn = syncedOnValue,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NewPortfolioResponse.Portfolio.BrokerageData?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value_.siteName)
        writer.name("syncStatus")
        nullablePortfolioSyncStatusAdapter.toJson(writer, value_.syncStatus)
        writer.name("syncedOn")
        nullableLocalDateTimeAdapter.toJson(writer, value_.syncedOn)
        writer.endObject()
    }

    /**
     * 66 is the exact output length: 21 for the prefix, 44 for the label and 1 for the
     * parenthesis, so the builder never grows.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append(
            "NewPortfolioResponse.Portfolio.BrokerageData",
        ).append(')')
    }
}
