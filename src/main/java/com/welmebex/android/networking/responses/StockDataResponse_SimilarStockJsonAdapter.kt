/*
 * Converts a similar-stock entry between JSON and StockDataResponse.SimilarStock. fromJson matches
 * each key against options and reads the consensus list through a list adapter built for the
 * ConsensusData type. It reads the four text fields through one shared String adapter and the
 * sector and stock type through their own adapters. It builds the object once the closing brace is
 * reached, and toJson writes the seven keys back in the same order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.StockTypeId

class StockDataResponse_SimilarStockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.SimilarStock>() {
    /**
     * The indices 0 to 6 of this list are the branch numbers in fromJson, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consensusData", "mktCap",
            "name", "sectorId", "stockTypeId", "ticker", "uid")
    /**
     * Types.newParameterizedType builds the runtime type List<ConsensusData>, so Moshi can supply
     * a collection adapter that decodes each element with the ConsensusData adapter.
     */
    private val nullableListOfNullableConsensusDataAdapter:
            JsonAdapter<List<StockDataResponse.SimilarStock.ConsensusData?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            StockDataResponse.SimilarStock.ConsensusData::class.java), emptySet(), "consensusData")
    /**
     * Reused for mktCap, name, ticker and uid. mktCap is kept as text, and a JSON number such as
     * 1.5 is read as the string "1.5".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "mktCap")
    /**
     * sectorId is an Int, so a fractional JSON number fails instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "sectorId")
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
            moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(StockDataResponse.SimilarStock)".length)
        return sb.append("GeneratedJsonAdapter(StockDataResponse.SimilarStock)").toString()
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.SimilarStock {
        // The list stays null when the key is absent, while an empty JSON array gives an empty
        // list rather than null.
        var consensusData: List<StockDataResponse.SimilarStock.ConsensusData?>? = null
        var mktCap: String? = null
        var name: String? = null
        var sectorId: Int? = null
        var stockTypeId: StockTypeId? = null
        var ticker: String? = null
        var uid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> consensusData = nullableListOfNullableConsensusDataAdapter.fromJson(reader)
                1 -> mktCap = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> sectorId = nullableIntAdapter.fromJson(reader)
                4 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                5 -> ticker = nullableStringAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The object is built only after endObject succeeds, so a truncated or unclosed object
        // throws before any SimilarStock exists.
        return StockDataResponse.SimilarStock(consensusData, mktCap, name, sectorId, stockTypeId,
                ticker, uid)
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.SimilarStock?) {
        // As in the other response adapters, a null value is refused here rather than written as
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consensusData")
        nullableListOfNullableConsensusDataAdapter.toJson(writer, value_.consensusData)
        writer.name("mktCap")
        nullableStringAdapter.toJson(writer, value_.mktCap)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sectorId")
        nullableIntAdapter.toJson(writer, value_.sectorId)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
