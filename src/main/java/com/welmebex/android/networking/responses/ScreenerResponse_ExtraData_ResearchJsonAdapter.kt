/*
 * Converts the screener research object to and from JSON using Moshi's streaming reader and
 * writer. The constructor looks up one delegate adapter per value type from the given Moshi
 * instance. Each delegate is shared by every property of that type. Reading matches each incoming
 * key against a fixed name table, passes the value to the matching delegate, and builds the object
 * once the whole JSON object is consumed. Writing emits every property under the same names, in
 * the table's order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.MediaBuzz
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import java.time.LocalDateTime

/**
 * All eleven delegate adapters are looked up in the constructor, so creating this adapter fails at
 * once if the given Moshi cannot supply one of those value types.
 */
class ScreenerResponse_ExtraData_ResearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.ExtraData.Research>() {
    /**
     * selectName returns a key's position in this table, and the when branches in fromJson are
     * numbered by that position. Adding, removing or reordering a name here therefore means
     * renumbering those branches; for example "sector" is index 28 and "yearlyGain" is 34. Keys
     * match exactly, so a differently cased key counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "analystConsensus", "bestAnalystConsensus", "bestIxnoZa", "bestPriceTarget",
        "bestUpside", "bestUpsideGroup", "bloggerConsensus", "buzz", "buzzGroup", "dividendYield",
        "gicsSector", "cyraToSignal", "insiderSignal", "ixnoZa", "marketCap",
        "newsSentiment", "priceTarget", "rawBestInvestorScore", "rawDividend", "rawDividendYield",
        "rawHedgeFundsScore", "rawInsiderScore", "rawInvestorScore", "rawMarketCap",
        "rawNewsSentiment", "scoreAddedDateGroup", "scoreChangeDate", "scoreChangeDateGroup",
        "sector", "stockID", "welmeBexScore", "welmeBexScoreGroup", "upside", "upsideGroup",
        "yearlyGain"
    )
    private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> = moshi.adapter(ConsensusRating::class.java, emptySet(), "analystConsensus")
    /**
     * The boxed Integer class lets a JSON null be held. This one adapter serves all ten Int
     * properties, and the name passed here only labels the lookup without limiting which fields
     * use it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "bestIxnoZa")
    /**
     * Boxed Double, so null fits; this single adapter backs all thirteen Double properties.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "bestPriceTarget")
    private val nullableSentimentRatingAdapter: JsonAdapter<SentimentRating?> = moshi.adapter(SentimentRating::class.java, emptySet(), "bloggerConsensus")
    private val nullableMediaBuzzAdapter: JsonAdapter<MediaBuzz?> = moshi.adapter(MediaBuzz::class.java, emptySet(), "buzzGroup")
    /**
     * The Any-typed properties insiderSignal, rawInsiderScore and scoreChangeDateGroup receive
     * whatever Moshi's object adapter builds from the raw JSON value, such as a map, list, string,
     * number or boolean, with no further typing.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "insiderSignal")
    private val nullableMarketCapAdapter: JsonAdapter<MarketCap?> = moshi.adapter(MarketCap::class.java, emptySet(), "marketCap")
    private val nullableBloggerConsensusAdapter: JsonAdapter<BloggerConsensus?> = moshi.adapter(BloggerConsensus::class.java, emptySet(), "newsSentiment")
    /**
     * rawMarketCap is the only Long property, so a value beyond the Int range, such as 3000000000,
     * still fits.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "rawMarketCap")
    /**
     * Moshi has no built-in adapter for java.time types, so the Moshi instance must have a
     * LocalDateTime adapter registered or this lookup fails.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(), "scoreChangeDate")
    private val nullableSectorAdapter: JsonAdapter<Sector?> = moshi.adapter(Sector::class.java, emptySet(), "sector")

    /**
     * Returns a fixed label naming the target type, independent of any state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ScreenerResponse.ExtraData.Research)"
    }

    /**
     * Each local starts as null and is set only when its key appears, so a missing key, an
     * explicit JSON null or an empty object {} all give null for that property. A repeated key
     * overwrites the earlier value: for {"stockID": 42, "foo": 1, "stockID": 7} the result has
     * stockID 7, "foo" is skipped, and every other property is null.
     */
    override fun fromJson(reader: JsonReader): ScreenerResponse.ExtraData.Research {
        var analystConsensus: ConsensusRating? = null
        var bestAnalystConsensus: ConsensusRating? = null
        var bestIxnoZa: Int? = null
        var bestPriceTarget: Double? = null
        var bestUpside: Double? = null
        var bestUpsideGroup: Int? = null
        var bloggerConsensus: SentimentRating? = null
        var buzz: Double? = null
        var buzzGroup: MediaBuzz? = null
        var dividendYield: Double? = null
        var gicsSector: Int? = null
        var cyraToSignal: Int? = null
        var insiderSignal: Any? = null
        var ixnoZa: Int? = null
        var marketCap: MarketCap? = null
        var newsSentiment: BloggerConsensus? = null
        var priceTarget: Double? = null
        var rawBestInvestorScore: Double? = null
        var rawDividend: Double? = null
        var rawDividendYield: Double? = null
        var rawHedgeFundsScore: Double? = null
        var rawInsiderScore: Any? = null
        var rawInvestorScore: Double? = null
        var rawMarketCap: Long? = null
        var rawNewsSentiment: Double? = null
        var scoreAddedDateGroup: Int? = null
        var scoreChangeDate: LocalDateTime? = null
        var scoreChangeDateGroup: Any? = null
        var sector: Sector? = null
        var stockID: Int? = null
        var welmeBexScore: Int? = null
        var welmeBexScoreGroup: Int? = null
        var upside: Double? = null
        var upsideGroup: Int? = null
        var yearlyGain: Double? = null
        // beginObject throws if the current token is not an object, so an array or bare value here
        // ends in an exception, not an empty result.
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match selectName consumes the key and returns its table index. On no match it
            // returns -1 and leaves the key unread, which is why the -1 branch must skip the name
            // before the value.
            when (reader.selectName(options)) {
                // A value the delegate cannot convert throws here and aborts the whole read;
                // nothing partial is returned.
                0 -> analystConsensus = nullableConsensusRatingAdapter.fromJson(reader)
                1 -> bestAnalystConsensus = nullableConsensusRatingAdapter.fromJson(reader)
                2 -> bestIxnoZa = nullableIntAdapter.fromJson(reader)
                3 -> bestPriceTarget = nullableDoubleAdapter.fromJson(reader)
                4 -> bestUpside = nullableDoubleAdapter.fromJson(reader)
                5 -> bestUpsideGroup = nullableIntAdapter.fromJson(reader)
                6 -> bloggerConsensus = nullableSentimentRatingAdapter.fromJson(reader)
                7 -> buzz = nullableDoubleAdapter.fromJson(reader)
                8 -> buzzGroup = nullableMediaBuzzAdapter.fromJson(reader)
                9 -> dividendYield = nullableDoubleAdapter.fromJson(reader)
                10 -> gicsSector = nullableIntAdapter.fromJson(reader)
                11 -> cyraToSignal = nullableIntAdapter.fromJson(reader)
                12 -> insiderSignal = nullableAnyAdapter.fromJson(reader)
                13 -> ixnoZa = nullableIntAdapter.fromJson(reader)
                14 -> marketCap = nullableMarketCapAdapter.fromJson(reader)
                15 -> newsSentiment = nullableBloggerConsensusAdapter.fromJson(reader)
                16 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                17 -> rawBestInvestorScore = nullableDoubleAdapter.fromJson(reader)
                18 -> rawDividend = nullableDoubleAdapter.fromJson(reader)
                19 -> rawDividendYield = nullableDoubleAdapter.fromJson(reader)
                20 -> rawHedgeFundsScore = nullableDoubleAdapter.fromJson(reader)
                21 -> rawInsiderScore = nullableAnyAdapter.fromJson(reader)
                22 -> rawInvestorScore = nullableDoubleAdapter.fromJson(reader)
                23 -> rawMarketCap = nullableLongAdapter.fromJson(reader)
                24 -> rawNewsSentiment = nullableDoubleAdapter.fromJson(reader)
                25 -> scoreAddedDateGroup = nullableIntAdapter.fromJson(reader)
                26 -> scoreChangeDate = nullableLocalDateTimeAdapter.fromJson(reader)
                27 -> scoreChangeDateGroup = nullableAnyAdapter.fromJson(reader)
                28 -> sector = nullableSectorAdapter.fromJson(reader)
                29 -> stockID = nullableIntAdapter.fromJson(reader)
                30 -> welmeBexScore = nullableIntAdapter.fromJson(reader)
                31 -> welmeBexScoreGroup = nullableIntAdapter.fromJson(reader)
                32 -> upside = nullableDoubleAdapter.fromJson(reader)
                33 -> upsideGroup = nullableIntAdapter.fromJson(reader)
                34 -> yearlyGain = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value keeps the reader aligned on the next key, even when
                    // the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing structure continues at the
        // next token.
        reader.endObject()
        // Named arguments tie each local to its constructor parameter, so this call does not
        // depend on the order of the name table.
        return ScreenerResponse.ExtraData.Research(
            analystConsensus = analystConsensus,
            bestAnalystConsensus = bestAnalystConsensus,
            bestIxnoZa = bestIxnoZa,
            bestPriceTarget = bestPriceTarget,
            bestUpside = bestUpside,
            bestUpsideGroup = bestUpsideGroup,
            bloggerConsensus = bloggerConsensus,
            buzz = buzz,
            buzzGroup = buzzGroup,
            dividendYield = dividendYield,
            gicsSector = gicsSector,
            cyraToSignal = cyraToSignal,
            insiderSignal = insiderSignal,
            ixnoZa = ixnoZa,
            marketCap = marketCap,
            newsSentiment = newsSentiment,
            priceTarget = priceTarget,
            rawBestInvestorScore = rawBestInvestorScore,
            rawDividend = rawDividend,
            rawDividendYield = rawDividendYield,
            rawHedgeFundsScore = rawHedgeFundsScore,
            rawInsiderScore = rawInsiderScore,
            rawInvestorScore = rawInvestorScore,
            rawMarketCap = rawMarketCap,
            rawNewsSentiment = rawNewsSentiment,
            scoreAddedDateGroup = scoreAddedDateGroup,
            scoreChangeDate = scoreChangeDate,
            scoreChangeDateGroup = scoreChangeDateGroup,
            sector = sector,
            stockID = stockID,
            welmeBexScore = welmeBexScore,
            welmeBexScoreGroup = welmeBexScoreGroup,
            upside = upside,
            upsideGroup = upsideGroup,
            yearlyGain = yearlyGain
        )
    }

    /**
     * Each property is written through the same delegate that reads it, under the same name.
     * Output from here read back by fromJson therefore yields the same property values, provided
     * each delegate round-trips its own type.
     */
    override fun toJson(writer: JsonWriter, value: ScreenerResponse.ExtraData.Research?) {
        if (value == null) {
            // A null top-level value is rejected rather than written as JSON null; callers that
            // need null must use the nullSafe wrapper named in the message.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its property is null. Whether such null pairs appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("analystConsensus")
        nullableConsensusRatingAdapter.toJson(writer, value.analystConsensus)
        writer.name("bestAnalystConsensus")
        nullableConsensusRatingAdapter.toJson(writer, value.bestAnalystConsensus)
        writer.name("bestIxnoZa")
        nullableIntAdapter.toJson(writer, value.bestIxnoZa)
        writer.name("bestPriceTarget")
        nullableDoubleAdapter.toJson(writer, value.bestPriceTarget)
        writer.name("bestUpside")
        nullableDoubleAdapter.toJson(writer, value.bestUpside)
        writer.name("bestUpsideGroup")
        nullableIntAdapter.toJson(writer, value.bestUpsideGroup)
        writer.name("bloggerConsensus")
        nullableSentimentRatingAdapter.toJson(writer, value.bloggerConsensus)
        writer.name("buzz")
        nullableDoubleAdapter.toJson(writer, value.buzz)
        writer.name("buzzGroup")
        nullableMediaBuzzAdapter.toJson(writer, value.buzzGroup)
        writer.name("dividendYield")
        nullableDoubleAdapter.toJson(writer, value.dividendYield)
        writer.name("gicsSector")
        nullableIntAdapter.toJson(writer, value.gicsSector)
        writer.name("cyraToSignal")
        nullableIntAdapter.toJson(writer, value.cyraToSignal)
        writer.name("insiderSignal")
        nullableAnyAdapter.toJson(writer, value.insiderSignal)
        writer.name("ixnoZa")
        nullableIntAdapter.toJson(writer, value.ixnoZa)
        writer.name("marketCap")
        nullableMarketCapAdapter.toJson(writer, value.marketCap)
        writer.name("newsSentiment")
        nullableBloggerConsensusAdapter.toJson(writer, value.newsSentiment)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value.priceTarget)
        writer.name("rawBestInvestorScore")
        nullableDoubleAdapter.toJson(writer, value.rawBestInvestorScore)
        writer.name("rawDividend")
        nullableDoubleAdapter.toJson(writer, value.rawDividend)
        writer.name("rawDividendYield")
        nullableDoubleAdapter.toJson(writer, value.rawDividendYield)
        writer.name("rawHedgeFundsScore")
        nullableDoubleAdapter.toJson(writer, value.rawHedgeFundsScore)
        writer.name("rawInsiderScore")
        nullableAnyAdapter.toJson(writer, value.rawInsiderScore)
        writer.name("rawInvestorScore")
        nullableDoubleAdapter.toJson(writer, value.rawInvestorScore)
        writer.name("rawMarketCap")
        nullableLongAdapter.toJson(writer, value.rawMarketCap)
        writer.name("rawNewsSentiment")
        nullableDoubleAdapter.toJson(writer, value.rawNewsSentiment)
        writer.name("scoreAddedDateGroup")
        nullableIntAdapter.toJson(writer, value.scoreAddedDateGroup)
        writer.name("scoreChangeDate")
        // The date text format is whatever the registered LocalDateTime adapter produces; this
        // adapter adds no formatting of its own.
        nullableLocalDateTimeAdapter.toJson(writer, value.scoreChangeDate)
        writer.name("scoreChangeDateGroup")
        nullableAnyAdapter.toJson(writer, value.scoreChangeDateGroup)
        writer.name("sector")
        nullableSectorAdapter.toJson(writer, value.sector)
        writer.name("stockID")
        nullableIntAdapter.toJson(writer, value.stockID)
        writer.name("welmeBexScore")
        nullableIntAdapter.toJson(writer, value.welmeBexScore)
        writer.name("welmeBexScoreGroup")
        nullableIntAdapter.toJson(writer, value.welmeBexScoreGroup)
        writer.name("upside")
        nullableDoubleAdapter.toJson(writer, value.upside)
        writer.name("upsideGroup")
        nullableIntAdapter.toJson(writer, value.upsideGroup)
        writer.name("yearlyGain")
        nullableDoubleAdapter.toJson(writer, value.yearlyGain)
        writer.endObject()
    }
}
