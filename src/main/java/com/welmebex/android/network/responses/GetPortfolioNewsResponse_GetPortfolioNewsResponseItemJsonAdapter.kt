/*
 * Converts one news article between JSON and GetPortfolioNewsResponseItem using Moshi. fromJson
 * reads the object's keys once and routes each known key by its index in options to the date or
 * string adapter. It holds each value in a local and builds the item only after endObject. toJson
 * writes the same eight keys back in a fixed order. Both delegate adapters are fetched once from
 * the supplied Moshi and shared by every call.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.LocalDateTime

@Suppress("unused", "RedundantVisibilityModifier")
  class GetPortfolioNewsResponse_GetPortfolioNewsResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<GetPortfolioNewsResponse.GetPortfolioNewsResponseItem>() {

  /**
   * The order here must match the when branches in fromJson. selectName returns 0 for
   * articleTimestamp through 7 for addedOn, and -1 for any other key, including the four transient
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articleTimestamp", "companyName",
      "sentiment", "siteName", "ticker", "title", "url", "addedOn")

  /**
   * Shared by articleTimestamp and addedOn. Date parsing depends on the LocalDateTime adapter the
   * supplied Moshi provides.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "articleTimestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  @Volatile
  private var constructorRef:
      Constructor<GetPortfolioNewsResponse.GetPortfolioNewsResponseItem>? = null

  override fun toString(): String = buildString(75) { append("GeneratedJsonAdapter(").append("GetPortfolioNewsResponse.GetPortfolioNewsResponseItem").append(')') }

  /**
   * Keys may arrive in any order. A repeated key overwrites the earlier value, and a missing key
   * leaves its local null.
   */
  override public fun fromJson(reader: JsonReader):
      GetPortfolioNewsResponse.GetPortfolioNewsResponseItem {
    var articleTimestamp: LocalDateTime? = null
    var companyName: String? = null
    var sentiment: String? = null
    var siteName: String? = null
    var ticker: String? = null
    var title: String? = null
    var url: String? = null
    var addedOn: LocalDateTime? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"title":"t","extra":1,"ticker":"AB"} sets title via branch 5, skips extra via -1
      // and sets ticker via branch 4, leaving every other property null.
      when (reader.selectName(options)) {
        0 -> articleTimestamp = nullableLocalDateTimeAdapter.fromJson(reader)
        1 -> companyName = nullableStringAdapter.fromJson(reader)
        2 -> sentiment = nullableStringAdapter.fromJson(reader)
        3 -> siteName = nullableStringAdapter.fromJson(reader)
        4 -> ticker = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        6 -> url = nullableStringAdapter.fromJson(reader)
        7 -> addedOn = nullableLocalDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unexpected
          // keys are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetPortfolioNewsResponse.GetPortfolioNewsResponseItem(
        articleTimestamp = articleTimestamp,
        companyName = companyName,
        sentiment = sentiment,
        siteName = siteName,
        ticker = ticker,
        title = title,
        url = url,
        addedOn = addedOn
    )
  }

  override public fun toJson(writer: JsonWriter,
      value_: GetPortfolioNewsResponse.GetPortfolioNewsResponseItem?) {
    // A null item cannot be written, so callers that need null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articleTimestamp")
    nullableLocalDateTimeAdapter.toJson(writer, value_.articleTimestamp)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("sentiment")
    nullableStringAdapter.toJson(writer, value_.sentiment)
    writer.name("siteName")
    nullableStringAdapter.toJson(writer, value_.siteName)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("addedOn")
    nullableLocalDateTimeAdapter.toJson(writer, value_.addedOn)
    writer.endObject()
  }
}
