/*
 * Converts TempUserRequest to and from a JSON object keyed deviceId and fcmToken, using one String
 * adapter for both fields. Reading accepts keys in any order, skips unknown ones, and builds the
 * object through its default-argument constructor so an absent fcmToken keeps its Kotlin default.
 * That constructor is looked up on the first read and cached for later calls.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Code written by Moshi's code generator.
class TempUserRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TempUserRequest>() {
    /**
     * Order matters: selectName returns 0 for deviceId and 1 for fcmToken, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "fcmToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "deviceId")

    @Volatile
    private var constructorRef: Constructor<TempUserRequest>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TempUserRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): TempUserRequest {
        var deviceId: String? = null
        var fcmToken: String? = null
        // Bit 1 set tells the constructor to use fcmToken's default; starting at -1 marks every
        // parameter as defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                        "deviceId", reader)
                1 -> {
                    fcmToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcmToken",
                            "fcmToken", reader)
                    // Clearing bit 1 marks fcmToken as supplied, for example -1 and 0xfffffffd
                    // gives -3.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor = this.constructorRef ?:
        TempUserRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // A missing deviceId throws here, while a null fcmToken is replaced by its default because
        // its mask bit is still set.
        return localConstructor.newInstance(
            deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            fcmToken,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TempUserRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("fcmToken")
        stringAdapter.toJson(writer, value.fcmToken)
        writer.endObject()
    }
}
