/*
 * Converts StockChartPageDataResponse to and from a JSON object with the keys analystPriceTarget,
 * dividends and earnings. Delegate adapters for Double and for lists of Dividend and Earning are
 * taken from the Moshi instance at construction. fromJson reads the three values in any order and
 * then builds the object through a cached constructor that takes a default-argument mask. The
 * response's four other parameters are resolved by that constructor's default handling. toJson
 * writes the three keys only.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockChartPageDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockChartPageDataResponse>() {
    /**
     * The index order here is what selectName returns to fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analystPriceTarget", "dividends",
        "earnings")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "analystPriceTarget")

    /**
     * Types.newParameterizedType builds List<Dividend>, so Moshi returns a list adapter that
     * decodes each element with the Dividend adapter; a JSON null for the whole key gives a null
     * list.
     */
    private val nullableListOfNullableDividendAdapter:
            JsonAdapter<List<StockChartPageDataResponse.Dividend>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            StockChartPageDataResponse.Dividend::class.java), emptySet(), "dividends")

    private val nullableListOfNullableEarningAdapter:
            JsonAdapter<List<StockChartPageDataResponse.Earning>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            StockChartPageDataResponse.Earning::class.java), emptySet(), "earnings")

    @Volatile
    private var constructorRef: Constructor<StockChartPageDataResponse>? = null

    /**
     * The capacity 48 is 21 + 26 + 1, the lengths of the appended pieces.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("StockChartPageDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StockChartPageDataResponse {
        var analystPriceTarget: Double? = null
        var dividends: List<StockChartPageDataResponse.Dividend>? = null
        var earnings: List<StockChartPageDataResponse.Earning>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key returns -1 and is skipped; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> analystPriceTarget = nullableDoubleAdapter.fromJson(reader)
                1 -> dividends = nullableListOfNullableDividendAdapter.fromJson(reader)
                2 -> earnings = nullableListOfNullableEarningAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seven declared parameter types (Double, List, List, String, Consensuses, List, List) are
        // followed by the Int mask and the marker; this list must match the primary constructor,
        // or the lookup throws NoSuchMethodException.
        val localConstructor: Constructor<StockChartPageDataResponse> = this.constructorRef
            ?: StockChartPageDataResponse::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                List::class.java, List::class.java, String::class.java,
                StockChartPageDataResponse.Consensuses::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Mask -1 sets all seven low bits, so each parameter that declares a default takes it
        // instead of the passed argument. The four nulls fill the parameters that are never read
        // from JSON, and the final null fills the marker slot.
        return localConstructor.newInstance(
            analystPriceTarget,
            dividends,
            earnings,
            null,
            null,
            null,
            null,
            -1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: StockChartPageDataResponse?) {
        // Null is rejected; wrapping this adapter with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the three parsed keys are written; the four other properties do not appear in the
        // output.
        writer.beginObject()
        writer.name("analystPriceTarget")
        nullableDoubleAdapter.toJson(writer, value.analystPriceTarget)
        writer.name("dividends")
        nullableListOfNullableDividendAdapter.toJson(writer, value.dividends)
        writer.name("earnings")
        nullableListOfNullableEarningAdapter.toJson(writer, value.earnings)
        writer.endObject()
    }
}
