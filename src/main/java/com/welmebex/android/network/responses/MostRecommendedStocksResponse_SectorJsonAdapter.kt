/*
 * Maps one sector entry of MostRecommendedStocksResponse between JSON and its nested Sector class.
 * It covers eight optional Int counts from buy to strongSell, plus sectorEnum and sectorId, both
 * decoded to the Sector type imported from entities. An Int adapter and a Sector adapter are
 * resolved from the Moshi instance when this one is built, and each serves every property of its
 * type. fromJson fills locals as names arrive and builds the object only after endObject returns.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector

internal class MostRecommendedStocksResponse_SectorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MostRecommendedStocksResponse.Sector>() {
  /**
   * Each name's position is the number matched in fromJson. Inserting a name shifts every later
   * index, so the when branches must be renumbered with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buy",
      "hold", "moderateBuy", "moderateSell", "neutral", "sectorEnum",
      "sectorId", "sell", "strongBuy", "strongSell")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "buy")

  /**
   * This Sector is com.welmebex.android.entities.Sector, not the nested
   * MostRecommendedStocksResponse.Sector that this class reads and writes.
   */
  private val nullableSectorAdapter: JsonAdapter<Sector?> =
      moshi.adapter(Sector::class.java, emptySet(), "sectorEnum")

  override fun toString(): String =
      "GeneratedJsonAdapter(MostRecommendedStocksResponse.Sector)"

  override fun fromJson(reader: JsonReader): MostRecommendedStocksResponse.Sector {
    var buy: Int? = null
    var hold: Int? = null
    var moderateBuy: Int? = null
    var moderateSell: Int? = null
    var neutral: Int? = null
    var sectorEnum: Sector? = null
    var sectorId: Sector? = null
    var sell: Int? = null
    var strongBuy: Int? = null
    var strongSell: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buy = nullableIntAdapter.fromJson(reader)
        1 -> hold = nullableIntAdapter.fromJson(reader)
        2 -> moderateBuy = nullableIntAdapter.fromJson(reader)
        3 -> moderateSell = nullableIntAdapter.fromJson(reader)
        4 -> neutral = nullableIntAdapter.fromJson(reader)
        5 -> sectorEnum = nullableSectorAdapter.fromJson(reader)
        // sectorId goes through the same adapter as sectorEnum, so its JSON value must be one that
        // adapter accepts.
        6 -> sectorId = nullableSectorAdapter.fromJson(reader)
        7 -> sell = nullableIntAdapter.fromJson(reader)
        8 -> strongBuy = nullableIntAdapter.fromJson(reader)
        9 -> strongSell = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MostRecommendedStocksResponse.Sector(
        buy = buy,
        hold = hold,
        moderateBuy = moderateBuy,
        moderateSell = moderateSell,
        neutral = neutral,
        sectorEnum = sectorEnum,
        sectorId = sectorId,
        sell = sell,
        strongBuy = strongBuy,
        strongSell = strongSell,
    )
  }

  /**
   * Throws for a null root instead of writing JSON null; that case is left to a nullSafe()
   * wrapper. Every property name is written, and the writer's serializeNulls setting decides
   * whether a null property shows up in the output.
   */
  override fun toJson(writer: JsonWriter, value_: MostRecommendedStocksResponse.Sector?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buy")
    nullableIntAdapter.toJson(writer, value_.buy)
    writer.name("hold")
    nullableIntAdapter.toJson(writer, value_.hold)
    writer.name("moderateBuy")
    nullableIntAdapter.toJson(writer, value_.moderateBuy)
    writer.name("moderateSell")
    nullableIntAdapter.toJson(writer, value_.moderateSell)
    writer.name("neutral")
    nullableIntAdapter.toJson(writer, value_.neutral)
    writer.name("sectorEnum")
    nullableSectorAdapter.toJson(writer, value_.sectorEnum)
    writer.name("sectorId")
    nullableSectorAdapter.toJson(writer, value_.sectorId)
    writer.name("sell")
    nullableIntAdapter.toJson(writer, value_.sell)
    writer.name("strongBuy")
    nullableIntAdapter.toJson(writer, value_.strongBuy)
    writer.name("strongSell")
    nullableIntAdapter.toJson(writer, value_.strongSell)
    writer.endObject()
  }
}
