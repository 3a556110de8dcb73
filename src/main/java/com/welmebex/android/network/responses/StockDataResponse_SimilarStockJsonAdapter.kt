/*
 * Converts StockDataResponse.SimilarStock to and from a JSON object of seven keys. The
 * "consensusData" value is a JSON array, and each of its elements is handed to the adapter Moshi
 * provides for SimilarStock.ConsensusData. Four string keys share one String adapter. fromJson
 * gathers values into locals and constructs the object once the closing brace is consumed. toJson
 * writes the keys back in the options order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.StockTypeId

class StockDataResponse_SimilarStockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.SimilarStock>() {

    private val options: JsonReader.Options = JsonReader.Options.of("consensusData", "mktCap",
        "name", "sectorId", "stockTypeId", "ticker", "uid")

    /**
     * Types.newParameterizedType builds the List<ConsensusData> type at runtime, which a plain
     * class literal cannot express because of erasure; Moshi picks its collection adapter from
     * that type.
     */
    private val nullableListOfNullableConsensusDataAdapter: JsonAdapter<List<StockDataResponse.SimilarStock.ConsensusData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            StockDataResponse.SimilarStock.ConsensusData::class.java), emptySet(), "consensusData")

    /**
     * Shared by mktCap, name, ticker and uid, so mktCap is held as a string, not a number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "mktCap")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "sectorId")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    override fun fromJson(reader: JsonReader): StockDataResponse.SimilarStock {
        reader.beginObject()
        var consensusData: List<StockDataResponse.SimilarStock.ConsensusData>? = null
        var mktCap: String? = null
        var name: String? = null
        var sectorId: Int? = null
        var stockTypeId: StockTypeId? = null
        var ticker: String? = null
        var uid: String? = null
        while (reader.hasNext()) {
            // Indexes follow the options list: 0 for "consensusData" up to 6 for "uid", with -1
            // for anything else.
            when (reader.selectName(options)) {
                // An empty JSON array yields an empty list, whereas a missing key leaves
                // consensusData null, so callers can tell the two cases apart.
                0 -> consensusData = nullableListOfNullableConsensusDataAdapter.fromJson(reader)
                1 -> mktCap = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> sectorId = nullableIntAdapter.fromJson(reader)
                4 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                5 -> ticker = nullableStringAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.SimilarStock(
            consensusData = consensusData,
            mktCap = mktCap,
            name = name,
            sectorId = sectorId,
            stockTypeId = stockTypeId,
            ticker = ticker,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.SimilarStock?) {
        // Passing null fails here; a nullSafe() wrapper is the way to write a JSON null for this
        // type.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.SimilarStock)"
}
