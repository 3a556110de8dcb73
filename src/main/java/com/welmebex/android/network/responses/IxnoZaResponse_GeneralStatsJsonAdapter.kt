/*
 * Converts a GeneralStats object to and from a JSON object with ten numeric keys. Count fields go
 * through a shared Long adapter and ratio or score fields go through a shared Double adapter, both
 * taken from Moshi at construction. fromJson matches key names against a fixed options table and
 * stores each value in a nullable local. It then builds the object from those locals. toJson
 * writes all ten keys back in the same order as the table.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IxnoZaResponse_GeneralStatsJsonAdapter(moshi: Moshi) :
    JsonAdapter<IxnoZaResponse.GeneralStats>() {
  /**
   * The index order is fixed: "amountOfPortfolios" is 0 and "frequency" is 9. The when branches in
   * fromJson use these numbers, so a new key must be added here and given its own branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amountOfPortfolios",
      "amountOfPublicPortfolios", "basedOnPortfolios", "individualSectorAverage",
      "percentAllocated", "percentOverLast30Days", "percentOverLast7Days", "portfoliosHolding",
      "score", "frequency")

  /**
   * amountOfPortfolios, amountOfPublicPortfolios, basedOnPortfolios and portfoliosHolding use this
   * adapter, so their JSON values must be whole numbers that fit a Long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "amountOfPortfolios")

  /**
   * The six remaining fields, from individualSectorAverage through frequency, use this adapter and
   * accept fractional numbers.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "individualSectorAverage")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("IxnoZaResponse.GeneralStats").append(')') }

  public override
      fun fromJson(reader: JsonReader): IxnoZaResponse.GeneralStats {
    // A missing key, or one whose value is JSON null, leaves its field null; fromJson never fills
    // in a default.
    var amountOfPortfolios: Long? = null
    var amountOfPublicPortfolios: Long? = null
    var basedOnPortfolios: Long? = null
    var individualSectorAverage: Double? = null
    var percentAllocated: Double? = null
    var percentOverLast30Days: Double? = null
    var percentOverLast7Days: Double? = null
    var portfoliosHolding: Long? = null
    var score: Double? = null
    var frequency: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"score":4.5,"portfoliosHolding":12} returns 8 for "score", storing 4.5, then 7
      // for "portfoliosHolding", storing 12; the other eight fields stay null.
      when (reader.selectName(options)) {
        0 -> amountOfPortfolios = nullableLongAdapter.fromJson(reader)
        1 -> amountOfPublicPortfolios = nullableLongAdapter.fromJson(reader)
        2 -> basedOnPortfolios = nullableLongAdapter.fromJson(reader)
        3 -> individualSectorAverage = nullableDoubleAdapter.fromJson(reader)
        4 -> percentAllocated = nullableDoubleAdapter.fromJson(reader)
        5 -> percentOverLast30Days = nullableDoubleAdapter.fromJson(reader)
        6 -> percentOverLast7Days = nullableDoubleAdapter.fromJson(reader)
        7 -> portfoliosHolding = nullableLongAdapter.fromJson(reader)
        8 -> score = nullableDoubleAdapter.fromJson(reader)
        9 -> frequency = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs only after hasNext reports no more names, so the object's closing brace is
    // consumed before the result is built.
    reader.endObject()
    return IxnoZaResponse.GeneralStats(
        amountOfPortfolios = amountOfPortfolios,
        amountOfPublicPortfolios = amountOfPublicPortfolios,
        basedOnPortfolios = basedOnPortfolios,
        individualSectorAverage = individualSectorAverage,
        percentAllocated = percentAllocated,
        percentOverLast30Days = percentOverLast30Days,
        percentOverLast7Days = percentOverLast7Days,
        portfoliosHolding = portfoliosHolding,
        score = score,
        frequency = frequency
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: IxnoZaResponse.GeneralStats?) {
    // A null GeneralStats is rejected here; nullable values need this adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are passed to their adapters just like set fields; whether a null is written out
    // or dropped depends on the JsonWriter's serializeNulls setting.
    writer.beginObject()
    writer.name("amountOfPortfolios")
    nullableLongAdapter.toJson(writer, value_.amountOfPortfolios)
    writer.name("amountOfPublicPortfolios")
    nullableLongAdapter.toJson(writer, value_.amountOfPublicPortfolios)
    writer.name("basedOnPortfolios")
    nullableLongAdapter.toJson(writer, value_.basedOnPortfolios)
    writer.name("individualSectorAverage")
    nullableDoubleAdapter.toJson(writer, value_.individualSectorAverage)
    writer.name("percentAllocated")
    nullableDoubleAdapter.toJson(writer, value_.percentAllocated)
    writer.name("percentOverLast30Days")
    nullableDoubleAdapter.toJson(writer, value_.percentOverLast30Days)
    writer.name("percentOverLast7Days")
    nullableDoubleAdapter.toJson(writer, value_.percentOverLast7Days)
    writer.name("portfoliosHolding")
    nullableLongAdapter.toJson(writer, value_.portfoliosHolding)
    writer.name("score")
    nullableDoubleAdapter.toJson(writer, value_.score)
    writer.name("frequency")
    nullableDoubleAdapter.toJson(writer, value_.frequency)
    writer.endObject()
  }
}
