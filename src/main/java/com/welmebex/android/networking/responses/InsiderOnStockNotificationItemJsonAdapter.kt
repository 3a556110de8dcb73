/*
 * Reads and writes InsiderOnStockNotificationItem JSON with Moshi. The constructor resolves one
 * delegate adapter per property type. fromJson matches keys against a fixed option list and
 * collects the values into locals, plus a bitmask of which optional keys were seen. It then builds
 * the object through a reflectively found defaults constructor cached in constructorRef. toJson
 * writes the same ten keys in a fixed order, and the action property has no key here.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.RatingType
import java.lang.reflect.Constructor

class InsiderOnStockNotificationItemJsonAdapter(moshi: Moshi) : JsonAdapter<InsiderOnStockNotificationItem>() {

    /**
     * The reflective lookup runs on the first fromJson call and is then reused; volatile so a
     * constructor stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<InsiderOnStockNotificationItem>? = null

    /**
     * The position of each name is the case number selectName returns in fromJson, so reordering
     * this list means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationType",
        "name", "stars", "rating", "ticker", "totalValue", "stockId", "expertId", "position",
        "targetCompany")

    private val notificationTypesAdapter: JsonAdapter<NotificationTypes> =
        moshi.adapter(NotificationTypes::class.java, emptySet(), "notificationType")

    /**
     * This adapter and the double and int ones below each serve every property of their type
     * (name, ticker and targetCompany here; stars and totalValue; stockId and expertId); the label
     * argument names only the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "stars")

    private val nullableRatingTypeAdapter: JsonAdapter<RatingType?> =
        moshi.adapter(RatingType::class.java, emptySet(), "rating")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stockId")

    private val nullableInsiderPositionInfoAdapter: JsonAdapter<InsiderOnStockNotificationItem.InsiderPositionInfo?> =
        moshi.adapter(InsiderOnStockNotificationItem.InsiderPositionInfo::class.java,
            emptySet(), "position")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"InsiderOnStockNotificationItem"})"
    }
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
        // mask0 starts with all bits set; bit n stands for constructor parameter n, and a set bit
        // tells the defaults constructor to use that parameter's default. Example: if only
        // notificationType and stars arrive, mask0 ends as 0xfffffffb, so of the optional
        // parameters only stars, parameter 2, takes the parsed value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, including any "action" key, are skipped together with
                    // their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                // notificationType has no default: an explicit JSON null throws right here, while
                // an absent key throws missingProperty when the object is built.
                0 -> notificationType = notificationTypesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("notificationType", "notificationType", reader)
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed as the argument rather than the default.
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
                    // Bit 10, not 9: targetCompany is constructor parameter 10 because the
                    // transient action sits at 9, and bit 9 is never cleared, so action always
                    // gets its default.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor fills in every property whose mask bit is still set
        val localConstructor: Constructor<InsiderOnStockNotificationItem> = this.constructorRef
            ?: InsiderOnStockNotificationItem::class.java.getDeclaredConstructor(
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
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments must follow the parameter-type order of the lookup above; null fills the
        // action slot, and the trailing null is the marker argument.
        return localConstructor.newInstance(
            notificationType ?: throw
                    Util.missingProperty("notificationType", "notificationType", reader),
            name,
            stars,
            rating,
            ticker,
            totalValue,
            stockId,
            expertId,
            position,
            null,
            targetCompany,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: InsiderOnStockNotificationItem?) {
        if (value == null) {
            // A null item cannot be written directly; callers need the nullSafe wrapper the
            // message names.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" + " values.")
        }
        // All ten keys are written in the same order as options, null-valued ones included, though
        // whether null pairs reach the output depends on the writer's serializeNulls setting;
        // action is not written.
        writer.beginObject()
        writer.name("notificationType")
        notificationTypesAdapter.toJson(writer, value.notificationType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, value.stars)
        writer.name("rating")
        nullableRatingTypeAdapter.toJson(writer, value.rating)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("totalValue")
        nullableDoubleAdapter.toJson(writer, value.totalValue)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value.stockId)
        writer.name("expertId")
        nullableIntAdapter.toJson(writer, value.expertId)
        writer.name("position")
        nullableInsiderPositionInfoAdapter.toJson(writer, value.position)
        writer.name("targetCompany")
        nullableStringAdapter.toJson(writer, value.targetCompany)
        writer.endObject()
    }
}
