/*
 * Maps a JSON object with five portfolio members to LoginUserNewResponse.Portfolio and back. Each
 * member type has its own Moshi adapter, obtained once when this adapter is built and reused on
 * every call. fromJson fills nullable locals while scanning members in any order, then calls the
 * constructor once. toJson writes the five names in the same order as the options list.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.PortfolioType
import java.time.LocalDateTime

class LoginUserNewResponse_PortfolioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginUserNewResponse.Portfolio>() {
  /**
   * Positions 0 to 4 here must match the when branches in fromJson; any name not in the list
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createdOn", "hasHoldings",
      "portfolioID", "portfolioName", "portfolioTypeID")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "createdOn")

  /**
   * The boxed Boolean type is requested so a missing or null value can stay null instead of
   * becoming a primitive false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasHoldings")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "portfolioID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "portfolioName")

  private val nullablePortfolioTypeAdapter: JsonAdapter<PortfolioType?> =
      moshi.adapter(PortfolioType::class.java, emptySet(), "portfolioTypeID")

  override fun fromJson(reader: JsonReader): LoginUserNewResponse.Portfolio {
    var createdOn: LocalDateTime? = null
    var hasHoldings: Boolean? = null
    var portfolioID: Int? = null
    var portfolioName: String? = null
    var portfolioTypeID: PortfolioType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A member that appears twice keeps its last value, and one that never appears leaves its
        // field null, so a partial object still builds.
        0 -> createdOn = nullableLocalDateTimeAdapter.fromJson(reader)
        1 -> hasHoldings = nullableBooleanAdapter.fromJson(reader)
        2 -> portfolioID = nullableIntAdapter.fromJson(reader)
        3 -> portfolioName = nullableStringAdapter.fromJson(reader)
        4 -> portfolioTypeID = nullablePortfolioTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned, so extra members in the JSON do
          // not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginUserNewResponse.Portfolio(
        createdOn = createdOn,
        hasHoldings = hasHoldings,
        portfolioID = portfolioID,
        portfolioName = portfolioName,
        portfolioTypeID = portfolioTypeID
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginUserNewResponse.Portfolio?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including nulls; whether a null pair actually reaches the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("createdOn")
    nullableLocalDateTimeAdapter.toJson(writer, value_.createdOn)
    writer.name("hasHoldings")
    nullableBooleanAdapter.toJson(writer, value_.hasHoldings)
    writer.name("portfolioID")
    nullableIntAdapter.toJson(writer, value_.portfolioID)
    writer.name("portfolioName")
    nullableStringAdapter.toJson(writer, value_.portfolioName)
    writer.name("portfolioTypeID")
    nullablePortfolioTypeAdapter.toJson(writer, value_.portfolioTypeID)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(")
      append("LoginUserNewResponse.Portfolio")
      append(')')
    }
}
