/*
 * Converts PortfolioExpertsResponseItem.Alerts to and from a JSON object with the keys lastRead
 * and ops. fromJson reads the keys in any order, skips unknown ones and calls the Alerts
 * constructor with named arguments. toJson writes both keys in a fixed order. Both fields are
 * nullable, so an absent key yields null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfolioExpertsResponseItem_AlertsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioExpertsResponseItem.Alerts>() {
    
    /**
     * selectName returns 0 for lastRead and 1 for ops, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastRead", "ops")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, 
        emptySet(), 
        "lastRead"
    )
    /**
     * The parameterized type over MutableList is java.util.List at run time, so Moshi supplies its
     * standard list adapter and uses an Op adapter for each element.
     */
    private val nullableListOfNullableOpAdapter: JsonAdapter<List<PortfolioExpertsResponseItem.Alerts.Op?>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java, 
            PortfolioExpertsResponseItem.Alerts.Op::class.java),
        emptySet(), 
        "ops"
    )
    
    override fun toString(): String = "GeneratedJsonAdapter(PortfolioExpertsResponseItem.Alerts)"
    override fun fromJson(reader: com.squareup.moshi.JsonReader): PortfolioExpertsResponseItem.Alerts? {
        var lastRead: Int? = null
        var ops: List<PortfolioExpertsResponseItem.Alerts.Op?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> lastRead = this.nullableIntAdapter.fromJson(reader)
                1 -> ops = this.nullableListOfNullableOpAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PortfolioExpertsResponseItem.Alerts(
            lastRead = lastRead, 
            ops = ops
        )
    }
    override fun toJson(writer: com.squareup.moshi.JsonWriter,  value: PortfolioExpertsResponseItem.Alerts?) {
        // A null Alerts is rejected here instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastRead")
        this.nullableIntAdapter.toJson(writer, value.lastRead)
        writer.name("ops")
        this.nullableListOfNullableOpAdapter.toJson(writer, value.ops)
        writer.endObject()
    }
}
