/*
 * Converts a Quote to and from a JSON object using Moshi. Reading walks the object's keys and
 * looks up each one by its index in options. It sends date values to a LocalDateTime adapter and
 * the other five values to a shared string adapter, then builds a Quote from whatever was read.
 * Writing emits the six keys in a fixed order through the same two adapters.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class ExpertRecommendationResponseItem_QuoteJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpertRecommendationResponseItem.Quote>() {
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ExpertRecommendationResponseItem.Quote").append(')')
  }

  /**
   * The position of each name must match the branches in fromJson: "date" is 0 and "title" is 5,
   * so reordering this list misroutes values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "link", "quote", "site",
      "siteName", "title")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  /**
   * The "link" argument only labels the adapter; this one instance reads and writes all five
   * string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "link")

  public override fun fromJson(reader: JsonReader): ExpertRecommendationResponseItem.Quote {
    // Each field starts null, so a key missing from the JSON yields null in the Quote, and a
    // repeated key keeps its last value.
    var date: LocalDateTime? = null
    var link: String? = null
    var quote: String? = null
    var site: String? = null
    var siteName: String? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
        1 -> link = nullableStringAdapter.fromJson(reader)
        2 -> quote = nullableStringAdapter.fromJson(reader)
        3 -> site = nullableStringAdapter.fromJson(reader)
        4 -> siteName = nullableStringAdapter.fromJson(reader)
        5 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name so the reader stays aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpertRecommendationResponseItem.Quote(
        date = date,
        link = link,
        quote = quote,
        site = site,
        siteName = siteName,
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value: ExpertRecommendationResponseItem.Quote?) {
    if (value == null) {
      // Only the Quote itself must be non-null; its null fields are passed to the nullable
      // adapters rather than rejected.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value.date)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.name("quote")
    nullableStringAdapter.toJson(writer, value.quote)
    writer.name("site")
    nullableStringAdapter.toJson(writer, value.site)
    writer.name("siteName")
    nullableStringAdapter.toJson(writer, value.siteName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
