/*
 * Converts ChangeCashValueRequest to and from JSON, and every field is optional. fromJson leaves a
 * field null when its key is absent or holds JSON null, and it never throws for a missing key.
 * Unknown keys are skipped. toJson always names all three keys and passes null values on to the
 * writer.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangeCashValueRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangeCashValueRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "NewCashValue",
            "OldCashValue")
    /**
     * Int::class.javaObjectType is the boxed Integer type, so this adapter can accept and return
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "newCashValue")

    override fun toString(): String {
        // 44 = 21 characters for the prefix + 22 for "ChangeCashValueRequest" + 1 for ')'.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("ChangeCashValueRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ChangeCashValueRequest {
        var id: Int? = null
        var newCashValue: String? = null
        var oldCashValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> newCashValue = nullableStringAdapter.fromJson(reader)
                2 -> oldCashValue = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ChangeCashValueRequest(
                id = id,
                newCashValue = newCashValue,
                oldCashValue = oldCashValue
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangeCashValueRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // When the writer's serializeNulls is off, Moshi drops a name whose value is null, so a
        // null id leaves "id" out of the output.
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("NewCashValue")
        nullableStringAdapter.toJson(writer, value.newCashValue)
        writer.name("OldCashValue")
        nullableStringAdapter.toJson(writer, value.oldCashValue)
        writer.endObject()
    }
}
