/*
 * Converts one JSON object to a CyraToOnStockResponseItem and back, using three delegate adapters
 * fetched from the Moshi instance once, at construction. fromJson matches each key against
 * options, sends the value to that field's delegate, and then calls the constructor with whatever
 * it collected. toJson writes the same three keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CyraToAction
import java.time.LocalDateTime

/**
 * Reads and writes CyraToOnStockResponseItem. Every field is nullable, so an absent key or a
 * JSON null leaves that field null instead of failing.
 */
class CyraToOnStockResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CyraToOnStockResponseItem>() {
    /**
     * Keys must match exactly, including case. selectName returns a key's position in this list,
     * so reordering it means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AdjRemainingShares",
        "EffectiveTimestamp", "PortfolioActionID")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "adjRemainingShares")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "effectiveTimestamp")

    private val nullableCyraToActionAdapter: JsonAdapter<CyraToAction?> =
        moshi.adapter(CyraToAction::class.java, emptySet(), "portfolioActionID")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CyraToOnStockResponseItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CyraToOnStockResponseItem {
        var adjRemainingShares: Int? = null
        var effectiveTimestamp: LocalDateTime? = null
        var portfolioActionID: CyraToAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, because each branch just reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> adjRemainingShares = nullableIntAdapter.fromJson(reader)
                1 -> effectiveTimestamp = nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> portfolioActionID = nullableCyraToActionAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped, name first and then value, so extra fields in the
                    // object do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CyraToOnStockResponseItem(
            adjRemainingShares,
            effectiveTimestamp,
            portfolioActionID
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: CyraToOnStockResponseItem?) {
        if (value_ == null) {
            // To write a null item, the caller must wrap this adapter with nullSafe(); only the
            // fields inside the item may be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AdjRemainingShares")
        nullableIntAdapter.toJson(writer, value_.adjRemainingShares)
        writer.name("EffectiveTimestamp")
        nullableLocalDateTimeAdapter.toJson(writer, value_.effectiveTimestamp)
        writer.name("PortfolioActionID")
        nullableCyraToActionAdapter.toJson(writer, value_.portfolioActionID)
        writer.endObject()
    }
}
