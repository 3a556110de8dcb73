/*
 * Converts between JSON objects and ScreenerResponse.ExtraData.Research values, a flat record of
 * 45 optional screener fields. Each value type gets its own delegate adapter, resolved once from
 * the Moshi instance at construction and shared by every property of that type. fromJson fills
 * local variables as keys arrive in any order, then passes them all positionally to the Research
 * constructor. toJson writes every property back under its key, in options-table order. Adding a
 * field means keeping five places in step: the options list, a local, a `when` branch, a
 * constructor argument and a toJson pair.
 */
package com.welmebex.android.network.responses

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

class ScreenerResponse_ExtraData_ResearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.ExtraData.Research>() {
    /**
     * There are 45 names, indexed 0 to 44, and each index is what selectName returns and what the
     * `when` in fromJson switches on. For example, "peRatio" is last at 44, and "stockID" is 30.
     * Any insertion or reorder must be mirrored in the branches, or values land in the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analystConsensus",
        "bestAnalystConsensus", "bestIxnoZa", "bestPriceTarget",
        "bestUpside", "bestUpsideGroup", "bloggerConsensus", "buzz", "buzzGroup",
        "dividendYield", "gicsSector", "hasCyraToData", "cyraToSignal",
        "insiderSignal", "ixnoZa", "marketCap", "newsSentiment",
        "priceTarget", "rawBestInvestorScore", "rawDividend", "rawDividendYield",
        "rawHedgeFundsScore", "rawInsiderScore", "rawInvestorScore", "rawMarketCap",
        "rawNewsSentiment", "scoreAddedDateGroup", "scoreChangeDate",
        "scoreChangeDateGroup", "sector", "stockID", "welmeBexScore",
        "welmeBexScoreGroup", "upcomingEarningsDate", "upside", "upsideGroup",
        "latestDividendAmount", "yearlyGain", "ytdGain", "oneMonthGain",
        "threeMonthsGain", "sixMonthsGain", "threeYearsGain", "fiveYearsGain",
        "peRatio")

    /**
     * This adapter is shared by analystConsensus and bestAnalystConsensus; how a JSON value maps
     * to ConsensusRating is up to whatever adapter Moshi supplies for that type.
     */
    private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
        moshi.adapter(ConsensusRating::class.java, emptySet(), "analystConsensus")

    /**
     * This adapter is shared by the eleven Int? properties. Moshi's int reading rejects a
     * fractional number, so a value such as 3.5 fails with a JsonDataException instead of being
     * truncated, while an integral value such as 7 reads as 7.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bestIxnoZa")

    /**
     * This adapter is shared by every Double? property. An integral JSON value such as 12 is read
     * as 12.0, so consumers never see an Int in these fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "bestPriceTarget")

    /**
     * The SentimentRating and MediaBuzz adapters each serve one property, bloggerConsensus and
     * buzzGroup respectively.
     */
    private val nullableSentimentRatingAdapter: JsonAdapter<SentimentRating?> =
        moshi.adapter(SentimentRating::class.java, emptySet(), "bloggerConsensus")

    private val nullableMediaBuzzAdapter: JsonAdapter<MediaBuzz?> =
        moshi.adapter(MediaBuzz::class.java, emptySet(), "buzzGroup")

    /**
     * Only JSON true, false or null are accepted for hasCyraToData; a quoted "true" is not a
     * boolean token and fails.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasCyraToData")

    /**
     * This adapter is shared by insiderSignal and scoreChangeDateGroup, whose content is left
     * untyped; Moshi's object adapter yields Map, List, String, Double or Boolean, so a numeric 2
     * comes back as 2.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "insiderSignal")

    private val nullableMarketCapAdapter: JsonAdapter<MarketCap?> =
        moshi.adapter(MarketCap::class.java, emptySet(), "marketCap")

    /**
     * The BloggerConsensus adapter is used for the newsSentiment key, not for bloggerConsensus,
     * which reads through the SentimentRating adapter.
     */
    private val nullableBloggerConsensusAdapter: JsonAdapter<BloggerConsensus?> =
        moshi.adapter(BloggerConsensus::class.java, emptySet(), "newsSentiment")

    /**
     * Only rawMarketCap uses Long. A value such as 3000000000 exceeds Int's maximum of 2147483647
     * but fits here, and a fractional number is rejected as with the Int adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "rawMarketCap")

    /**
     * This adapter serves both scoreChangeDate and upcomingEarningsDate; the text format it
     * accepts depends entirely on the LocalDateTime adapter supplied by the Moshi instance passed
     * in.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "scoreChangeDate")

    private val nullableSectorAdapter: JsonAdapter<Sector?> =
        moshi.adapter(Sector::class.java, emptySet(), "sector")

    /**
     * Every local starts as null, and no key is required, so an empty object {} yields a Research
     * with all 45 properties null; a JSON null for a key has the same result as leaving it out.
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
        var hasCyraToData: Boolean? = null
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
        var rawInsiderScore: Double? = null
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
        var upcomingEarningsDate: LocalDateTime? = null
        var upside: Double? = null
        var upsideGroup: Int? = null
        var latestDividendAmount: Double? = null
        var yearlyGain: Double? = null
        var ytdGain: Double? = null
        var oneMonthGain: Double? = null
        var threeMonthsGain: Double? = null
        var sixMonthsGain: Double? = null
        var threeYearsGain: Double? = null
        var fiveYearsGain: Double? = null
        var peRatio: Double? = null

        reader.beginObject()
        // Keys may arrive in any order, since each is matched by name and not by position; a
        // repeated key keeps only its last value.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Each branch index must equal the position of its key in options; the delegate
                // chosen here must also be the one toJson uses for that property, or a
                // read-then-write round trip changes the value's form.
                0 -> analystConsensus = this.nullableConsensusRatingAdapter.fromJson(reader)
                1 -> bestAnalystConsensus = this.nullableConsensusRatingAdapter.fromJson(reader)
                2 -> bestIxnoZa = this.nullableIntAdapter.fromJson(reader)
                3 -> bestPriceTarget = this.nullableDoubleAdapter.fromJson(reader)
                4 -> bestUpside = this.nullableDoubleAdapter.fromJson(reader)
                5 -> bestUpsideGroup = this.nullableIntAdapter.fromJson(reader)
                6 -> bloggerConsensus = this.nullableSentimentRatingAdapter.fromJson(reader)
                7 -> buzz = this.nullableDoubleAdapter.fromJson(reader)
                8 -> buzzGroup = this.nullableMediaBuzzAdapter.fromJson(reader)
                9 -> dividendYield = this.nullableDoubleAdapter.fromJson(reader)
                10 -> gicsSector = this.nullableIntAdapter.fromJson(reader)
                11 -> hasCyraToData = this.nullableBooleanAdapter.fromJson(reader)
                12 -> cyraToSignal = this.nullableIntAdapter.fromJson(reader)
                13 -> insiderSignal = this.nullableAnyAdapter.fromJson(reader)
                14 -> ixnoZa = this.nullableIntAdapter.fromJson(reader)
                15 -> marketCap = this.nullableMarketCapAdapter.fromJson(reader)
                16 -> newsSentiment = this.nullableBloggerConsensusAdapter.fromJson(reader)
                17 -> priceTarget = this.nullableDoubleAdapter.fromJson(reader)
                18 -> rawBestInvestorScore = this.nullableDoubleAdapter.fromJson(reader)
                19 -> rawDividend = this.nullableDoubleAdapter.fromJson(reader)
                20 -> rawDividendYield = this.nullableDoubleAdapter.fromJson(reader)
                21 -> rawHedgeFundsScore = this.nullableDoubleAdapter.fromJson(reader)
                22 -> rawInsiderScore = this.nullableDoubleAdapter.fromJson(reader)
                23 -> rawInvestorScore = this.nullableDoubleAdapter.fromJson(reader)
                24 -> rawMarketCap = this.nullableLongAdapter.fromJson(reader)
                25 -> rawNewsSentiment = this.nullableDoubleAdapter.fromJson(reader)
                26 -> scoreAddedDateGroup = this.nullableIntAdapter.fromJson(reader)
                27 -> scoreChangeDate = this.nullableLocalDateTimeAdapter.fromJson(reader)
                28 -> scoreChangeDateGroup = this.nullableAnyAdapter.fromJson(reader)
                29 -> sector = this.nullableSectorAdapter.fromJson(reader)
                30 -> stockID = this.nullableIntAdapter.fromJson(reader)
                31 -> welmeBexScore = this.nullableIntAdapter.fromJson(reader)
                32 -> welmeBexScoreGroup = this.nullableIntAdapter.fromJson(reader)
                33 -> upcomingEarningsDate = this.nullableLocalDateTimeAdapter.fromJson(reader)
                34 -> upside = this.nullableDoubleAdapter.fromJson(reader)
                35 -> upsideGroup = this.nullableIntAdapter.fromJson(reader)
                36 -> latestDividendAmount = this.nullableDoubleAdapter.fromJson(reader)
                37 -> yearlyGain = this.nullableDoubleAdapter.fromJson(reader)
                38 -> ytdGain = this.nullableDoubleAdapter.fromJson(reader)
                39 -> oneMonthGain = this.nullableDoubleAdapter.fromJson(reader)
                40 -> threeMonthsGain = this.nullableDoubleAdapter.fromJson(reader)
                41 -> sixMonthsGain = this.nullableDoubleAdapter.fromJson(reader)
                42 -> threeYearsGain = this.nullableDoubleAdapter.fromJson(reader)
                43 -> fiveYearsGain = this.nullableDoubleAdapter.fromJson(reader)
                44 -> peRatio = this.nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key has not been consumed by selectName, so both its name and its
                    // full value, including nested objects or arrays, are skipped to keep the
                    // reader aligned on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject checks that the reader sits at the closing brace; it can only be reached after
        // hasNext reports no more pairs.
        reader.endObject()
        // The arguments are positional, so their order must match the Research constructor's
        // parameter order exactly. Many neighbours share the type Double? or Int?, so swapping
        // two, such as upside and upsideGroup's neighbours, would still compile but silently store
        // values in the wrong properties.
        return ScreenerResponse.ExtraData.Research(
            analystConsensus,
            bestAnalystConsensus,
            bestIxnoZa,
            bestPriceTarget,
            bestUpside,
            bestUpsideGroup,
            bloggerConsensus,
            buzz,
            buzzGroup,
            dividendYield,
            gicsSector,
            hasCyraToData,
            cyraToSignal,
            insiderSignal,
            ixnoZa,
            marketCap,
            newsSentiment,
            priceTarget,
            rawBestInvestorScore,
            rawDividend,
            rawDividendYield,
            rawHedgeFundsScore,
            rawInsiderScore,
            rawInvestorScore,
            rawMarketCap,
            rawNewsSentiment,
            scoreAddedDateGroup,
            scoreChangeDate,
            scoreChangeDateGroup,
            sector,
            stockID,
            welmeBexScore,
            welmeBexScoreGroup,
            upcomingEarningsDate,
            upside,
            upsideGroup,
            latestDividendAmount,
            yearlyGain,
            ytdGain,
            oneMonthGain,
            threeMonthsGain,
            sixMonthsGain,
            threeYearsGain,
            fiveYearsGain,
            peRatio
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenerResponse.ExtraData.Research?) {
        // Rejecting null keeps the object writing below unconditional; a nullable Research must go
        // through the nullSafe() wrapper, which emits JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null ones included, and each name is set just before its
        // value. Whether null properties appear as key: null or vanish is decided by the writer's
        // serializeNulls setting, not here.
        writer.beginObject()
        writer.name("analystConsensus")
        this.nullableConsensusRatingAdapter.toJson(writer, value_.analystConsensus)
        writer.name("bestAnalystConsensus")
        this.nullableConsensusRatingAdapter.toJson(writer, value_.bestAnalystConsensus)
        writer.name("bestIxnoZa")
        this.nullableIntAdapter.toJson(writer, value_.bestIxnoZa)
        writer.name("bestPriceTarget")
        this.nullableDoubleAdapter.toJson(writer, value_.bestPriceTarget)
        writer.name("bestUpside")
        this.nullableDoubleAdapter.toJson(writer, value_.bestUpside)
        writer.name("bestUpsideGroup")
        this.nullableIntAdapter.toJson(writer, value_.bestUpsideGroup)
        writer.name("bloggerConsensus")
        this.nullableSentimentRatingAdapter.toJson(writer, value_.bloggerConsensus)
        writer.name("buzz")
        this.nullableDoubleAdapter.toJson(writer, value_.buzz)
        writer.name("buzzGroup")
        this.nullableMediaBuzzAdapter.toJson(writer, value_.buzzGroup)
        writer.name("dividendYield")
        this.nullableDoubleAdapter.toJson(writer, value_.dividendYield)
        writer.name("gicsSector")
        this.nullableIntAdapter.toJson(writer, value_.gicsSector)
        writer.name("hasCyraToData")
        this.nullableBooleanAdapter.toJson(writer, value_.hasCyraToData)
        writer.name("cyraToSignal")
        this.nullableIntAdapter.toJson(writer, value_.cyraToSignal)
        writer.name("insiderSignal")
        // For the untyped properties, the object adapter picks a writer from the runtime class of
        // the stored value, so whatever fromJson produced, such as a Map or Double, serialises
        // back in the same shape.
        this.nullableAnyAdapter.toJson(writer, value_.insiderSignal)
        writer.name("ixnoZa")
        this.nullableIntAdapter.toJson(writer, value_.ixnoZa)
        writer.name("marketCap")
        this.nullableMarketCapAdapter.toJson(writer, value_.marketCap)
        writer.name("newsSentiment")
        this.nullableBloggerConsensusAdapter.toJson(writer, value_.newsSentiment)
        writer.name("priceTarget")
        this.nullableDoubleAdapter.toJson(writer, value_.priceTarget)
        writer.name("rawBestInvestorScore")
        this.nullableDoubleAdapter.toJson(writer, value_.rawBestInvestorScore)
        writer.name("rawDividend")
        this.nullableDoubleAdapter.toJson(writer, value_.rawDividend)
        writer.name("rawDividendYield")
        this.nullableDoubleAdapter.toJson(writer, value_.rawDividendYield)
        writer.name("rawHedgeFundsScore")
        this.nullableDoubleAdapter.toJson(writer, value_.rawHedgeFundsScore)
        writer.name("rawInsiderScore")
        this.nullableDoubleAdapter.toJson(writer, value_.rawInsiderScore)
        writer.name("rawInvestorScore")
        this.nullableDoubleAdapter.toJson(writer, value_.rawInvestorScore)
        writer.name("rawMarketCap")
        this.nullableLongAdapter.toJson(writer, value_.rawMarketCap)
        writer.name("rawNewsSentiment")
        this.nullableDoubleAdapter.toJson(writer, value_.rawNewsSentiment)
        writer.name("scoreAddedDateGroup")
        this.nullableIntAdapter.toJson(writer, value_.scoreAddedDateGroup)
        writer.name("scoreChangeDate")
        // Dates are written in whatever text form the resolved LocalDateTime adapter produces,
        // which is the same adapter fromJson parses with, so the output can be read back by this
        // class.
        this.nullableLocalDateTimeAdapter.toJson(writer, value_.scoreChangeDate)
        writer.name("scoreChangeDateGroup")
        this.nullableAnyAdapter.toJson(writer, value_.scoreChangeDateGroup)
        writer.name("sector")
        this.nullableSectorAdapter.toJson(writer, value_.sector)
        writer.name("stockID")
        this.nullableIntAdapter.toJson(writer, value_.stockID)
        writer.name("welmeBexScore")
        this.nullableIntAdapter.toJson(writer, value_.welmeBexScore)
        writer.name("welmeBexScoreGroup")
        this.nullableIntAdapter.toJson(writer, value_.welmeBexScoreGroup)
        writer.name("upcomingEarningsDate")
        this.nullableLocalDateTimeAdapter.toJson(writer, value_.upcomingEarningsDate)
        writer.name("upside")
        this.nullableDoubleAdapter.toJson(writer, value_.upside)
        writer.name("upsideGroup")
        this.nullableIntAdapter.toJson(writer, value_.upsideGroup)
        writer.name("latestDividendAmount")
        this.nullableDoubleAdapter.toJson(writer, value_.latestDividendAmount)
        writer.name("yearlyGain")
        this.nullableDoubleAdapter.toJson(writer, value_.yearlyGain)
        writer.name("ytdGain")
        this.nullableDoubleAdapter.toJson(writer, value_.ytdGain)
        writer.name("oneMonthGain")
        this.nullableDoubleAdapter.toJson(writer, value_.oneMonthGain)
        writer.name("threeMonthsGain")
        this.nullableDoubleAdapter.toJson(writer, value_.threeMonthsGain)
        writer.name("sixMonthsGain")
        this.nullableDoubleAdapter.toJson(writer, value_.sixMonthsGain)
        writer.name("threeYearsGain")
        this.nullableDoubleAdapter.toJson(writer, value_.threeYearsGain)
        writer.name("fiveYearsGain")
        this.nullableDoubleAdapter.toJson(writer, value_.fiveYearsGain)
        writer.name("peRatio")
        this.nullableDoubleAdapter.toJson(writer, value_.peRatio)
        // The closing call must pair with beginObject above; an exception from any delegate in
        // between leaves the writer mid-object.
        writer.endObject()
    }

    /**
     * Capacity 57 is exactly the finished length: 21 characters of prefix, 35 of the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.ExtraData.Research")
        append(')')
    }
}
