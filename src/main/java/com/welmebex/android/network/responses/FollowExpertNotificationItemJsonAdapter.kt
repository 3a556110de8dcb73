/*
 * Converts FollowExpertNotificationItem to and from JSON objects with Moshi. fromJson matches each
 * key against options, decodes its value with a per-type adapter built once in the constructor,
 * and clears a bit in mask0 for each optional property it reads. If all eight appeared it calls
 * the primary constructor; otherwise it calls the Kotlin defaults constructor, cached in
 * constructorRef, with mask0 so that absent properties take their null defaults. toJson writes the
 * same ten keys in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.NotificationTypes
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class FollowExpertNotificationItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowExpertNotificationItem>() {
    /**
     * Reflective handle on the defaults constructor, looked up the first time fromJson needs it
     * and then reused. It is volatile so a value stored by one thread is seen by others; two
     * racing threads may each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<FollowExpertNotificationItem>? = null

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson and the mask bits they clear.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "notificationType",
            "name",
            "targetCompany",
            "type",
            "userUid",
            "stars",
            "isFollow",
            "when",
            "expertId",
            "expertType",
        )

    /**
     * This adapter and expertTypeAdapter serve the two required properties; fromJson throws if
     * either one decodes to null.
     */
    private val notificationTypesAdapter: JsonAdapter<NotificationTypes> =
        moshi.adapter(NotificationTypes::class.java, emptySet(), "notificationType")

    /**
     * One String adapter is shared by name, targetCompany and userUid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableExpertTypeAdapter: JsonAdapter<ExpertType?> =
        moshi.adapter(ExpertType::class.java, emptySet(), "type")

    /**
     * Boxed Double, like the Boolean and Int adapters below, so a JSON null reads as null instead
     * of failing as a primitive would.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "stars")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollow")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "when")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "expertId")

    private val expertTypeAdapter: JsonAdapter<ExpertType> =
        moshi.adapter(ExpertType::class.java, emptySet(), "expertType")

    /**
     * Reads one JSON object. Unknown keys are skipped, a repeated key keeps its last value, and a
     * missing or null required key throws.
     */
    override fun fromJson(reader: JsonReader): FollowExpertNotificationItem {
        // Each holder stays null until its key is read; for optional properties, mask0 rather than
        // the holder tells an absent key from an explicit JSON null.
        var notificationType: NotificationTypes? = null
        var name: String? = null
        var targetCompany: String? = null
        var type: ExpertType? = null
        var userUid: String? = null
        var stars: Double? = null
        var isFollow: Boolean? = null
        var `when`: LocalDateTime? = null
        var expertId: Int? = null
        var expertType: ExpertType? = null
        // Each cleared bit marks an optional property that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: both the name and its whole value, nested or not, are consumed
                    // so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws at once; an absent key is caught only after the loop, by
                // missingProperty.
                0 ->
                    notificationType =
                        notificationTypesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "notificationType",
                                "notificationType",
                                reader,
                            )
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 marks name as present even when its JSON value was null; bits
                    // 2 to 8 follow the same pattern for the next properties.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    targetCompany = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    type = nullableExpertTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    userUid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    stars = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    isFollow = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    `when` = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    expertId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 ->
                    expertType =
                        expertTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "expertType",
                                "expertType",
                                reader,
                            )
            }
        }
        reader.endObject()
        // All optional properties were present: no defaults are needed
        if (mask0 == -511) {
            // -1 with bits 1 to 8 cleared is -1 - (2+4+...+256) = -1 - 510 = -511, so this path
            // runs only when all eight optional keys were read. Bits 0 and 9 are never cleared.
            return FollowExpertNotificationItem(
                notificationType =
                    notificationType ?: throw Util.missingProperty(
                        "notificationType",
                        "notificationType",
                        reader,
                    ),
                name = name,
                targetCompany = targetCompany,
                type = type,
                userUid = userUid,
                stars = stars,
                isFollow = isFollow,
                `when` = `when`,
                expertId = expertId,
                expertType = expertType ?: throw Util.missingProperty("expertType", "expertType", reader),
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties
        val localConstructor: Constructor<FollowExpertNotificationItem> =
            this.constructorRef
                ?: FollowExpertNotificationItem::class.java
                    .getDeclaredConstructor(
                        NotificationTypes::class.java,
                        String::class.java,
                        String::class.java,
                        ExpertType::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        LocalDateTime::class.java,
                        Int::class.javaObjectType,
                        ExpertType::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // mask0 goes to the defaults constructor, where a set bit makes that parameter take its
        // default. For example, if only name was absent, mask0 is -511 | 2 = -509 and name becomes
        // null. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            notificationType ?: throw Util.missingProperty(
                "notificationType",
                "notificationType",
                reader,
            ),
            name,
            targetCompany,
            type,
            userUid,
            stars,
            isFollow,
            `when`,
            expertId,
            expertType ?: throw Util.missingProperty("expertType", "expertType", reader),
            mask0,
            null,
        )
    }

    /**
     * Writes all ten keys in the fixed order of options; whether keys with null values appear
     * depends on the writer's serializeNulls setting.
     */
    @Suppress("ktlint:standard:function-signature")
    override fun toJson(
        writer: JsonWriter,
        value_: FollowExpertNotificationItem?,
    ) {
        // A null item is rejected here; callers wanting to write null must wrap this adapter with
        // nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("notificationType")
        notificationTypesAdapter.toJson(writer, value_.notificationType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("targetCompany")
        nullableStringAdapter.toJson(writer, value_.targetCompany)
        writer.name("type")
        nullableExpertTypeAdapter.toJson(writer, value_.type)
        writer.name("userUid")
        nullableStringAdapter.toJson(writer, value_.userUid)
        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, value_.stars)
        writer.name("isFollow")
        nullableBooleanAdapter.toJson(writer, value_.isFollow)
        writer.name("when")
        nullableLocalDateTimeAdapter.toJson(writer, value_.`when`)
        writer.name("expertId")
        nullableIntAdapter.toJson(writer, value_.expertId)
        writer.name("expertType")
        expertTypeAdapter.toJson(writer, value_.expertType)
        writer.endObject()
    }

    /**
     * Names the adapter and its target class for debugging output.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("FollowExpertNotificationItem").append(')') }
}
