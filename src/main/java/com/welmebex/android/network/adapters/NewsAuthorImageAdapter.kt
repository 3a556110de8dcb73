/*
 * Reads an author image URL that arrives either as a plain string or as an object holding it under
 * "src". The fromJson method is bound to NewsAuthorImage-qualified String fields and branches on
 * the next token. Writing is unsupported.
 */
package com.welmebex.android.network.adapters

import android.util.Log
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class NewsAuthorImageAdapter {

    val TAG: String = this::class.simpleName ?: "Unspecified"

    @FromJson
    @NewsAuthorImage
    fun fromJson(reader: JsonReader): String {
        // Lenient mode lets the reader accept looser JSON syntax than strict mode for the rest of
        // this read.
        reader.isLenient = true

        when (reader.peek()) {
            JsonReader.Token.STRING -> {
                return reader.nextString().apply {
                    Log.d(TAG, "fromJson: deserialize as String. value= $this\npath= ${reader.path}")
                }
            }
            // Every key other than "src" is skipped, and the object is fully consumed through
            // endObject, so the outer reader stays in step.
            JsonReader.Token.BEGIN_OBJECT -> {
                reader.beginObject()

                // Stays empty when the object has no "src" key; a repeated "src" keeps the last
                // value.
                var src = ""

                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "src" -> {
                            src = reader.nextString().apply {
                                Log.d(TAG, "fromJson: deserialize as Object. value= $this\npath= ${reader.path}")
                            }
                        }
                        else -> {
                            reader.skipValue()
                        }
                    }
                }

                reader.endObject()

                return src
            }
            else -> {
                throw JsonEncodingException("couldn't deserialize")
            }
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, @NewsAuthorImage value: String) {
        throw UnsupportedOperationException("can't serialize ")
    }
}
