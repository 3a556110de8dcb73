package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [PublicPortfolioResponse.PortfolioUserData].
 *
 * **DO NOT EDIT**: This class is code generated.
 */
class PublicPortfolioResponse_PortfolioUserDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublicPortfolioResponse.PortfolioUserData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "portfolioId",
      "slug", "statedRisk", "userName", "userPicture", "expertUID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "description")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "portfolioId")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "statedRisk")

  override fun fromJson(reader: JsonReader): PublicPortfolioResponse.PortfolioUserData {
    var description: String? = null
    var portfolioId: Int? = null
    var slug: String? = null
    var statedRisk: Any? = null
    var userName: String? = null
    var userPicture: String? = null
    var expertUID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> portfolioId = nullableIntAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        3 -> statedRisk = nullableAnyAdapter.fromJson(reader)
        4 -> userName = nullableStringAdapter.fromJson(reader)
        5 -> userPicture = nullableStringAdapter.fromJson(reader)
        6 -> expertUID = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublicPortfolioResponse.PortfolioUserData(
        description = description,
        portfolioId = portfolioId,
        slug = slug,
        statedRisk = statedRisk,
        userName = userName,
        userPicture = userPicture,
        expertUID = expertUID
    )
  }

  override fun toJson(writer: JsonWriter, value_: PublicPortfolioResponse.PortfolioUserData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("portfolioId")
    nullableIntAdapter.toJson(writer, value_.portfolioId)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("statedRisk")
    nullableAnyAdapter.toJson(writer, value_.statedRisk)
    writer.name("userName")
    nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("userPicture")
    nullableStringAdapter.toJson(writer, value_.userPicture)
    writer.name("expertUID")
    nullableStringAdapter.toJson(writer, value_.expertUID)
    writer.endObject()
  }

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("PublicPortfolioResponse.PortfolioUserData")
          .append(')')
    }
}
