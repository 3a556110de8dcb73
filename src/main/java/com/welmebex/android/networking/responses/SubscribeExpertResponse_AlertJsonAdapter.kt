/*
 * Converts an expert alert JSON object to and from SubscribeExpertResponse.Alert with Moshi's
 * streaming reader and writer. fromJson reads each known name into a typed local through one of
 * four shared per-type adapters, skips unknown names, and then calls the Alert constructor
 * directly with all 17 values. toJson writes the same 17 names in options order. The options list
 * and the when branches in fromJson are tied by index, so both must change together.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused")
@OptIn(ExperimentalStdlibApi::class)
class SubscribeExpertResponse_AlertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscribeExpertResponse.Alert>() {
  /**
   * selectName returns the index of a name in this list; for example, "priceTarget" gives 11,
   * which the when in fromJson stores into priceTarget.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionId", "amount", "companyName",
      "date", "expertName", "expertType", "firm", "id", "newPictureUrl", "pictureUrl", "position",
      "priceTarget", "priceTargetCurrencyCode", "rank", "ratingId", "ticker", "totalRanked")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "actionId")

  /**
   * Shared by amount, newPictureUrl and position; JSON numbers decode as Double, objects as maps
   * and arrays as lists.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "companyName")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "priceTarget")

  /**
   * The capacity 51 is the exact length of the built text: 21 for the prefix, 29 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SubscribeExpertResponse.Alert").append(')')
  }

  /**
   * An absent key and an explicit JSON null both leave a field null, a repeated key keeps its last
   * value, and a value of the wrong JSON type makes the field's adapter throw.
   */
  override fun fromJson(reader: JsonReader): SubscribeExpertResponse.Alert {
    var actionId: Int? = null
    var amount: Any? = null
    var companyName: String? = null
    var date: String? = null
    var expertName: String? = null
    var expertType: Int? = null
    var firm: String? = null
    var id: Int? = null
    var newPictureUrl: Any? = null
    var pictureUrl: String? = null
    var position: Any? = null
    var priceTarget: Double? = null
    var priceTargetCurrencyCode: String? = null
    var rank: Int? = null
    var ratingId: Int? = null
    var ticker: String? = null
    var totalRanked: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The name is consumed only when it matches, which is why the -1 branch calls skipName
      // before skipValue.
      when (reader.selectName(options)) {
        0 -> {
          actionId = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          amount = nullableAnyAdapter.fromJson(reader)
        }
        2 -> {
          companyName = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          date = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          expertName = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          expertType = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          firm = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          id = nullableIntAdapter.fromJson(reader)
        }
        8 -> {
          newPictureUrl = nullableAnyAdapter.fromJson(reader)
        }
        9 -> {
          pictureUrl = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          position = nullableAnyAdapter.fromJson(reader)
        }
        11 -> {
          priceTarget = nullableDoubleAdapter.fromJson(reader)
        }
        12 -> {
          priceTargetCurrencyCode = nullableStringAdapter.fromJson(reader)
        }
        13 -> {
          rank = nullableIntAdapter.fromJson(reader)
        }
        14 -> {
          ratingId = nullableIntAdapter.fromJson(reader)
        }
        15 -> {
          ticker = nullableStringAdapter.fromJson(reader)
        }
        16 -> {
          totalRanked = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects and arrays whole, so an unexpected structured value
          // does not break the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each local is passed by name, so null reaches the constructor for every key the JSON lacked.
    return SubscribeExpertResponse.Alert(
        actionId = actionId,
        amount = amount,
        companyName = companyName,
        date = date,
        expertName = expertName,
        expertType = expertType,
        firm = firm,
        id = id,
        newPictureUrl = newPictureUrl,
        pictureUrl = pictureUrl,
        position = position,
        priceTarget = priceTarget,
        priceTargetCurrencyCode = priceTargetCurrencyCode,
        rank = rank,
        ratingId = ratingId,
        ticker = ticker,
        totalRanked = totalRanked
    )
  }

  /**
   * Writes all 17 fields in options order; with the writer's default settings, a null field is
   * left out with its name.
   */
  override fun toJson(writer: JsonWriter, value: SubscribeExpertResponse.Alert?) {
    // Throws rather than writing JSON null; nullSafe() wraps this adapter for callers that need
    // null output.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionId")
    nullableIntAdapter.toJson(writer, value.actionId)
    writer.name("amount")
    nullableAnyAdapter.toJson(writer, value.amount)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value.companyName)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("expertName")
    nullableStringAdapter.toJson(writer, value.expertName)
    writer.name("expertType")
    nullableIntAdapter.toJson(writer, value.expertType)
    writer.name("firm")
    nullableStringAdapter.toJson(writer, value.firm)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("newPictureUrl")
    nullableAnyAdapter.toJson(writer, value.newPictureUrl)
    writer.name("pictureUrl")
    nullableStringAdapter.toJson(writer, value.pictureUrl)
    writer.name("position")
    nullableAnyAdapter.toJson(writer, value.position)
    writer.name("priceTarget")
    nullableDoubleAdapter.toJson(writer, value.priceTarget)
    writer.name("priceTargetCurrencyCode")
    nullableStringAdapter.toJson(writer, value.priceTargetCurrencyCode)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value.rank)
    writer.name("ratingId")
    nullableIntAdapter.toJson(writer, value.ratingId)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value.ticker)
    writer.name("totalRanked")
    nullableIntAdapter.toJson(writer, value.totalRanked)
    writer.endObject()
  }
}
