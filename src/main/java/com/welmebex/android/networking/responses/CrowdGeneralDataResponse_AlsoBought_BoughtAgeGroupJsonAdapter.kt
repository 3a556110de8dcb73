/*
 * Decodes and encodes a BoughtAgeGroup, a single stock entry whose nine members are all nullable.
 * Five nested adapters are taken from the Moshi instance and chosen by value type. The Double,
 * String and Int adapters are each shared by every member of that type, the Long adapter serves
 * marketCap, and a list adapter handles prices element by element through the Price adapter.
 * fromJson fills nine locals as keys appear and builds the object at the end; toJson writes the
 * nine names back in option-list order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CrowdGeneralDataResponse_AlsoBought_BoughtAgeGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup>() {
  /**
   * selectName maps each name to its position here, 0 for averageHoldingSize through 8 for ticker.
   * fromJson's branches use those positions, so the list order and the branch numbers must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("averageHoldingSize",
      "companyName", "lastSevenDayChange", "lastThirtyDayChange", "marketCap", "prices", "sector",
      "stockTypeId", "ticker")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "averageHoldingSize")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  /**
   * marketCap uses a Long adapter, so values beyond Int range fit, but a fractional number such as
   * 1.5 cannot be read as a Long and the read fails.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "marketCap")

  private val nullableListOfNullablePriceAdapter:
      JsonAdapter<List<CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup.Price>?> =
      moshi.adapter<List<CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup.Price>?>(Types.newParameterizedType(List::class.java,
          CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup.Price::class.java), emptySet(),
          "prices")

  /**
   * Shared by sector and stockTypeId, the two integer members.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sector")

  override fun fromJson(reader: JsonReader):
      CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup {
    var averageHoldingSize: Double? = null
    var companyName: String? = null
    var lastSevenDayChange: Double?
    lastSevenDayChange = null
    var lastThirtyDayChange: Double?
    lastThirtyDayChange = null
    var marketCap: Long? = null
    var prices: List<CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup.Price>?
    prices = null
    var sector: Int?
    sector = null
    var stockTypeId: Int?
    stockTypeId = null
    var ticker: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"ticker":"X","marketCap":500,"foo":true} selects 8 for ticker, 4 for marketCap
      // and -1 for foo, which is skipped along with its value, leaving the other seven members
      // null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> averageHoldingSize = nullableDoubleAdapter.fromJson(reader)
        1 -> companyName = nullableStringAdapter.fromJson(reader)
        2 -> lastSevenDayChange = nullableDoubleAdapter.fromJson(reader)
        3 -> lastThirtyDayChange = nullableDoubleAdapter.fromJson(reader)
        4 -> marketCap = nullableLongAdapter.fromJson(reader)
        // prices is null when the key is absent and an empty list for []; each element is parsed
        // by the Price adapter.
        5 -> prices = nullableListOfNullablePriceAdapter.fromJson(reader)
        6 -> sector = nullableIntAdapter.fromJson(reader)
        7 -> stockTypeId = nullableIntAdapter.fromJson(reader)
        8 -> ticker = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup(
        averageHoldingSize = averageHoldingSize,
        companyName = companyName,
        lastSevenDayChange = lastSevenDayChange,
        lastThirtyDayChange = lastThirtyDayChange,
        marketCap = marketCap,
        prices = prices,
        sector = sector,
        stockTypeId = stockTypeId,
        ticker = ticker,
    )
  }

  override fun toJson(writer: JsonWriter,
      value: CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup?) {
    // Null input fails at once, before beginObject, so nothing partial is written to the stream.
    value ?: run {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("averageHoldingSize")
    nullableDoubleAdapter.toJson(writer, value.averageHoldingSize)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value.companyName)
    writer.name("lastSevenDayChange")
    nullableDoubleAdapter.toJson(writer, value.lastSevenDayChange)
    writer.name("lastThirtyDayChange")
    nullableDoubleAdapter.toJson(writer, value.lastThirtyDayChange)
    writer.name("marketCap")
    nullableLongAdapter.toJson(writer, value.marketCap)
    writer.name("prices")
    nullableListOfNullablePriceAdapter.toJson(writer, value.prices)
    writer.name("sector")
    nullableIntAdapter.toJson(writer, value.sector)
    writer.name("stockTypeId")
    nullableIntAdapter.toJson(writer, value.stockTypeId)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value.ticker)
    writer.endObject()
  }

  override fun toString(): String = StringBuilder(72)
      .append("GeneratedJsonAdapter(")
      .append("CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup")
      .append(')')
      .toString()
}
