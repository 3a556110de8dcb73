/*
 * Converts a FinancialsResponse to and from a JSON object with the keys reports, stockListingId,
 * template and ticker. Each value is handed to an adapter that the Moshi instance supplies when
 * this adapter is built. fromJson walks the object's keys and matches each one by index against
 * options. It collects the values in locals that become the constructor arguments. toJson writes
 * all four keys in a fixed order.
 */
package com.welmebex.android.network.responses.financials

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.FinancialsTemplate

class FinancialsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinancialsResponse>() {
    /**
     * selectName returns a matched key's position in this list, so this order must stay in step
     * with the 0 to 3 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reports",
        "stockListingId", "template", "ticker")

    private val nullableListOfNullableReportAdapter: JsonAdapter<List<Report>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Report::class.java),
        emptySet(), "reports")

    /**
     * javaObjectType requests the boxed Long adapter, whose type can carry null, rather than the
     * primitive long one.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "stockListingId")

    private val nullableFinancialsTemplateAdapter: JsonAdapter<FinancialsTemplate?> =
        moshi.adapter(FinancialsTemplate::class.java, emptySet(), "template")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ticker")

    override fun toString(): String = "GeneratedJsonAdapter(" + "FinancialsResponse" + ")"

    override fun fromJson(reader: JsonReader): FinancialsResponse {
        // A key absent from the JSON leaves its local null, so {} gives a FinancialsResponse with
        // all four fields null.
        var reports: List<Report>? = null
        var stockListingId: Long? = null
        var template: FinancialsTemplate? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each match overwrites the local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> reports = nullableListOfNullableReportAdapter.fromJson(reader)
                1 -> stockListingId = nullableLongAdapter.fromJson(reader)
                2 -> template = nullableFinancialsTemplateAdapter.fromJson(reader)
                3 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unmatched key (-1), the name and its whole value, however nested, are
                    // skipped; {"ticker":"X","extra":[1]} sets only ticker.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FinancialsResponse(
                reports = reports,
                stockListingId = stockListingId,
                template = template,
                ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value_: FinancialsResponse?) {
        // A null value throws rather than writing JSON null; the exception message points callers
        // to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reports")
        nullableListOfNullableReportAdapter.toJson(writer, value_.reports)
        writer.name("stockListingId")
        nullableLongAdapter.toJson(writer, value_.stockListingId)
        writer.name("template")
        nullableFinancialsTemplateAdapter.toJson(writer, value_.template)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
