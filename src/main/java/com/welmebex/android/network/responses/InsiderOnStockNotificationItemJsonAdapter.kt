/*
 * Reads and writes InsiderOnStockNotificationItem as a JSON object with ten named keys. The
 * constructor builds the per-type adapters from Moshi once. fromJson walks the object a single
 * time and routes each recognised key through one of those adapters. It also records in a bit mask
 * which optional keys appeared. If every optional key was seen, it calls the primary constructor
 * directly; otherwise it invokes a cached defaults-aware constructor, so absent keys fall back to
 * the class's own default values. toJson writes the same ten keys in a fixed order through the
 * same adapters.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.RatingType
import java.lang.reflect.Constructor

internal class InsiderOnStockNotificationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsiderOnStockNotificationItem>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the when
     * branches in fromJson; reordering either side sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "notificationType", "name", "stars", "rating", "ticker",
        "totalValue", "stockId", "expertId", "position", "targetCompany"
    )

    /**
     * One adapter instance serves every property of the same type, for example
     * nullableStringAdapter for name, ticker and targetCompany, and nullableIntAdapter for stockId
     * and expertId.
     */
    private val notificationTypesAdapter: JsonAdapter<NotificationTypes> =
        moshi.adapter(NotificationTypes::class.java, emptySet(), "notificationType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "stars")

    private val nullableRatingTypeAdapter: JsonAdapter<RatingType?> =
        moshi.adapter(RatingType::class.java, emptySet(), "rating")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stockId")

    private val nullableInsiderPositionInfoAdapter: JsonAdapter<InsiderOnStockNotificationItem.InsiderPositionInfo?> =
        moshi.adapter(
            InsiderOnStockNotificationItem.InsiderPositionInfo::class.java,
            emptySet(), "position"
        )

    /**
     * Holds the reflective constructor lookup so it normally runs once per adapter; volatile makes
     * a value stored by one thread visible to others, and threads racing on the first call each do
     * the lookup and store it.
     */
    @Volatile
    private var constructorRef: Constructor<InsiderOnStockNotificationItem>? = null

    override fun fromJson(reader: JsonReader): InsiderOnStockNotificationItem {
        var notificationType: NotificationTypes? = null
        var name: String? = null
        var stars: Double? = null
        var rating: RatingType? = null
        var ticker: String? = null
        var totalValue: Double? = null
        var stockId: Int? = null
        var expertId: Int? = null
        var position: InsiderOnStockNotificationItem.InsiderPositionInfo? = null
        var targetCompany: String? = null
        // Each optional property owns one bit, starting at bit 1 for name, and its bit is cleared
        // when its key is read, even if the value is JSON null. Bit 0 (notificationType) and bit 9
        // (the parameter not read from JSON) are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null notificationType fails here at once, while an absent one
                    // is reported later by missingProperty; a repeated key simply overwrites the
                    // earlier value.
                    notificationType = notificationTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationType", "notificationType", reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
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
                    ticker = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    totalValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    stockId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    expertId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    position = nullableInsiderPositionInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    targetCompany = nullableStringAdapter.fromJson(reader)
                    // targetCompany clears bit 10 rather than bit 9 because bit 9 belongs to the
                    // constructor parameter placed before it that is never filled from JSON.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // This value is all ones with bits 1 to 8 and 10 cleared, meaning every optional key
        // appeared. For example, a payload lacking only ticker leaves bit 4 set, giving
        // 0xfffffa11, so ticker gets its declared default via the else branch.
        if (mask0 == 0xfffffa01.toInt()) {
            return InsiderOnStockNotificationItem(
                notificationType = notificationType ?: throw Util.missingProperty("notificationType", "notificationType", reader),
                name = name,
                stars = stars,
                rating = rating,
                ticker = ticker,
                totalValue = totalValue,
                stockId = stockId,
                expertId = expertId,
                position = position,
                targetCompany = targetCompany
            )
        } else {
            // The parameter types mirror the defaults-aware constructor: the ten properties in
            // order including the Any slot, then the int mask, then the marker type. Any mismatch
            // makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor = this.constructorRef ?:
            InsiderOnStockNotificationItem::class.java.getDeclaredConstructor(
                NotificationTypes::class.java,
                String::class.java,
                Double::class.javaObjectType,
                RatingType::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                InsiderOnStockNotificationItem.InsiderPositionInfo::class.java,
                Any::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // A set bit tells the constructor to ignore the passed argument and use that
            // property's default, so absent keys can be passed as null without overriding
            // defaults.
            return localConstructor.newInstance(
                /* notificationType = */
                notificationType ?: throw Util.missingProperty("notificationType", "notificationType", reader),
                /* name = */ name,
                /* stars = */ stars,
                /* rating = */ rating,
                /* ticker = */ ticker,
                /* totalValue = */ totalValue,
                /* stockId = */ stockId,
                /* expertId = */ expertId,
                /* position = */ position,
                /* field not read from JSON = */ null,
                /* targetCompany = */ targetCompany,
                /* mask0 = */ mask0,
                /* DefaultConstructorMarker = */ null,
            )
        }
    }

    /**
     * A null item is refused here; callers that need null support must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: InsiderOnStockNotificationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null property appears as a JSON null or is dropped with its name depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("notificationType")
        notificationTypesAdapter.toJson(writer, value_.notificationType)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, value_.stars)

        writer.name("rating")
        nullableRatingTypeAdapter.toJson(writer, value_.rating)

        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)

        writer.name("totalValue")
        nullableDoubleAdapter.toJson(writer, value_.totalValue)

        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)

        writer.name("expertId")
        nullableIntAdapter.toJson(writer, value_.expertId)

        writer.name("position")
        nullableInsiderPositionInfoAdapter.toJson(writer, value_.position)

        writer.name("targetCompany")
        nullableStringAdapter.toJson(writer, value_.targetCompany)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InsiderOnStockNotificationItem)"
}
