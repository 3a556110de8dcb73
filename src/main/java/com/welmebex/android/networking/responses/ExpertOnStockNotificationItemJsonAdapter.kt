/*
 * Converts ExpertOnStockNotificationItem to and from JSON with Moshi's streaming reader and
 * writer. Reading walks the object once, matches each key against a fixed name table, and hands
 * the value to a delegate adapter fetched from the Moshi instance at construction; unknown keys
 * are skipped. Writing emits every property in a fixed order. One string adapter serves four keys
 * and one int adapter serves three.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.RatingType

class ExpertOnStockNotificationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertOnStockNotificationItem>() {
    /**
     * The order of these names fixes the indices selectName returns in fromJson: 0 is
     * notificationType and 8 to 10 are the three ids. Reordering this list without the when
     * branches would route values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationType", "name",
        "stars", "rating", "action", "ticker", "company", "targetCompany", "expertId", "stockId",
        "operationId")
    /**
     * notificationType gets its own adapter because it is the only required field; a null result
     * from it is rejected in fromJson.
     */
    private val notificationTypesAdapter: JsonAdapter<NotificationTypes> = moshi.adapter(NotificationTypes::
        class.java, emptySet(), "notificationType")
    /**
     * Shared by name, ticker, company and targetCompany.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")
    /**
     * javaObjectType requests the boxed Double, so a JSON null can come through as null rather
     * than as a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "stars")
    private val nullableRatingTypeAdapter: JsonAdapter<RatingType?> = moshi.adapter(RatingType::class.java,
        emptySet(), "rating")
    private val nullableExpertOperationActionAdapter: JsonAdapter<ExpertOperationAction?> = moshi.adapter(ExpertOperationAction::class.java,
        emptySet(), "action")
    /**
     * Shared by expertId, stockId and operationId, boxed for the same reason as the Double
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "expertId")


    override fun toString(): String = StringBuilder(51)
        .append("GeneratedJsonAdapter(").append("ExpertOnStockNotificationItem").append(')')
        .toString()

    /**
     * Every property starts as null and is filled when its key is met; a key seen twice keeps the
     * last value.
     */
    override fun fromJson(reader: JsonReader): ExpertOnStockNotificationItem {
        var notificationType: NotificationTypes? = null
        var name: String? = null
        var stars: Double? = null
        var rating: RatingType? = null
        var action: ExpertOperationAction? = null
        var ticker: String? = null
        var company: String? = null
        var targetCompany: String? = null
        var expertId: Int? = null
        var stockId: Int? = null
        var operationId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 when the key is not
            // in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    notificationType = notificationTypesAdapter.fromJson(reader)
                    // An explicit JSON null for notificationType fails at once, before the rest of
                    // the object is read.
                    if (notificationType == null) {
                        throw Util.unexpectedNull("notificationType", "notificationType", reader)
                    }
                }
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> stars = nullableDoubleAdapter.fromJson(reader)
                3 -> rating = nullableRatingTypeAdapter.fromJson(reader)
                4 -> action = nullableExpertOperationActionAdapter.fromJson(reader)
                5 -> ticker = nullableStringAdapter.fromJson(reader)
                6 -> company = nullableStringAdapter.fromJson(reader)
                7 -> targetCompany = nullableStringAdapter.fromJson(reader)
                8 -> expertId = nullableIntAdapter.fromJson(reader)
                9 -> stockId = nullableIntAdapter.fromJson(reader)
                10 -> operationId = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing notificationType key is caught only here, after the whole object is consumed.
        // For example, an object holding just name ends in missingProperty, while one with
        // notificationType set to null has already failed in branch 0.
        return ExpertOnStockNotificationItem(
            notificationType = notificationType
                ?: throw Util.missingProperty("notificationType", "notificationType", reader),
            name = name,
            stars = stars,
            rating = rating,
            action = action,
            ticker = ticker,
            company = company,
            targetCompany = targetCompany,
            expertId = expertId,
            stockId = stockId,
            operationId = operationId
        )
    }

    /**
     * This adapter writes only non-null items; callers that need nulls must wrap it with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ExpertOnStockNotificationItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys follow the options order. Nullable properties go to their delegates even when null,
        // so whether a null key appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("notificationType")
        notificationTypesAdapter.toJson(writer, value.notificationType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, value.stars)
        writer.name("rating")
        nullableRatingTypeAdapter.toJson(writer, value.rating)
        writer.name("action")
        nullableExpertOperationActionAdapter.toJson(writer, value.action)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("company")
        nullableStringAdapter.toJson(writer, value.company)
        writer.name("targetCompany")
        nullableStringAdapter.toJson(writer, value.targetCompany)
        writer.name("expertId")
        nullableIntAdapter.toJson(writer, value.expertId)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value.stockId)
        writer.name("operationId")
        nullableIntAdapter.toJson(writer, value.operationId)
        writer.endObject()
    }
}
