/*
 * Reads and writes a single InnerOperation record, the element type of an Operation's list,
 * mapping ten JSON keys onto properties of the same names. fromJson fills one nullable local per
 * key and builds the object only after the closing brace, so keys that never appear stay null.
 * toJson emits all ten names in a fixed order. Delegate adapters are looked up once per instance,
 * one per value type, and three integer properties share a single Int adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.ExpertAction
import com.welmebex.android.entities.StockTypeId
import java.time.LocalDateTime

class IndividualPortfolioResponse_Operation_InnerOperationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.Operation.InnerOperation>() {
    /**
     * Indices 0 to 9 follow this list order and must stay aligned with the branches in fromJson;
     * inserting a name in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action", "displayName", "executionTime", "expertPortfolioOperationID",
        "isActivelyTraded", "price", "rating", "sharesTraded", "stockTypeId", "ticker"
    )

    private val nullableExpertActionAdapter: JsonAdapter<ExpertAction?> =
        moshi.adapter<ExpertAction?>(ExpertAction::class.java, emptySet(), "action")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * Moshi has no built-in adapter for LocalDateTime, so the Moshi passed in must have one
     * registered, or this lookup throws when the adapter is constructed.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "executionTime")

    /**
     * This one instance also decodes isActivelyTraded and sharesTraded; the field name passed here
     * does not limit which properties use it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "expertPortfolioOperationID")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
        moshi.adapter(ConsensusRating::class.java, emptySet(), "rating")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.Operation.InnerOperation {
        var action: ExpertAction? = null
        var displayName: String? = null
        var executionTime: LocalDateTime? = null
        var expertPortfolioOperationID: Int? = null
        var isActivelyTraded: Int? = null
        var price: Double? = null
        var rating: ConsensusRating? = null
        var sharesTraded: Int? = null
        var stockTypeId: StockTypeId? = null
        var ticker: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = nullableExpertActionAdapter.fromJson(reader)
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> executionTime = nullableLocalDateTimeAdapter.fromJson(reader)
                3 -> expertPortfolioOperationID = nullableIntAdapter.fromJson(reader)
                // isActivelyTraded goes through the integer adapter, so the incoming value must be
                // a JSON number rather than true or false.
                4 -> isActivelyTraded = nullableIntAdapter.fromJson(reader)
                5 -> price = nullableDoubleAdapter.fromJson(reader)
                6 -> rating = nullableConsensusRatingAdapter.fromJson(reader)
                7 -> sharesTraded = nullableIntAdapter.fromJson(reader)
                8 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                9 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key, so
                    // extra fields in the response do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every local is passed to the constructor as it is, nulls included, so this adapter does
        // no required-field check.
        return IndividualPortfolioResponse.Operation.InnerOperation(
            action = action,
            displayName = displayName,
            executionTime = executionTime,
            expertPortfolioOperationID = expertPortfolioOperationID,
            isActivelyTraded = isActivelyTraded,
            price = price,
            rating = rating,
            sharesTraded = sharesTraded,
            stockTypeId = stockTypeId,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value_: IndividualPortfolioResponse.Operation.InnerOperation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property name is written even when its value is null, in the same order as options;
        // whether a null value appears in the output depends on the delegate and on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("action")
        nullableExpertActionAdapter.toJson(writer, value_.action)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("executionTime")
        nullableLocalDateTimeAdapter.toJson(writer, value_.executionTime)
        writer.name("expertPortfolioOperationID")
        nullableIntAdapter.toJson(writer, value_.expertPortfolioOperationID)
        writer.name("isActivelyTraded")
        nullableIntAdapter.toJson(writer, value_.isActivelyTraded)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("rating")
        nullableConsensusRatingAdapter.toJson(writer, value_.rating)
        writer.name("sharesTraded")
        nullableIntAdapter.toJson(writer, value_.sharesTraded)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(74) {
            append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.Operation.InnerOperation")
            append(')')
        }
}
