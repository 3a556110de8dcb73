/*
 * Converts ExpertOnStockNotificationItem to and from JSON with Moshi, handing each property to a
 * per-type adapter built once in the constructor. fromJson reads keys in any order, matches them
 * against options by index, skips unknown keys and records in mask0 which optional properties it
 * saw. It then calls the primary constructor when all ten optional keys were present, or otherwise
 * a defaults constructor found by reflection and cached in constructorRef. toJson writes all
 * eleven keys in a fixed order, and notificationType is the one property that must be present and
 * non-null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.RatingType
import java.lang.reflect.Constructor

class ExpertOnStockNotificationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertOnStockNotificationItem>() {
    /**
     * The order here is the contract for selectName: index 0 is notificationType, and indexes 1 to
     * 10 match mask0 bits 1 to 10 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationType",
            "name", "stars", "rating", "action", "ticker", "company", "targetCompany", "expertId",
            "stockId", "operationId")

    private val notificationTypesAdapter: JsonAdapter<NotificationTypes> =
            moshi.adapter<NotificationTypes>(NotificationTypes::class.java, emptySet(),
            "notificationType")

    /**
     * Shared by name, ticker, company and targetCompany.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "stars")

    private val nullableRatingTypeAdapter: JsonAdapter<RatingType?> =
            moshi.adapter<RatingType?>(RatingType::class.java, emptySet(), "rating")

    private val nullableExpertOperationActionAdapter: JsonAdapter<ExpertOperationAction?> =
            moshi.adapter<ExpertOperationAction?>(ExpertOperationAction::class.java, emptySet(),
            "action")

    /**
     * Shared by expertId, stockId and operationId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "expertId")

    @Volatile
    private var constructorRef: Constructor<ExpertOnStockNotificationItem>? = null

    /**
     * Capacity 51 is the exact output length: 21 for "GeneratedJsonAdapter(", 29 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ExpertOnStockNotificationItem")
            append(')') }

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
        // All bits start set, and each optional key that is read clears its own bit, so a bit
        // still set later means that parameter takes its default; bit 0 is never cleared because
        // notificationType has no default here.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value (nested or not) are
                    // skipped, so reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected at once, unlike the other keys, which
                    // accept null.
                    notificationType = notificationTypesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("notificationType",
                            "notificationType", reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd clears only bit 1; a duplicate key is read again and leaves the
                    // bit cleared, so the last value wins.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    stars = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    rating = nullableRatingTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    action = nullableExpertOperationActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    company = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    targetCompany = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    expertId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    stockId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    operationId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only when bits 1 to 10 are all cleared, meaning every optional key
        // appeared. For example, a body with only notificationType and name leaves mask0 at
        // 0xfffffffd, so the defaults path below runs.
        if (mask0 == 0xfffff801.toInt()) {
            // A missing notificationType throws here in either branch.
            return ExpertOnStockNotificationItem(
                notificationType = notificationType ?: throw Util.missingProperty("notificationType",
                        "notificationType", reader), name = name,
                stars = stars, rating = rating, action = action, ticker = ticker, company = company,
                targetCompany = targetCompany, expertId = expertId, stockId = stockId,
                operationId = operationId)
        } else {
            @Suppress("UNCHECKED_CAST") var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the primary constructor plus an int bitmask and the
                // marker type, which is how Kotlin exposes constructors with default arguments.
                localConstructor =
                        ExpertOnStockNotificationItem::class.java.getDeclaredConstructor(NotificationTypes::class.java,
                        String::class.java, Double::class.javaObjectType, RatingType::class.java,
                        ExpertOperationAction::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // mask0 is passed as the bitmask, so each parameter whose bit is still set gets its
            // Kotlin default and the value passed for it is ignored; the trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                    notificationType ?: throw Util.missingProperty("notificationType",
                    "notificationType", reader), name, stars, rating, action, ticker, company,
                    targetCompany, expertId, stockId, operationId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, `value`: ExpertOnStockNotificationItem?) {
        if (`value` == null) {
            // Null input is rejected rather than written; wrapping this adapter with nullSafe()
            // allows it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the options order; whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("notificationType")
        notificationTypesAdapter.toJson(writer, `value`.notificationType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, `value`.name)
        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, `value`.stars)
        writer.name("rating")
        nullableRatingTypeAdapter.toJson(writer, `value`.rating)
        writer.name("action")
        nullableExpertOperationActionAdapter.toJson(writer, `value`.action)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, `value`.ticker)
        writer.name("company")
        nullableStringAdapter.toJson(writer, `value`.company)
        writer.name("targetCompany")
        nullableStringAdapter.toJson(writer, `value`.targetCompany)
        writer.name("expertId")
        nullableIntAdapter.toJson(writer, `value`.expertId)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, `value`.stockId)
        writer.name("operationId")
        nullableIntAdapter.toJson(writer, `value`.operationId)
        writer.endObject()
    }
}
