/*
 * Reads and writes MandatoryAppVersionResponse with Moshi, handling only the androidMinVersion
 * key, so iOSMinVersion never appears in JSON input or output. fromJson records in a one-bit mask
 * whether that key was seen. It calls the primary constructor when the key was present and a
 * cached reflective defaults constructor when it was absent.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MandatoryAppVersionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MandatoryAppVersionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("androidMinVersion")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "androidMinVersion")

    @Volatile
    private var constructorRef: Constructor<MandatoryAppVersionResponse>? = null

    override fun toString(): String =
            "GeneratedJsonAdapter(${"MandatoryAppVersionResponse"})"

    override fun fromJson(reader: JsonReader): MandatoryAppVersionResponse {
        var androidMinVersion: String? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    androidMinVersion = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe equals 1.inv() and clears bit 0; an explicit null still counts as
                    // present.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The named-argument call lets iOSMinVersion take its default.
        if (mask == 0xfffffffe.toInt()) {
            // All parameters
            return MandatoryAppVersionResponse(
                androidMinVersion = androidMinVersion
            )
        }

        // The defaults constructor takes both String parameters, the mask and a marker. An object
        // without the key keeps the mask at -1, so bits 0 and 1 are set and both fields fall back
        // to their null defaults.
        val localConstructor = this.constructorRef ?:
                MandatoryAppVersionResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // The second argument is null because iOSMinVersion is never read, and its mask bit is
        // always set, so its default is used anyway.
        val result = localConstructor.newInstance(
            androidMinVersion,
            null,
            mask, /*DefaultConstructorMarker*/
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: MandatoryAppVersionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Only androidMinVersion is written, because iOSMinVersion is private and excluded from
        // JSON.
        writer.name("androidMinVersion")
        nullableStringAdapter.toJson(writer, value_.androidMinVersion)
        writer.endObject()
    }
}
