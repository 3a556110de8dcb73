/*
 * Converts a portfolio JSON object to and from LoginUserNewResponse.Portfolio, using one Moshi
 * adapter per field type, each built once from the Moshi instance given to the constructor.
 * Reading matches each key against a fixed name table and hands its value to that field's adapter.
 * Writing emits the same five names in the same order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.PortfolioType
import java.time.LocalDateTime

public class LoginUserNewResponse_PortfolioJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoginUserNewResponse.Portfolio>() {
  /**
   * Each name's position here is the index selectName returns, so the branches in fromJson depend
   * on this order: moving "portfolioName" to first place would mean the 0 branch has to read a
   * string.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createdOn",
      "hasHoldings", "portfolioID",
      "portfolioName",
      "portfolioTypeID")
  private val nullableLocalDateTimeAdapter:
      JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(),
      "createdOn")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasHoldings")
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "portfolioID")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "portfolioName")
  private val nullablePortfolioTypeAdapter: JsonAdapter<PortfolioType?> =
      moshi.adapter(PortfolioType::class.java, emptySet(), "portfolioTypeID")

  /**
   * The capacity of 52 is the exact length of the result: 21 characters of prefix, 30 of class
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("LoginUserNewResponse.Portfolio").append(')')
    }

  public override fun fromJson(reader: JsonReader): LoginUserNewResponse.Portfolio {
    // Every field starts as null and stays null if its key is absent, so an empty object yields a
    // Portfolio with all five fields null; a key given twice keeps its last value.
    var createdOn: LocalDateTime? = null
    var hasHoldings: Boolean? = null
    var portfolioID: Int? = null
    var portfolioName: String? = null
    var portfolioTypeID: PortfolioType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createdOn = nullableLocalDateTimeAdapter.fromJson(reader)
        1 -> hasHoldings = nullableBooleanAdapter.fromJson(reader)
        2 -> portfolioID = nullableIntAdapter.fromJson(reader)
        3 -> portfolioName = nullableStringAdapter.fromJson(reader)
        4 -> portfolioTypeID = nullablePortfolioTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader after this object for whatever
    // reads next.
    reader.endObject()
    return LoginUserNewResponse.Portfolio(
        createdOn = createdOn,
        hasHoldings = hasHoldings,
        portfolioID = portfolioID,
        portfolioName = portfolioName,
        portfolioTypeID = portfolioTypeID
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginUserNewResponse.Portfolio?) {
    // Only a null Portfolio itself is rejected here; null fields inside it are passed on to their
    // adapters like any other value.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createdOn")
    nullableLocalDateTimeAdapter.toJson(writer, value.createdOn)
    writer.name("hasHoldings")
    nullableBooleanAdapter.toJson(writer, value.hasHoldings)
    writer.name("portfolioID")
    nullableIntAdapter.toJson(writer, value.portfolioID)
    writer.name("portfolioName")
    nullableStringAdapter.toJson(writer, value.portfolioName)
    writer.name("portfolioTypeID")
    nullablePortfolioTypeAdapter.toJson(writer, value.portfolioTypeID)
    writer.endObject()
  }
}
