/*
 * Converts a Company object to and from a JSON object with nine keys. Fields of the same Kotlin
 * type share one adapter: three fields use the Double adapter, two use the Int adapter and two use
 * the String adapter. Prices are read through a list adapter that Moshi supplies for Price
 * elements. fromJson fills nullable locals in whatever order the keys arrive and builds the
 * Company at the end. toJson writes all nine keys in the order of options.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IxnoZaResponse_AlsoBought_CompanyJsonAdapter(moshi: Moshi) :
    JsonAdapter<IxnoZaResponse.AlsoBought.Company>() {
  /**
   * The indices run 0 to 8 in this order; the when branches in fromJson depend on it, so
   * reordering names here requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("averageHoldingSize",
      "companyName", "lastSevenDayChange", "lastThirtyDayChange", "marketCap", "prices", "sector",
      "stockTypeId", "ticker")

  /**
   * averageHoldingSize, lastSevenDayChange and lastThirtyDayChange all use this adapter; the label
   * only appears in lookup errors.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "averageHoldingSize")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  /**
   * marketCap is read with Moshi's Long adapter, which needs a whole number: 12000000000 parses,
   * but 1.5 throws.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "marketCap")

  private val nullableListOfNullablePriceAdapter:
      JsonAdapter<List<IxnoZaResponse.AlsoBought.Company.Price>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      IxnoZaResponse.AlsoBought.Company.Price::class.java), emptySet(), "prices")

  /**
   * sector and stockTypeId both use this adapter, so both keys take whole numbers that fit in an
   * Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "sector")

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("IxnoZaResponse.AlsoBought.Company").append(')') }

  public override
      fun fromJson(reader: JsonReader): IxnoZaResponse.AlsoBought.Company {
    // Fields stay null unless their key appears, so a partial object still builds.
    var averageHoldingSize: Double? = null
    var companyName: String? = null
    var lastSevenDayChange: Double? = null
    var lastThirtyDayChange: Double? = null
    var marketCap: Long? = null
    var prices: List<IxnoZaResponse.AlsoBought.Company.Price>? = null
    var sector: Int? = null
    var stockTypeId: Int? = null
    var ticker: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"ticker":"X","extra":1} maps "ticker" to index 8 and "extra" to -1, which is
      // skipped.
      when (reader.selectName(options)) {
        0 -> averageHoldingSize = nullableDoubleAdapter.fromJson(reader)
        1 -> companyName = nullableStringAdapter.fromJson(reader)
        2 -> lastSevenDayChange = nullableDoubleAdapter.fromJson(reader)
        3 -> lastThirtyDayChange = nullableDoubleAdapter.fromJson(reader)
        4 -> marketCap = nullableLongAdapter.fromJson(reader)
        5 -> prices = nullableListOfNullablePriceAdapter.fromJson(reader)
        6 -> sector = nullableIntAdapter.fromJson(reader)
        7 -> stockTypeId = nullableIntAdapter.fromJson(reader)
        8 -> ticker = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace and leaves the reader after this object, positioned for
    // the next list element or key.
    reader.endObject()
    return IxnoZaResponse.AlsoBought.Company(
        averageHoldingSize = averageHoldingSize,
        companyName = companyName,
        lastSevenDayChange = lastSevenDayChange,
        lastThirtyDayChange = lastThirtyDayChange,
        marketCap = marketCap,
        prices = prices,
        sector = sector,
        stockTypeId = stockTypeId,
        ticker = ticker
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: IxnoZaResponse.AlsoBought.Company?) {
    // A null Company is rejected here; nullable values need this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("averageHoldingSize")
    nullableDoubleAdapter.toJson(writer, value_.averageHoldingSize)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("lastSevenDayChange")
    nullableDoubleAdapter.toJson(writer, value_.lastSevenDayChange)
    writer.name("lastThirtyDayChange")
    nullableDoubleAdapter.toJson(writer, value_.lastThirtyDayChange)
    writer.name("marketCap")
    nullableLongAdapter.toJson(writer, value_.marketCap)
    writer.name("prices")
    nullableListOfNullablePriceAdapter.toJson(writer, value_.prices)
    writer.name("sector")
    nullableIntAdapter.toJson(writer, value_.sector)
    writer.name("stockTypeId")
    nullableIntAdapter.toJson(writer, value_.stockTypeId)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.endObject()
  }
}
