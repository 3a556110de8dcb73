/*
 * Converts StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem to and from a JSON
 * object with nine keys. Per-type delegate adapters come from the Moshi instance at construction.
 * The bloggerConsensus adapter is requested with the qualifier annotations read from its own
 * field, and the same adapter also handles newsSentiment. fromJson collects the nine values and
 * then builds the item through a reflectively found constructor that takes fourteen further
 * parameters plus a bit mask; that constructor is cached in a volatile field after the first
 * lookup. toJson writes only the nine keys, so the item's other properties are never serialized.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.AnalystConsensusRating
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.Country
import com.welmebex.android.networking.CyraToTrend
import com.welmebex.android.networking.InsiderTrend
import com.welmebex.android.entities.IxnoZa
import com.welmebex.android.network.adapters.BloggerConsensusString
import java.lang.reflect.Constructor

class StockAnalysisOverviewResponse_StockAnalysisOverviewResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem>() {
    /**
     * Positions 0 to 8 must match the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticker", "smartScore",
    "analystConsensus", "bloggerConsensus", "cyraToTrend", "insiderTrend",
    "ixnoZa", "newsSentiment", "marketCountryId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ticker")

    /**
     * The boxed Integer class lets a JSON null or a missing key leave smartScore null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "smartScore")

    private val nullableAnalystConsensusRatingAdapter:
            JsonAdapter<AnalystConsensusRating?> = moshi.adapter(AnalystConsensusRating::class.java,
        emptySet(), "analystConsensus")

    @field:BloggerConsensusString
    private val nullableBloggerConsensusAtBloggerConsensusStringAdapter:
            JsonAdapter<BloggerConsensus?> = moshi.adapter(BloggerConsensus::class.java,
        Types.getFieldJsonQualifierAnnotations(javaClass,
            "nullableBloggerConsensusAtBloggerConsensusStringAdapter"), "bloggerConsensus")

    private val nullableCyraToTrendAdapter: JsonAdapter<CyraToTrend?> =
        moshi.adapter(CyraToTrend::class.java, emptySet(), "cyraToTrend")

    private val nullableInsiderTrendAdapter: JsonAdapter<InsiderTrend?> =
        moshi.adapter(InsiderTrend::class.java, emptySet(), "insiderTrend")

    private val nullableIxnoZaAdapter: JsonAdapter<IxnoZa?> =
        moshi.adapter(IxnoZa::class.java, emptySet(), "ixnoZa")

    private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java,
        emptySet(), "marketCountryId")

    @Volatile
    private var constructorRef:
            Constructor<StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem>? = null

    /**
     * The capacity 85 is 21 + 29 + 34 + 1, the lengths of the appended pieces.
     */
    override fun toString(): String = buildString(85) {
        append("GeneratedJsonAdapter(").append("StockAnalysisOverviewResponse" +
            ".StockAnalysisOverviewResponseItem").append(')')
    }

    override
    fun fromJson(reader: JsonReader): StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem
    {
        var ticker: String? = null
        var smartScore: Int? = null
        var analystConsensus: AnalystConsensusRating? = null
        var bloggerConsensus: BloggerConsensus? = null
        var cyraToTrend: CyraToTrend? = null
        var insiderTrend: InsiderTrend? = null
        var ixnoZa: IxnoZa? = null
        var newsSentiment: BloggerConsensus? = null
        var marketCountryId: Country? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key returns -1, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> ticker = nullableStringAdapter.fromJson(reader)
                1 -> smartScore = nullableIntAdapter.fromJson(reader)
                2 -> analystConsensus = nullableAnalystConsensusRatingAdapter.fromJson(reader)
                3 -> bloggerConsensus =
                    nullableBloggerConsensusAtBloggerConsensusStringAdapter.fromJson(reader)
                4 -> cyraToTrend = nullableCyraToTrendAdapter.fromJson(reader)
                5 -> insiderTrend = nullableInsiderTrendAdapter.fromJson(reader)
                6 -> ixnoZa = nullableIxnoZaAdapter.fromJson(reader)
                // newsSentiment is decoded with the same qualified BloggerConsensus adapter as
                // bloggerConsensus, so both keys accept the same JSON form.
                7 -> newsSentiment =
                    nullableBloggerConsensusAtBloggerConsensusStringAdapter.fromJson(reader)
                8 -> marketCountryId = nullableCountryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards nested objects or arrays, so unknown keys of any
                    // shape are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor takes the item's 23 declared parameters: these nine, then eight Doubles,
        // a String, three Doubles, a String and a Double. An Int bit mask and the
        // DEFAULT_CONSTRUCTOR_MARKER slot follow them. The type list must stay in step with the
        // item's primary constructor, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = this.constructorRef
            ?: StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem::class.java
                .getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                    AnalystConsensusRating::class.java, BloggerConsensus::class.java,
                    CyraToTrend::class.java, InsiderTrend::class.java,
                    IxnoZa::class.java, BloggerConsensus::class.java,
                    Country::class.java, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, String::class.java,
                    Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                    Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Mask -1 sets every one of the low 23 bits, which tells this constructor to use the
        // declared default for each parameter that has one. A passed value, parsed or null, is
        // kept only where its parameter declares no default. The fourteen nulls fill the unread
        // slots, and the last null fills the marker slot.
        return localConstructor.newInstance(
            ticker,
            smartScore,
            analystConsensus,
            bloggerConsensus,
            cyraToTrend,
            insiderTrend,
            ixnoZa,
            newsSentiment,
            marketCountryId,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -1,
            null
        )
    }

    override
    fun toJson(writer: JsonWriter, value: StockAnalysisOverviewResponse.StockAnalysisOverviewResponseItem?) {
        // Null is rejected; wrapping this adapter with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The nine keys are written in options order through their delegate adapters; null values
        // follow the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("smartScore")
        nullableIntAdapter.toJson(writer, value.smartScore)
        writer.name("analystConsensus")
        nullableAnalystConsensusRatingAdapter.toJson(writer, value.analystConsensus)
        writer.name("bloggerConsensus")
        nullableBloggerConsensusAtBloggerConsensusStringAdapter.toJson(writer,
            value.bloggerConsensus)
        writer.name("cyraToTrend")
        nullableCyraToTrendAdapter.toJson(writer, value.cyraToTrend)
        writer.name("insiderTrend")
        nullableInsiderTrendAdapter.toJson(writer, value.insiderTrend)
        writer.name("ixnoZa")
        nullableIxnoZaAdapter.toJson(writer, value.ixnoZa)
        writer.name("newsSentiment")
        nullableBloggerConsensusAtBloggerConsensusStringAdapter.toJson(writer,
            value.newsSentiment)
        writer.name("marketCountryId")
        nullableCountryAdapter.toJson(writer, value.marketCountryId)
        writer.endObject()
    }
}
