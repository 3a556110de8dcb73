/*
 * Converts a Holding value to and from a nineteen-key JSON object through Moshi. Four delegate
 * adapters, one per value type, are fetched from the Moshi instance once in the constructor and
 * shared among fields of the same type. fromJson walks the object, routes each recognised key by
 * its index into a local variable, skips anything else and builds the Holding only after the
 * object closes. toJson writes all nineteen keys in the options order. The JSON key "yield" is
 * carried by the property holdingYield in both directions.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.IndividualPortfolioResponse.Holding

public class IndividualPortfolioResponse_HoldingJsonAdapter(moshi: Moshi) : JsonAdapter<Holding>()
    {
  /**
   * selectName returns a name's position in this list, so it must match the when branches in
   * fromJson exactly; "yield" is the last entry, index 18, and feeds holdingYield.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetType", "avgPurchasePrice",
      "beta", "betaWeight", "displayName", "gainSinceAdded", "hasBeta", "hasShares", "hasYield",
      "holdingValue", "holdingWeight", "numOfShares", "price", "sector", "stockId", "stockTypeId",
      "ticker", "weight", "yield")

  /**
   * One instance serves assetType, numOfShares, sector, stockId and stockTypeId; the name passed
   * is only the first field's.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "assetType")

  /**
   * Serves every Double field: avgPurchasePrice, beta, betaWeight, gainSinceAdded, holdingValue,
   * holdingWeight, price, weight and holdingYield.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "avgPurchasePrice")

  /**
   * Serves displayName and ticker.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "displayName")

  /**
   * Serves hasBeta, hasShares and hasYield.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "hasBeta")

  /**
   * 57 is the exact length: 21 prefix characters, 35 of type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.Holding").append(')') }

  public override fun fromJson(reader: JsonReader): Holding {
    var assetType: Int? = null
    var avgPurchasePrice: Double? = null
    var beta: Double? = null
    var betaWeight: Double? = null
    var displayName: String? = null
    var gainSinceAdded: Double? = null
    var hasBeta: Boolean? = null
    var hasShares: Boolean? = null
    var hasYield: Boolean? = null
    var holdingValue: Double? = null
    var holdingWeight: Double? = null
    var numOfShares: Int? = null
    var price: Double? = null
    var sector: Int? = null
    var stockId: Int? = null
    var stockTypeId: Int? = null
    var ticker: String? = null
    var weight: Double? = null
    // Holds the value of the JSON key "yield"; the local and the property carry a different name
    // from the key.
    var holdingYield: Double? = null
    reader.beginObject()
    // Each field starts null and stays null if its key never arrives; a key seen twice keeps its
    // last value.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> assetType = this.nullableIntAdapter.fromJson(reader)
        1 -> avgPurchasePrice = this.nullableDoubleAdapter.fromJson(reader)
        2 -> beta = this.nullableDoubleAdapter.fromJson(reader)
        3 -> betaWeight = this.nullableDoubleAdapter.fromJson(reader)
        4 -> displayName = this.nullableStringAdapter.fromJson(reader)
        5 -> gainSinceAdded = this.nullableDoubleAdapter.fromJson(reader)
        6 -> hasBeta = this.nullableBooleanAdapter.fromJson(reader)
        7 -> hasShares = this.nullableBooleanAdapter.fromJson(reader)
        8 -> hasYield = this.nullableBooleanAdapter.fromJson(reader)
        9 -> holdingValue = this.nullableDoubleAdapter.fromJson(reader)
        10 -> holdingWeight = this.nullableDoubleAdapter.fromJson(reader)
        11 -> numOfShares = this.nullableIntAdapter.fromJson(reader)
        12 -> price = this.nullableDoubleAdapter.fromJson(reader)
        13 -> sector = this.nullableIntAdapter.fromJson(reader)
        14 -> stockId = this.nullableIntAdapter.fromJson(reader)
        15 -> stockTypeId = this.nullableIntAdapter.fromJson(reader)
        16 -> ticker = this.nullableStringAdapter.fromJson(reader)
        17 -> weight = this.nullableDoubleAdapter.fromJson(reader)
        // Index 18 is the "yield" entry of the options list, not a key named holdingYield.
        18 -> holdingYield = this.nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipName consumes the unknown name, its whole value is skipped so the reader
          // sits on the next key or the object's end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Holding(
        assetType = assetType,
        avgPurchasePrice = avgPurchasePrice,
        beta = beta,
        betaWeight = betaWeight,
        displayName = displayName,
        gainSinceAdded = gainSinceAdded,
        hasBeta = hasBeta,
        hasShares = hasShares,
        hasYield = hasYield,
        holdingValue = holdingValue,
        holdingWeight = holdingWeight,
        numOfShares = numOfShares,
        price = price,
        sector = sector,
        stockId = stockId,
        stockTypeId = stockTypeId,
        ticker = ticker,
        weight = weight,
        holdingYield = holdingYield
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Holding?) {
    if (value_ == null) {
      // Null input throws instead of writing JSON null; the nullSafe wrapper is the way to accept
      // null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetType")
    this.nullableIntAdapter.toJson(writer, value_.assetType)
    writer.name("avgPurchasePrice")
    this.nullableDoubleAdapter.toJson(writer, value_.avgPurchasePrice)
    writer.name("beta")
    this.nullableDoubleAdapter.toJson(writer, value_.beta)
    writer.name("betaWeight")
    this.nullableDoubleAdapter.toJson(writer, value_.betaWeight)
    writer.name("displayName")
    this.nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("gainSinceAdded")
    this.nullableDoubleAdapter.toJson(writer, value_.gainSinceAdded)
    writer.name("hasBeta")
    this.nullableBooleanAdapter.toJson(writer, value_.hasBeta)
    writer.name("hasShares")
    this.nullableBooleanAdapter.toJson(writer, value_.hasShares)
    writer.name("hasYield")
    this.nullableBooleanAdapter.toJson(writer, value_.hasYield)
    writer.name("holdingValue")
    this.nullableDoubleAdapter.toJson(writer, value_.holdingValue)
    writer.name("holdingWeight")
    this.nullableDoubleAdapter.toJson(writer, value_.holdingWeight)
    writer.name("numOfShares")
    this.nullableIntAdapter.toJson(writer, value_.numOfShares)
    writer.name("price")
    this.nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("sector")
    this.nullableIntAdapter.toJson(writer, value_.sector)
    writer.name("stockId")
    this.nullableIntAdapter.toJson(writer, value_.stockId)
    writer.name("stockTypeId")
    this.nullableIntAdapter.toJson(writer, value_.stockTypeId)
    writer.name("ticker")
    this.nullableStringAdapter.toJson(writer, value_.ticker)
    writer.name("weight")
    this.nullableDoubleAdapter.toJson(writer, value_.weight)
    // The key is written as "yield" to mirror fromJson, so a Holding survives a round trip through
    // this adapter.
    writer.name("yield")
    this.nullableDoubleAdapter.toJson(writer, value_.holdingYield)
    writer.endObject()
  }
}
