/*
 * Converts IposResponse to and from JSON and handles only the futureIPOs key. Reading walks the
 * object's keys, hands the list to a list adapter obtained from Moshi, and builds the response
 * from what it found; writing emits that single key.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.network.responses.IposResponse.FutureIPO
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

internal class IposResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IposResponse>() {

    /**
     * selectName returns 0 for futureIPOs and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("futureIPOs")

    /**
     * Decoding of each element goes to whatever adapter Moshi has for FutureIPO; the field name
     * only labels errors.
     */
    private val nullableListOfNullableFutureIPOAdapter: JsonAdapter<List<FutureIPO?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FutureIPO::class.java
            ),
            emptySet(), "futureIPOs"
        )

    @Volatile
    private var constructorRef: Constructor<IposResponse>? = null

    override fun fromJson(reader: JsonReader): IposResponse {
        // Stays null if the key is absent; a repeated key overwrites the earlier value.
        var futureIPOs: List<FutureIPO?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // Both the name and the value are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    futureIPOs = nullableListOfNullableFutureIPOAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return IposResponse(
            futureIPOs = futureIPOs,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: IposResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when the list is null; whether the null is emitted depends on
        // the writer's serializeNulls setting.
        writer.name("futureIPOs")
        nullableListOfNullableFutureIPOAdapter.toJson(writer, value_.futureIPOs)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(IposResponse)"
    }
}
