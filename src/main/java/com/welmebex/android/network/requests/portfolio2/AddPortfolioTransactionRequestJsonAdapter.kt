/*
 * Reads and writes AddPortfolioTransactionRequest as a flat five-field JSON object for Moshi.
 * intAdapter serves both action and assetId, and doubleAdapter serves both numOfShares and
 * reportedPrice. fromJson gathers fields into nullable locals while scanning, then builds the
 * request after endObject, so every field is required. toJson always writes the five keys in
 * declaration order.
 */
package com.welmebex.android.network.requests.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPortfolioTransactionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddPortfolioTransactionRequest>() {

    /**
     * Each name's position is the index selectName returns, so the when branches 0 to 4 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action",
        "assetId",
        "numOfShares",
        "reportedDate",
        "reportedPrice")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "action")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "numOfShares")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "reportedDate")

    override fun fromJson(reader: JsonReader): AddPortfolioTransactionRequest {
        var action: Int? = null
        var assetId: Int? = null
        var numOfShares: Double? = null
        var reportedDate: String? = null
        var reportedPrice: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, naming the property and the JSON key, and a
                // repeated key overwrites the earlier value.
                0 -> action = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> assetId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("assetId", "assetId", reader)
                2 -> numOfShares = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("numOfShares", "numOfShares", reader)
                3 -> reportedDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reportedDate", "reportedDate", reader)
                4 -> reportedPrice = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reportedPrice", "reportedPrice", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both name and value keeps the reader aligned, so unlisted keys are
                    // ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local still null here means its key was absent. Named arguments evaluate in order, so
        // a body lacking both assetId and reportedDate reports assetId.
        return AddPortfolioTransactionRequest(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            assetId = assetId ?: throw Util.missingProperty("assetId", "assetId", reader),
            numOfShares = numOfShares ?: throw Util.missingProperty("numOfShares", "numOfShares",
                reader),
            reportedDate = reportedDate ?: throw Util.missingProperty("reportedDate",
                "reportedDate", reader),
            reportedPrice = reportedPrice ?: throw Util.missingProperty("reportedPrice",
                "reportedPrice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddPortfolioTransactionRequest?) {
        if (value == null) {
            // Nullable requests must go through nullSafe(), which writes JSON null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        intAdapter.toJson(writer, value.action)
        writer.name("assetId")
        intAdapter.toJson(writer, value.assetId)
        writer.name("numOfShares")
        doubleAdapter.toJson(writer, value.numOfShares)
        writer.name("reportedDate")
        stringAdapter.toJson(writer, value.reportedDate)
        writer.name("reportedPrice")
        doubleAdapter.toJson(writer, value.reportedPrice)
        writer.endObject()
    }

    /**
     * 52 is the exact built length: 21 for the prefix, 30 for the class name and 1 for the paren.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AddPortfolioTransactionRequest")
            .append(')')
    }
}
