/*
 * Reads and writes UnknownNotificationType as a JSON object with one key. fromJson walks the
 * object and records in a bit mask which constructor arguments were present. It then builds the
 * instance through the class's synthetic defaults constructor, which it finds once by reflection
 * and caches in constructorRef. toJson always writes the single key through the same enum adapter
 * used for reading.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.NotificationTypes
import java.lang.reflect.Constructor

class UnknownNotificationTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnknownNotificationType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notificationType")

    private val notificationTypesAdapter: JsonAdapter<NotificationTypes> =
            moshi.adapter(NotificationTypes::class.java, emptySet(), "notificationType")

    @Volatile
    private var constructorRef: Constructor<UnknownNotificationType>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UnknownNotificationType")
        append(')')
        this.toString()
    }

    override fun fromJson(reader: JsonReader): UnknownNotificationType {
        var notificationType: NotificationTypes? = null
        // Every bit set means every argument takes its Kotlin default; reading a key clears its
        // bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    notificationType = notificationTypesAdapter.fromJson(reader)
                    // Clears bit 0 whenever the key is present, even if the adapter returns null,
                    // so only an absent key falls back to UNKNOWN; {} gives UNKNOWN.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The reflective lookup result is kept in the volatile constructorRef; two threads racing
        // here just resolve it twice.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<UnknownNotificationType> = this.constructorRef ?:
                UnknownNotificationType::class.java.getDeclaredConstructor(NotificationTypes::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // Arguments follow the synthetic constructor: the value, the mask, then null for the
        // marker parameter.
        return localConstructor.newInstance(
                notificationType,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: UnknownNotificationType?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationType")
        notificationTypesAdapter.toJson(writer, value.notificationType)
        writer.endObject()
    }
}
