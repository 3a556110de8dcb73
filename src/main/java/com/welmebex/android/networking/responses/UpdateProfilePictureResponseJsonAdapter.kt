/*
 * Maps UpdateProfilePictureResponse to and from a JSON object with one Picture key. Reading fills
 * a local and marks it present in a bit mask, then hands both to the class's synthetic defaults
 * constructor, which is found once by reflection and kept in constructorRef. Writing emits Picture
 * from the property.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateProfilePictureResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfilePictureResponse>() {
    /**
     * Key matching is exact, so a lowercase picture key is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Picture")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "picture")

    @Volatile
    private var constructorRef: Constructor<UpdateProfilePictureResponse>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UpdateProfilePictureResponse")
        append(')')
        this.toString()
    }

    override fun fromJson(reader: JsonReader): UpdateProfilePictureResponse {
        var picture: String? = null
        // -1 keeps every default, so {} yields the declared default picture.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the string adapter returns null, as for a JSON null, reading fails
                    // instead of using the default.
                    picture = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("picture", "Picture", reader)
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
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<UpdateProfilePictureResponse> = this.constructorRef ?:
                UpdateProfilePictureResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The trailing null fills the constructor's marker parameter.
        return localConstructor.newInstance(
                picture,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfilePictureResponse?) {
        // A null value fails here; nullSafe() wraps the adapter so that it writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Picture")
        stringAdapter.toJson(writer, value.picture)
        writer.endObject()
    }
}
