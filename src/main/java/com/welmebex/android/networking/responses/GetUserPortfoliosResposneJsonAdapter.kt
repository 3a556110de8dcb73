/*
 * Reads and writes GetUserPortfoliosResposne as a JSON object with isExpert and portfolios keys.
 * fromJson walks the object once and matches each key by index against the options table. It sends
 * isExpert to a Boolean adapter and portfolios to a List<Portfolio> adapter, skips any other key
 * and leaves a missing key null. toJson writes both keys in that same order.
 */
package com.welmebex.android.networking.responses
import com.welmebex.android.network.responses.Portfolio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetUserPortfoliosResposneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserPortfoliosResposne>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isExpert", "portfolios")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null reads as null; the primitive
     * type's adapter would reject null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isExpert")

    private val nullableListOfNullablePortfolioAdapter:
            JsonAdapter<List<Portfolio>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, Portfolio::class.java),
        emptySet(), "portfolios")

    /**
     * 47 = a 21-character prefix + 25 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetUserPortfoliosResposne").append(')')
    }

    override fun fromJson(reader: JsonReader): GetUserPortfoliosResposne {
        var isExpert: Boolean? = null
        var portfolios: List<Portfolio>? = null
       reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isExpert = nullableBooleanAdapter.fromJson(reader)
                1 -> portfolios = nullableListOfNullablePortfolioAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetUserPortfoliosResposne(
            isExpert = isExpert,
            portfolios = portfolios
        )
    }

    override fun toJson(writer: JsonWriter, value: GetUserPortfoliosResposne?) {
        // Throws on a null value instead of writing JSON null; wrapping the adapter with
        // nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isExpert")
        nullableBooleanAdapter.toJson(writer, value.isExpert)
        writer.name("portfolios")
        nullableListOfNullablePortfolioAdapter.toJson(writer, value.portfolios)
        writer.endObject()
    }
}
