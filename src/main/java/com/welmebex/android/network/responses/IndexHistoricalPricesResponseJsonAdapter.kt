/*
 * Converts IndexHistoricalPricesResponse to and from a JSON object with the keys currencyID, date
 * and price. fromJson accepts those keys in any order, gives each value to the per-type adapter
 * fetched from the Moshi instance at construction, and builds the response only after the object
 * is closed. currencyID and date may be absent or null, but price must be present and non-null or
 * reading fails. toJson writes the three keys in a fixed order through the same adapters.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime

public class IndexHistoricalPricesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IndexHistoricalPricesResponse>() {
  /**
   * The position of each name here is the number selectName returns, so the branches 0, 1 and 2 in
   * fromJson depend on this order, and reordering the names would send values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencyID", "date", "price")

  private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
      moshi.adapter(CurrencyType::class.java, emptySet(), "currencyID")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("IndexHistoricalPricesResponse").append(')') }

  public override fun fromJson(reader: JsonReader): IndexHistoricalPricesResponse {
    var currencyID: CurrencyType? = null
    var date: LocalDateTime? = null
    var price: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currencyID = nullableCurrencyTypeAdapter.fromJson(reader)
        1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
        // A price that is present but returned as null fails here with unexpectedNull, while an
        // absent price fails later with missingProperty, so the two cases give different errors.
        2 -> price = doubleAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("price", "price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the response is built, so when this returns the reader is
    // positioned just past this object.
    reader.endObject()
    return IndexHistoricalPricesResponse(
        currencyID = currencyID,
        date = date,
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IndexHistoricalPricesResponse?) {
    if (value_ == null) {
      // This adapter never writes a JSON null for the whole value, so callers that may pass null
      // need the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyID")
    nullableCurrencyTypeAdapter.toJson(writer, value_.currencyID)
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value_.date)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
