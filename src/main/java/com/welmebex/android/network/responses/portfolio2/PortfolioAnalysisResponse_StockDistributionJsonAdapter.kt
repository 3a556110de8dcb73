/*
 * Converts PortfolioAnalysisResponse.StockDistribution to and from a JSON object with the keys
 * byMarketCap and bySector. The byMarketCap value goes to Moshi's adapter for the ByMarketCap
 * type, and bySector goes to a map adapter keyed by Sector. fromJson matches names against a fixed
 * option list, ignores unknown keys and builds the result after the object closes. toJson writes
 * both keys back in the same order the option list uses.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.Sector
import java.lang.reflect.Constructor

class PortfolioAnalysisResponse_StockDistributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioAnalysisResponse.StockDistribution>() {
    /**
     * selectName returns the position in this list, so 0 means byMarketCap and 1 means bySector in
     * fromJson. Reordering the list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("byMarketCap", "bySector")

    private val byMarketCapAdapter: JsonAdapter<PortfolioAnalysisResponse.StockDistribution.ByMarketCap> = moshi.adapter(PortfolioAnalysisResponse.StockDistribution.ByMarketCap::class.java,
            emptySet(), "byMarketCap")

    /**
     * Each JSON name in the bySector object is turned into a Sector by Moshi's adapter for that
     * type. A name that adapter can't convert makes the read fail.
     */
    private val bySectorAdapter: JsonAdapter<Map<Sector, PortfolioAnalysisResponse.StockDistribution.DistributionData>> = moshi.adapter(Types.newParameterizedType(Map::class.java, Sector::class.java, PortfolioAnalysisResponse.StockDistribution.DistributionData::class.java), emptySet(), "bySector")

    @Volatile
    private var constructorRef: Constructor<PortfolioAnalysisResponse.StockDistribution>? =
            null

    /**
     * 65 is the exact length of the output: a 21-character prefix, a 43-character class name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("PortfolioAnalysisResponse.StockDistribution").append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioAnalysisResponse.StockDistribution {
        var result: PortfolioAnalysisResponse.StockDistribution? = null
        reader.beginObject()
        var byMarketCap: PortfolioAnalysisResponse.StockDistribution.ByMarketCap? = null
        var bySector: Map<Sector, PortfolioAnalysisResponse.StockDistribution.DistributionData>? = null
        // The loop runs until the object's closing brace. A missing key leaves its local variable
        // null, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> byMarketCap = byMarketCapAdapter.fromJson(reader)

                1 -> bySector = bySectorAdapter.fromJson(reader)

                -1 -> {
                    // Both the unknown name and its whole value, including any nested object, are
                    // consumed so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        result = PortfolioAnalysisResponse.StockDistribution(
                byMarketCap = byMarketCap,
                bySector = bySector)
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioAnalysisResponse.StockDistribution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys come out in this fixed order whatever order they were read in. A null field is
        // handed to the nested adapter as it is.
        writer.beginObject()
        writer.name("byMarketCap")
        byMarketCapAdapter.toJson(writer, value_.byMarketCap)
        writer.name("bySector")
        bySectorAdapter.toJson(writer, value_.bySector)
        writer.endObject()
    }
}
