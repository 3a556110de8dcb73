/*
 * Converts one top-movers row between JSON and Top10MoversResponse.Top10MoversResponseItem with
 * Moshi. fromJson matches each key against the fixed options list and passes its value to one of
 * four per-type adapters built once in the constructor. toJson writes the same eight keys back in
 * the same order. Every field is nullable, so a missing key leaves its field null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Top10MoversResponse_Top10MoversResponseItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<Top10MoversResponse.Top10MoversResponseItem>() {
    /**
     * The index of each name here picks the branch in fromJson's when. Matching is case-sensitive,
     * so a lower-case "change" key is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Change", "ChangePercent", "CompanyName", "Exchange", "Last", "ShareVolume", "Ticker", "TotalValue")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "change")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "companyName")
    /**
     * Exchange has no fixed type, so any JSON value is accepted: a number comes back as Double and
     * an object as a Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "exchange")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "shareVolume")

    override fun toString(): String {
        val s = StringBuilder(65).append("GeneratedJsonAdapter(").append("Top10MoversResponse.Top10MoversResponseItem").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): Top10MoversResponse.Top10MoversResponseItem {
        // Each slot starts null and is set only when its key appears; a repeated key overwrites
        // the earlier value.
        var d: Double? = null
        var d1: Double? = d
        var d2: Double? = d1
        var d3: Double? = d2
        var s: String? = null
        reader.beginObject()
        var o: Any? = null
        var l: Long? = null
        var s1: String? = s
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> d = nullableDoubleAdapter.fromJson(reader)
                1 -> d1 = nullableDoubleAdapter.fromJson(reader)
                2 -> s = nullableStringAdapter.fromJson(reader)
                3 -> o = nullableAnyAdapter.fromJson(reader)
                4 -> d2 = nullableDoubleAdapter.fromJson(reader)
                // ShareVolume must be integral: 1200 reads, but 1200.5 makes reading fail.
                5 -> l = nullableLongAdapter.fromJson(reader)
                6 -> s1 = nullableStringAdapter.fromJson(reader)
                7 -> d3 = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Argument order follows the constructor, not the when indices: Last (index 4) goes fifth,
        // after Exchange. Four slots are Double, so a swap would still compile and silently mix up
        // values.
        return Top10MoversResponse.Top10MoversResponseItem(d, d1, s, o, d2, l, s1, d3)
    }


    override fun toJson(writer: JsonWriter, value: Top10MoversResponse.Top10MoversResponseItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Change")
        nullableDoubleAdapter.toJson(writer, value.change)
        writer.name("ChangePercent")
        nullableDoubleAdapter.toJson(writer, value.changePercent)
        writer.name("CompanyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("Exchange")
        nullableAnyAdapter.toJson(writer, value.exchange)
        writer.name("Last")
        nullableDoubleAdapter.toJson(writer, value.last)
        writer.name("ShareVolume")
        nullableLongAdapter.toJson(writer, value.shareVolume)
        writer.name("Ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("TotalValue")
        nullableDoubleAdapter.toJson(writer, value.totalValue)
        writer.endObject()
    }
}
