/*
 * Reads and writes UpdateProfilePictureResponse as a JSON object whose only used key is "Picture",
 * mapped to picture. A present, non-null value clears bit 0 of the mask, and the constructor is
 * then called directly. A missing key leaves the mask at -1, so the cached default-argument
 * constructor fills in the declared default.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName")
class UpdateProfilePictureResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfilePictureResponse>() {

    /**
     * Names match exactly, so a lowercase "picture" is an unknown name and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Picture")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "picture")

    @Volatile
    private var constructorRef: Constructor<UpdateProfilePictureResponse>? = null

    override fun fromJson(reader: JsonReader): UpdateProfilePictureResponse {
        var picture: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    picture = stringAdapter.fromJson(reader)
                    if (picture == null) {
                        // A JSON null for "Picture" is rejected rather than replaced by the
                        // default; only an absent key gets the default.
                        throw Util.unexpectedNull("picture", "Picture", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skip calls are needed so the reader moves past the whole unknown pair
                    // before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            UpdateProfilePictureResponse(
                picture = picture!!
            )
        } else {
            val localConstructor: Constructor<UpdateProfilePictureResponse> = this.constructorRef ?:
            UpdateProfilePictureResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                picture,
                mask0,
                null
            )
        }
    }

    /**
     * Writes "Picture" every time, even when picture holds its default, so a round trip keeps the
     * value.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateProfilePictureResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Picture")
        stringAdapter.toJson(writer, value_.picture)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"UpdateProfilePictureResponse"})"
}
