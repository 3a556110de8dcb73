/*
 * Converts between JSON objects and MostRecommendedStocksResponse.Sector values using Moshi's
 * streaming reader and writer. The constructor looks up one adapter for nullable integers and one
 * for Sector, and both fromJson and toJson route every field through one of these two. Reading
 * matches keys to a fixed option list by index, so the option order and the when branches must
 * stay in step. Every field is nullable, and a key absent from the input stays null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector

class MostRecommendedStocksResponse_SectorJsonAdapter(moshi: Moshi) :
    JsonAdapter<MostRecommendedStocksResponse.Sector>() {
    /**
     * The position of each name here is its branch number in fromJson, so inserting a name shifts
     * every later index; for example, adding one before "sell" would turn branch 7 into 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "buy", "hold", "moderateBuy", "moderateSell", "neutral", "sectorEnum",
        "sectorId", "sell", "strongBuy", "strongSell"
    )

    /**
     * This adapter is resolved once at construction and shared by the eight count fields. The last
     * argument only labels errors from this lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "buy")

    /**
     * Both sectorEnum and sectorId use this one adapter, so both keys are read and written as
     * Sector.
     */
    private val nullableSectorAdapter: JsonAdapter<Sector?> =
        moshi.adapter(Sector::class.java, emptySet(), "sectorEnum")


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
            // selectName returns the option's index, or -1 for an unlisted key. A repeated key is
            // simply assigned again, so its last occurrence wins. For {"hold":3,"x":true}, hold
            // becomes 3, "x" is skipped and the other nine fields stay null.
            when (reader.selectName(options)) {
                0 -> buy = nullableIntAdapter.fromJson(reader)
                1 -> hold = nullableIntAdapter.fromJson(reader)
                2 -> moderateBuy = nullableIntAdapter.fromJson(reader)
                3 -> moderateSell = nullableIntAdapter.fromJson(reader)
                4 -> neutral = nullableIntAdapter.fromJson(reader)
                5 -> sectorEnum = nullableSectorAdapter.fromJson(reader)
                6 -> sectorId = nullableSectorAdapter.fromJson(reader)
                7 -> sell = nullableIntAdapter.fromJson(reader)
                8 -> strongBuy = nullableIntAdapter.fromJson(reader)
                9 -> strongSell = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name is not consumed, so it has to be skipped before its value,
                    // whatever shape that value has.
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


    override fun toJson(writer: JsonWriter, value: MostRecommendedStocksResponse.Sector?) {
        if (value == null) {
            // Null is rejected here, so callers that may pass null need the nullSafe() wrapper the
            // message names.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buy")
        nullableIntAdapter.toJson(writer, value.buy)
        writer.name("hold")
        nullableIntAdapter.toJson(writer, value.hold)
        writer.name("moderateBuy")
        nullableIntAdapter.toJson(writer, value.moderateBuy)
        writer.name("moderateSell")
        nullableIntAdapter.toJson(writer, value.moderateSell)
        writer.name("neutral")
        nullableIntAdapter.toJson(writer, value.neutral)
        writer.name("sectorEnum")
        nullableSectorAdapter.toJson(writer, value.sectorEnum)
        writer.name("sectorId")
        nullableSectorAdapter.toJson(writer, value.sectorId)
        writer.name("sell")
        nullableIntAdapter.toJson(writer, value.sell)
        writer.name("strongBuy")
        nullableIntAdapter.toJson(writer, value.strongBuy)
        writer.name("strongSell")
        nullableIntAdapter.toJson(writer, value.strongSell)
        writer.endObject()
    }

    override fun toString(): String {
        // 58 is the exact length of the result: 21 characters for the prefix, 36 for the class
        // name and 1 for the closing parenthesis.
        return buildString(58) {
            append("GeneratedJsonAdapter(")
            append("MostRecommendedStocksResponse.Sector")
            append(')')
        }
    }
}
