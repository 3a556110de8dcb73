/*
 * Converts a pivot-point block, made of a pivotPoint value plus keys r1 to r3 and s1 to s3, to and
 * from PivotPoint. All seven values are Indicator objects, so one Indicator adapter from Moshi
 * handles every key in both directions. fromJson collects them into locals and builds the
 * PivotPoint after the object closes. toJson writes them back in table order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TechnicalsResponseItem_MovingAveragesAnalysis_PivotPointsAnalysis_PivotPointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechnicalsResponseItem.MovingAveragesAnalysis.PivotPointsAnalysis.PivotPoint>() {
    /**
     * The order is pivotPoint at 0, r1 to r3 at 1 to 3 and s1 to s3 at 4 to 6. The branches in
     * fromJson rely on it, so a new key belongs at the end, or every later branch must shift.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pivotPoint", "r1",
        "r2", "r3", "s1", "s2", "s3")

    /**
     * One adapter serves all seven keys, and the pivotPoint label only shows in lookup errors. The
     * Indicator format itself comes from whatever adapter Moshi resolves for that class.
     */
    private val nullableIndicatorAdapter: JsonAdapter<TechnicalsResponseItem.Indicator?> =
        moshi.adapter(TechnicalsResponseItem.Indicator::class.java, emptySet(), "pivotPoint")

    override fun fromJson(reader: JsonReader):
            TechnicalsResponseItem.MovingAveragesAnalysis.PivotPointsAnalysis.PivotPoint {
        // Each level is independent: a missing or null key leaves only that level null, and the
        // other six are still read.
        var pivotPoint: TechnicalsResponseItem.Indicator? = null
        var r1: TechnicalsResponseItem.Indicator? = null
        var r2: TechnicalsResponseItem.Indicator? = null
        var r3: TechnicalsResponseItem.Indicator? = null
        var s1: TechnicalsResponseItem.Indicator? = null
        var s2: TechnicalsResponseItem.Indicator? = null
        var s3: TechnicalsResponseItem.Indicator? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pivotPoint = nullableIndicatorAdapter.fromJson(reader)
                1 -> r1 = nullableIndicatorAdapter.fromJson(reader)
                2 -> r2 = nullableIndicatorAdapter.fromJson(reader)
                3 -> r3 = nullableIndicatorAdapter.fromJson(reader)
                4 -> s1 = nullableIndicatorAdapter.fromJson(reader)
                5 -> s2 = nullableIndicatorAdapter.fromJson(reader)
                6 -> s3 = nullableIndicatorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TechnicalsResponseItem.MovingAveragesAnalysis.PivotPointsAnalysis.PivotPoint(
            pivotPoint = pivotPoint,
            r1 = r1,
            r2 = r2,
            r3 = r3,
            s1 = s1,
            s2 = s2,
            s3 = s3
        )
    }

    /**
     * A null PivotPoint throws. The seven names are written in the same order as the name table.
     */
    override fun toJson(writer: JsonWriter,
            value_: TechnicalsResponseItem.MovingAveragesAnalysis.PivotPointsAnalysis.PivotPoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pivotPoint")
        nullableIndicatorAdapter.toJson(writer, value_.pivotPoint)
        writer.name("r1")
        nullableIndicatorAdapter.toJson(writer, value_.r1)
        writer.name("r2")
        nullableIndicatorAdapter.toJson(writer, value_.r2)
        writer.name("r3")
        nullableIndicatorAdapter.toJson(writer, value_.r3)
        writer.name("s1")
        nullableIndicatorAdapter.toJson(writer, value_.s1)
        writer.name("s2")
        nullableIndicatorAdapter.toJson(writer, value_.s2)
        writer.name("s3")
        nullableIndicatorAdapter.toJson(writer, value_.s3)
        writer.endObject()
    }

    /**
     * The capacity of 98 is 21 plus 76 for the nested type path plus 1.
     */
    override fun toString(): String =
        buildString(98) { append("GeneratedJsonAdapter(").append("TechnicalsResponseItem.MovingAveragesAnalysis.PivotPointsAnalysis.PivotPoint").append(')') }
}
