/*
 * Converts a BestTrade value to and from a nine-key JSON object through Moshi. The constructor
 * fetches four delegate adapters, one per value type, and several fields share each one. fromJson
 * collects keys into local variables and builds the value once the object ends, and toJson writes
 * every key in the same fixed order as the options list.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.IndividualPortfolioResponse.BestTrade

import java.time.LocalDateTime

public class IndividualPortfolioResponse_BestTradeJsonAdapter(moshi: Moshi) : JsonAdapter<BestTrade>()
    {
  /**
   * Positions here are the indices selectName returns, so the when branches in fromJson must
   * follow this order; "sharesTraded" is 6 and "stockTypeId" is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("closeDate", "displayName",
      "executionTime", "gainAmount", "gainPercent", "price", "sharesTraded", "stockTypeId", "ticker")

  /**
   * Serves closeDate, displayName and ticker; closeDate stays a plain string while executionTime
   * gets its own date-time type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "closeDate")

  /**
   * The lookup runs while this adapter is constructed, so the Moshi instance passed in must
   * already be able to supply a LocalDateTime adapter, or construction fails rather than parsing.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "executionTime")

  /**
   * Serves gainAmount, gainPercent and price.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "gainAmount")

  /**
   * Serves sharesTraded and stockTypeId.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "sharesTraded")

  /**
   * 59 is the exact length: 21 prefix characters, 37 of type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.BestTrade").append(')') }

  public override fun fromJson(reader: JsonReader): BestTrade {
    var closeDate: String? = null
    var displayName: String? = null
    var executionTime: LocalDateTime? = null
    var gainAmount: Double? = null
    var gainPercent: Double? = null
    var price: Double? = null
    var sharesTraded: Int? = null
    var stockTypeId: Int? = null
    var ticker: String? = null
    reader.beginObject()
    // Keys may come in any order; an absent key leaves its field null and a repeated key keeps its
    // last value.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> closeDate = this.nullableStringAdapter.fromJson(reader)
        1 -> displayName = this.nullableStringAdapter.fromJson(reader)
        2 -> executionTime = this.nullableLocalDateTimeAdapter.fromJson(reader)
        3 -> gainAmount = this.nullableDoubleAdapter.fromJson(reader)
        4 -> gainPercent = this.nullableDoubleAdapter.fromJson(reader)
        5 -> price = this.nullableDoubleAdapter.fromJson(reader)
        6 -> sharesTraded = this.nullableIntAdapter.fromJson(reader)
        7 -> stockTypeId = this.nullableIntAdapter.fromJson(reader)
        8 -> ticker = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is consumed first because selectName returned -1 without taking it, then the
          // whole value goes, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BestTrade(
        closeDate = closeDate,
        displayName = displayName,
        executionTime = executionTime,
        gainAmount = gainAmount,
        gainPercent = gainPercent,
        price = price,
        sharesTraded = sharesTraded,
        stockTypeId = stockTypeId,
        ticker = ticker
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BestTrade?) {
    if (value_ == null) {
      // Null is refused; wrap the adapter with nullSafe to let null through as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in the same order as the options list, with a null field handed to its
    // delegate like any other value.
    writer.beginObject()
    writer.name("closeDate")
    this.nullableStringAdapter.toJson(writer, value_.closeDate)
    writer.name("displayName")
    this.nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("executionTime")
    this.nullableLocalDateTimeAdapter.toJson(writer, value_.executionTime)
    writer.name("gainAmount")
    this.nullableDoubleAdapter.toJson(writer, value_.gainAmount)
    writer.name("gainPercent")
    this.nullableDoubleAdapter.toJson(writer, value_.gainPercent)
    writer.name("price")
    this.nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("sharesTraded")
    this.nullableIntAdapter.toJson(writer, value_.sharesTraded)
    writer.name("stockTypeId")
    this.nullableIntAdapter.toJson(writer, value_.stockTypeId)
    writer.name("ticker")
    this.nullableStringAdapter.toJson(writer, value_.ticker)
    writer.endObject()
  }
}
