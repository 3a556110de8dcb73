/*
 * Converts JSON objects to and from StockDataResponse.CorporateInsiderTransaction with Moshi, as
 * one flat object of fourteen properties that are all nullable. fromJson matches each key against
 * the precomputed options table and hands the value to one of three shared delegate adapters
 * (Double, Int or Any), chosen per property. It builds the object once the closing brace is
 * consumed. toJson walks the same properties in the same order through the same delegates, which
 * are resolved once from the Moshi instance at construction.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StockDataResponse_CorporateInsiderTransactionJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockDataResponse.CorporateInsiderTransaction>() {
  /**
   * The order of names here fixes the indexes selectName returns, and the when branches in
   * fromJson rely on them: "month" is the seventh name, so it comes back as 6. Inserting or
   * reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("informativeBuyAmount",
      "informativeBuyCount", "informativeSellAmount", "informativeSellCount", "insidersBuyCount",
      "insidersSellCount", "month", "sharesBought", "sharesSold", "transBuyAmount",
      "transBuyCount", "transSellAmount", "transSellCount", "year")

  /**
   * Uses the boxed Double type so a JSON null can come back as null. The field name string only
   * labels Moshi errors, and this one delegate also serves informativeSellAmount and
   * transSellAmount.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "informativeBuyAmount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "informativeBuyCount")

  /**
   * Declared as Any, so Moshi's built-in object adapter applies: a JSON number becomes a Double, a
   * string a String, an object a Map and an array a List. On write, the value's runtime class
   * picks the adapter.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
      emptySet(), "sharesBought")

  /**
   * The initial capacity of 67 equals the output length: 21 for the prefix, 45 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.CorporateInsiderTransaction").append(')') }

  /**
   * Each local starts at null, so a key missing from the JSON leaves its property null instead of
   * raising an error, and a key that appears twice keeps the value read last.
   */
  override fun fromJson(reader: JsonReader): StockDataResponse.CorporateInsiderTransaction {
    var informativeBuyAmount: Double? = null
    var informativeBuyCount: Int? = null
    var informativeSellAmount: Double? = null
    var informativeSellCount: Int? = null
    var insidersBuyCount: Int? = null
    var insidersSellCount: Int? = null
    var month: Int? = null
    var sharesBought: Any? = null
    var sharesSold: Any? = null
    var transBuyAmount: Any? = null
    var transBuyCount: Int? = null
    var transSellAmount: Double? = null
    var transSellCount: Int? = null
    var year: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> informativeBuyAmount = nullableDoubleAdapter.fromJson(reader)
        1 -> informativeBuyCount = nullableIntAdapter.fromJson(reader)
        2 -> informativeSellAmount = nullableDoubleAdapter.fromJson(reader)
        3 -> informativeSellCount = nullableIntAdapter.fromJson(reader)
        4 -> insidersBuyCount = nullableIntAdapter.fromJson(reader)
        5 -> insidersSellCount = nullableIntAdapter.fromJson(reader)
        6 -> month = nullableIntAdapter.fromJson(reader)
        7 -> sharesBought = nullableAnyAdapter.fromJson(reader)
        8 -> sharesSold = nullableAnyAdapter.fromJson(reader)
        9 -> transBuyAmount = nullableAnyAdapter.fromJson(reader)
        10 -> transBuyCount = nullableIntAdapter.fromJson(reader)
        11 -> transSellAmount = nullableDoubleAdapter.fromJson(reader)
        12 -> transSellCount = nullableIntAdapter.fromJson(reader)
        13 -> year = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // With the name consumed, skipValue discards the whole value, nested objects and arrays
          // included, so unexpected keys do not fail the parse.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that an enclosing array or object can continue reading from
    // the next token.
    reader.endObject()
    return StockDataResponse.CorporateInsiderTransaction(
        informativeBuyAmount = informativeBuyAmount,
        informativeBuyCount = informativeBuyCount,
        informativeSellAmount = informativeSellAmount,
        informativeSellCount = informativeSellCount,
        insidersBuyCount = insidersBuyCount,
        insidersSellCount = insidersSellCount,
        month = month,
        sharesBought = sharesBought,
        sharesSold = sharesSold,
        transBuyAmount = transBuyAmount,
        transBuyCount = transBuyCount,
        transSellAmount = transSellAmount,
        transSellCount = transSellCount,
        year = year
    )
  }

  /**
   * The signature accepts null, but a null root cannot be written as this object, so callers that
   * may hold null wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: StockDataResponse.CorporateInsiderTransaction?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every property is named even when its value is null; the writer's serializeNulls setting
    // decides whether a null pair actually appears in the output.
    writer.name("informativeBuyAmount")
    nullableDoubleAdapter.toJson(writer, value.informativeBuyAmount)
    writer.name("informativeBuyCount")
    nullableIntAdapter.toJson(writer, value.informativeBuyCount)
    writer.name("informativeSellAmount")
    nullableDoubleAdapter.toJson(writer, value.informativeSellAmount)
    writer.name("informativeSellCount")
    nullableIntAdapter.toJson(writer, value.informativeSellCount)
    writer.name("insidersBuyCount")
    nullableIntAdapter.toJson(writer, value.insidersBuyCount)
    writer.name("insidersSellCount")
    nullableIntAdapter.toJson(writer, value.insidersSellCount)
    writer.name("month")
    nullableIntAdapter.toJson(writer, value.month)
    writer.name("sharesBought")
    nullableAnyAdapter.toJson(writer, value.sharesBought)
    writer.name("sharesSold")
    nullableAnyAdapter.toJson(writer, value.sharesSold)
    writer.name("transBuyAmount")
    nullableAnyAdapter.toJson(writer, value.transBuyAmount)
    writer.name("transBuyCount")
    nullableIntAdapter.toJson(writer, value.transBuyCount)
    writer.name("transSellAmount")
    nullableDoubleAdapter.toJson(writer, value.transSellAmount)
    writer.name("transSellCount")
    nullableIntAdapter.toJson(writer, value.transSellCount)
    writer.name("year")
    nullableIntAdapter.toJson(writer, value.year)
    writer.endObject()
  }
}
