/*
 * Converts UpdateNotificationLastReadRequest to and from a JSON object that holds one "date"
 * string. fromJson records in a bit mask whether "date" was read. It then calls the plain
 * constructor, or, if "date" was absent, the Kotlin default-argument constructor, which it finds
 * by reflection and caches in constructorRef.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateNotificationLastReadRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateNotificationLastReadRequest>() {
    /**
     * selectName returns 0 for "date" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "date"
    )

    @Volatile
    private var constructorRef: Constructor<UpdateNotificationLastReadRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdateNotificationLastReadRequest)"

    override fun fromJson(reader: JsonReader): UpdateNotificationLastReadRequest {
        var date: String? = null

        // A set bit i means parameter i was not supplied, and bit 0 stands for "date".
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here, and a repeated "date" keeps its last
                    // value.
                    date = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "date", "date",
                            reader
                        )
                    // Clears bit 0, so -1 (0xffffffff) becomes -2 (0xfffffffe).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return UpdateNotificationLastReadRequest(
                date!!
            )
        } else {
            // Only reached when "date" was missing, so the class's own default is used for it; the
            // null date passed below is ignored because bit 0 is still set.
            val localConstructor: Constructor<UpdateNotificationLastReadRequest> =
                this.constructorRef
                    ?: UpdateNotificationLastReadRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                date,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateNotificationLastReadRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
