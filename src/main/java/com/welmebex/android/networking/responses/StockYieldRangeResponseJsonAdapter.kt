/*
 * Converts StockYieldRangeResponse to and from a JSON object. fromJson walks the keys, hands the
 * list and the timestamp to adapters fetched from Moshi at construction, and records in a bitmask
 * which defaulted parameters were actually read. It then builds the object through Kotlin's
 * default-arguments constructor, which takes that mask, so a missing dividendYieldRange falls back
 * to its declared default. toJson writes both names in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

@Suppress("unused")
class StockYieldRangeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockYieldRangeResponse>() {
    /**
     * A name's position here is what selectName returns: 0 for dividendYieldRange, 1 for
     * exDividendDate, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dividendYieldRange",
        "exDividendDate")

    /**
     * Moshi resolves the list adapter, and the DividendYieldRange adapter it needs, once when this
     * adapter is built; it is then reused on every call.
     */
    private val nullableListOfNullableDividendYieldRangeAdapter:
            JsonAdapter<List<StockYieldRangeResponse.DividendYieldRange>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            StockYieldRangeResponse.DividendYieldRange::class.java), emptySet(),
            "dividendYieldRange")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "exDividendDate")

    /**
     * Caches the reflective constructor lookup; Volatile makes a value cached on one thread
     * visible to the others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StockYieldRangeResponse>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("StockYieldRangeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StockYieldRangeResponse {
        var dividendYieldRange: List<StockYieldRangeResponse.DividendYieldRange>? = null
        var exDividendDate: LocalDateTime? = null
        // All bits set means every defaulted parameter is absent; bit 0 stands for
        // dividendYieldRange.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested arrays and objects included.
                    reader.skipValue()
                }
                0 -> {
                    dividendYieldRange = nullableListOfNullableDividendYieldRangeAdapter.fromJson(
                            reader)
                    // Clearing bit 0 marks the list as supplied, even when it is JSON null: -1 and
                    // 0xfffffffe gives -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // exDividendDate has no default, so it takes no mask bit; a missing key leaves
                    // it null.
                    exDividendDate = nullableLocalDateTimeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        var localConstructor: Constructor<StockYieldRangeResponse>? = constructorRef
        if (localConstructor == null) {
            @Suppress("RestrictedApi")
            localConstructor = StockYieldRangeResponse::class.java.getDeclaredConstructor(
                List::class.java,
                LocalDateTime::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // The trailing null fills the marker parameter; with mask -1 the constructor uses the
        // default null list instead of the passed value.
        return localConstructor.newInstance(dividendYieldRange, exDividendDate, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: StockYieldRangeResponse?) {
        if (value == null) {
            // Null is rejected rather than written as JSON null; wrapping this adapter with
            // nullSafe() allows it.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dividendYieldRange")
        nullableListOfNullableDividendYieldRangeAdapter.toJson(writer,
                value.dividendYieldRange)
        writer.name("exDividendDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.exDividendDate)
        writer.endObject()
    }
}
