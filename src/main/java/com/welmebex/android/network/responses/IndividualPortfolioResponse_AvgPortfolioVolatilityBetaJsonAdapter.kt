/*
 * Converts an AvgPortfolioVolatilityBeta value to and from a three-key JSON object through Moshi.
 * Delegates built once in the constructor carry each field: fromJson fills local variables key by
 * key and builds the value after the object closes, and toJson writes the same keys in a fixed
 * order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.network.responses.IndividualPortfolioResponse.AvgPortfolioVolatilityBeta

public class IndividualPortfolioResponse_AvgPortfolioVolatilityBetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvgPortfolioVolatilityBeta>() {
  /**
   * Index order here must match the branches in fromJson: "percentageAboveOtherPortfolios" is 1
   * and "portfolioBeta" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mostVolatile",
      "percentageAboveOtherPortfolios", "portfolioBeta")

  private val nullableListOfNullableMostVolatileAdapter: JsonAdapter<List<MostVolatile>?> =
      moshi.adapter<List<MostVolatile>?>(Types.newParameterizedType(List::class.java,
      MostVolatile::class.java), emptySet(), "mostVolatile")

  /**
   * Shared by percentageAboveOtherPortfolios and portfolioBeta; the name passed is only the first
   * field's.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "percentageAboveOtherPortfolios")

  /**
   * 76 is the exact length: 21 prefix characters, 54 of type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.AvgPortfolioVolatilityBeta").append(')') }

  public override fun fromJson(reader: JsonReader): AvgPortfolioVolatilityBeta {
    var mostVolatile: List<MostVolatile>? = null
    var percentageAboveOtherPortfolios: Double? = null
    var portfolioBeta: Double? = null
    reader.beginObject()
    // Missing keys leave their field null and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> mostVolatile = this.nullableListOfNullableMostVolatileAdapter.fromJson(reader)
        1 -> percentageAboveOtherPortfolios = this.nullableDoubleAdapter.fromJson(reader)
        2 -> portfolioBeta = this.nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value is skipped whatever its nesting, keeping the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvgPortfolioVolatilityBeta(
        mostVolatile = mostVolatile,
        percentageAboveOtherPortfolios = percentageAboveOtherPortfolios,
        portfolioBeta = portfolioBeta
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AvgPortfolioVolatilityBeta?) {
    if (value_ == null) {
      // Null input throws; callers needing JSON null must wrap this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mostVolatile")
    this.nullableListOfNullableMostVolatileAdapter.toJson(writer, value_.mostVolatile)
    writer.name("percentageAboveOtherPortfolios")
    this.nullableDoubleAdapter.toJson(writer, value_.percentageAboveOtherPortfolios)
    writer.name("portfolioBeta")
    this.nullableDoubleAdapter.toJson(writer, value_.portfolioBeta)
    writer.endObject()
  }
}
