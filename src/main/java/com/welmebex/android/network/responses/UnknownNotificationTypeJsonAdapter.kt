/*
 * Converts UnknownNotificationType to and from a JSON object with a single "notificationType" key.
 * fromJson reads keys through options and uses a bitmask to record whether that key was present.
 * It then either calls the constructor directly or, when the key was missing, reflectively calls
 * the Kotlin default-argument constructor so the declared default applies. That constructor is
 * cached in constructorRef after its first use. toJson always writes the one key.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.NotificationTypes
import java.lang.reflect.Constructor

@Suppress("ClassName")
class UnknownNotificationTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnknownNotificationType>() {

    private val options: JsonReader.Options = JsonReader.Options.of("notificationType")

    private val notificationTypesAdapter = moshi.adapter<NotificationTypes>(NotificationTypes::class.java,
        emptySet(), "notificationType")

    @Volatile
    private var constructorRef: Constructor<UnknownNotificationType>? = null

    override fun fromJson(reader: JsonReader): UnknownNotificationType {
        var notificationType: NotificationTypes? = null
        // A set bit 0 means "use the default for notificationType"; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    notificationType = notificationTypesAdapter.fromJson(reader)
                    if (notificationType == null) {
                        throw Util.unexpectedNull("notificationType", "notificationType", reader)
                    }
                    // Clears bit 0: -1 (0xFFFFFFFF) and 0xFFFFFFFE gives 0xFFFFFFFE, the value
                    // tested after the loop.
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
        return if (mask0 == 0xfffffffe.toInt()) {
            UnknownNotificationType(
                notificationType = notificationType!!
            )
        } else {
            // Reached only when the key was absent, so mask0 is still -1 and the null passed below
            // is replaced by the declared default.
            val localConstructor: Constructor<UnknownNotificationType> = this.constructorRef ?:
            UnknownNotificationType::class.java.getDeclaredConstructor(NotificationTypes::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                notificationType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UnknownNotificationType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationType")
        notificationTypesAdapter.toJson(writer, value_.notificationType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"UnknownNotificationType"})"
}
