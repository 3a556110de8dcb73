/*
 * Converts StockModel objects to and from JSON objects with Moshi, using 54 fixed property names.
 * fromJson matches each key against the options table and reads its value through one of the
 * per-type delegate adapters built when the instance is created. It records in two bit masks which
 * defaulted parameters it saw. It then either calls StockModel's constructor directly or, when
 * some defaulted key was absent, calls a reflectively found constructor that takes the masks; that
 * constructor is cached in a volatile field after its first lookup. toJson writes all 54 keys back
 * in the same order through the same delegates.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import java.lang.reflect.Constructor
import java.time.LocalDateTime

/**
 * All delegate adapters are resolved from moshi while the instance is built, and the reflective
 * constructor is cached per instance. Reusing one instance therefore avoids repeating both lookups
 * on every call.
 */
public class StockModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockModel>() {
    /**
     * selectName returns a key's position in this list, and that position is also the branch
     * number in fromJson's when and the bit index of the parameter in the masks. Inserting or
     * reordering a name shifts every later branch and bit, so the mask constants and the
     * constructor type list must change with it. For example, exchangeRate sits at position 32, so
     * its branch clears bit 0 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tickerName", "companyName",
        "currencyType", "sector", "numOfShares", "purchasePrice", "holdingValue",
        "percentOfPortfolio", "purchaseDate", "price", "openPrice", "changePercent",
        "changeInPrice", "marketActivityState", "prePostMarketPrice", "prePostMarketChangePercent",
        "analystConsensusBuy", "analystConsensusHold", "analystConsensusSell", "consensusRating",
        "analystTargetPrice", "analystTargetPriceChangePercent", "totalBloggerOpinions",
        "bloggerSentiment", "dailyHigh", "dailyLow", "yearHigh", "yearLow", "marketCap",
        "marketCapType", "volume", "stockType", "exchangeRate", "smartScore", "assetId", "note",
        "transactionsCount", "portfolioId", "hfSignal", "insiderSignal", "bestTargetPrice",
        "bestTargetPriceChangePercent", "exDivDate", "nextEarningsDate", "reportedEps",
        "epsCurrency", "beta", "peRatio", "return1Y", "returnYtd", "return1Month",
        "analystAccurateCell", "analystProfitableCell", "userDefinedPrice")

    /**
     * Shared by tickerName and companyName, despite the name argument. Both properties are
     * required, so when this adapter returns null, fromJson throws unexpectedNull instead of
     * storing it.
     */
    private val tickerNameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "tickerName")

    /**
     * Used only for the non-null currencyType. epsCurrency reads the same class through its own
     * adapter reference, whose type is nullable.
     */
    private val currencyTypeAdapter: JsonAdapter<CurrencyType> =
        moshi.adapter<CurrencyType>(CurrencyType::class.java, emptySet(), "currencyType")

    /**
     * sector has no default, so its branch clears no mask bit, and an absent key and a JSON null
     * both leave it null.
     */
    private val sectorAdapter: JsonAdapter<Sector?> = moshi.adapter<Sector?>(Sector::class.java,
        emptySet(), "sector")

    /**
     * One boxed-Double adapter serves every nullable Double property, not only numOfShares. The
     * boxed type matches the Double? parameters in both constructor paths.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "numOfShares")

    /**
     * Serves purchaseDate, exDivDate and nextEarningsDate. The date text format comes from
     * whatever adapter moshi supplies for LocalDateTime.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "purchaseDate")

    private val marketActivityAdapter: JsonAdapter<MarketActivity?> =
        moshi.adapter<MarketActivity?>(MarketActivity::class.java, emptySet(),
        "marketActivityState")

    /**
     * Boxed-Int adapter shared by all eight Int? properties, from analystConsensusBuy through
     * portfolioId.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "analystConsensusBuy")

    private val consensusRatingAdapter: JsonAdapter<ConsensusRating?> =
        moshi.adapter<ConsensusRating?>(ConsensusRating::class.java, emptySet(), "consensusRating")

    private val sentimentRatingAdapter: JsonAdapter<SentimentRating?> =
        moshi.adapter<SentimentRating?>(SentimentRating::class.java, emptySet(),
        "bloggerSentiment")

    private val marketCapAdapter: JsonAdapter<MarketCap?> =
        moshi.adapter<MarketCap?>(MarketCap::class.java, emptySet(), "marketCapType")

    private val stockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter<StockTypeId?>(StockTypeId::class.java, emptySet(), "stockType")

    /**
     * Double::class.java is the primitive double type, unlike doubleAdapter's object type. It
     * matches the non-null exchangeRate parameter, which the reflective lookup also lists as a
     * primitive.
     */
    private val exchangeRateAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.java, emptySet(), "exchangeRate")

    /**
     * note is the only nullable String, so it gets its own adapter reference typed String? next to
     * the non-null one used for the names.
     */
    private val noteAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "note")

    private val epsCurrencyAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter<CurrencyType?>(CurrencyType::class.java, emptySet(), "epsCurrency")

    /**
     * Serves both analystAccurateCell and analystProfitableCell. Each must be non-null whenever
     * its key is present.
     */
    private val analystCoveringCellAdapter: JsonAdapter<AnalystCoveringCell> =
        moshi.adapter<AnalystCoveringCell>(AnalystCoveringCell::class.java, emptySet(),
        "analystAccurateCell")

    @Volatile
    private var stockModelConstructorRef: Constructor<StockModel>? = null

    /**
     * All 54 keys may arrive in any order. Missing keys are filled from StockModel's defaults
     * through the mask path, or fail for tickerName, companyName and currencyType.
     */
    override fun fromJson(reader: JsonReader): StockModel {
        // Kept primitive to match the double parameter, so it starts at 0.0 rather than null. If
        // the key never arrives, bit 0 of mask1 stays set, the reflective path runs, and the
        // constructor applies its own default for this parameter in place of the 0.0.
        var exchangeRate: Double = 0.0
        // Fails if the next token is not the start of an object. A top-level JSON null fails here
        // too, so callers that expect null must wrap the adapter with nullSafe().
        reader.beginObject()
        // Every local starts as null. After the loop, null means either an absent key or an
        // explicit JSON null, and only the mask bits tell these apart for defaulted parameters.
        var tickerName: String? = null
        var companyName: String? = null
        var currencyType: CurrencyType? = null
        var sector: Sector? = null
        var numOfShares: Double? = null
        var purchasePrice: Double? = null
        var holdingValue: Double? = null
        var percentOfPortfolio: Double? = null
        var purchaseDate: LocalDateTime? = null
        var price: Double? = null
        var openPrice: Double? = null
        var changePercent: Double? = null
        var changeInPrice: Double? = null
        var marketActivityState: MarketActivity? = null
        var prePostMarketPrice: Double? = null
        var prePostMarketChangePercent: Double? = null
        var analystConsensusBuy: Int? = null
        var analystConsensusHold: Int? = null
        var analystConsensusSell: Int? = null
        var consensusRating: ConsensusRating? = null
        var analystTargetPrice: Double? = null
        var analystTargetPriceChangePercent: Double? = null
        var totalBloggerOpinions: Int? = null
        var bloggerSentiment: SentimentRating? = null
        var dailyHigh: Double? = null
        var dailyLow: Double? = null
        var yearHigh: Double? = null
        var yearLow: Double? = null
        var marketCap: Double? = null
        var marketCapType: MarketCap? = null
        var volume: Double? = null
        var stockType: StockTypeId? = null
        var smartScore: Int? = null
        var assetId: Int? = null
        var note: String? = null
        var transactionsCount: Int? = null
        var portfolioId: Int? = null
        var hfSignal: Double? = null
        var insiderSignal: Double? = null
        var bestTargetPrice: Double? = null
        var bestTargetPriceChangePercent: Double? = null
        var exDivDate: LocalDateTime? = null
        var nextEarningsDate: LocalDateTime? = null
        var reportedEps: Double? = null
        var epsCurrency: CurrencyType? = null
        var beta: Double? = null
        var peRatio: Double? = null
        var return1Y: Double? = null
        var returnYtd: Double? = null
        var return1Month: Double? = null
        var analystAccurateCell: AnalystCoveringCell? = null
        var analystProfitableCell: AnalystCoveringCell? = null
        var userDefinedPrice: Double? = null
        // Each bit of mask0 and mask1 stands for one constructor parameter in declaration order:
        // parameters 0 to 31 use mask0 and parameters 32 to 53 use mask1 bits 0 to 21. Both start
        // with every bit set, and reading a parameter that has a default clears its bit. Bits that
        // stay set tell the synthetic constructor to use that parameter's default. Parameters
        // without a default (sector, stockType, assetId) never clear a bit. Neither do the unused
        // high bits of mask1. So if every defaulted field is present, mask0 ends at 0x8000000f
        // (bits 0-3 and 31) and mask1 at 0xffc00004 (bit 2 plus bits 22-31).
        var mask0 = -1
        var mask1 = -1
        // Keys may repeat. A later value overwrites the earlier one, and clearing a bit that is
        // already clear changes nothing.
        while (reader.hasNext()) {
            // On a match, selectName consumes the name and returns its index. On no match it
            // returns -1 and leaves the name unread, which is why the -1 branch must skip the name
            // before the value.
            when (reader.selectName(options)) {
                // A key that is present with a null value throws unexpectedNull here. A key that
                // is absent is reported after the loop by missingProperty, so the two cases
                // produce different errors.
                0 -> tickerName = tickerNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tickerName",
                        "tickerName", reader)
                1 -> companyName = tickerNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyName",
                        "companyName", reader)
                2 -> currencyType = currencyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyType",
                        "currencyType", reader)
                3 -> sector = sectorAdapter.fromJson(reader)
                4 -> {
                    numOfShares = doubleAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // rather than the default. Example: {"numOfShares": null} leaves numOfShares
                    // null and clears bit 4 of mask0, while omitting the key keeps bit 4 set and
                    // lets the default apply.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    purchasePrice = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    holdingValue = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    percentOfPortfolio = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    purchaseDate = localDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    price = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    openPrice = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    changePercent = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    changeInPrice = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    marketActivityState = marketActivityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    prePostMarketPrice = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    prePostMarketChangePercent = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    analystConsensusBuy = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    analystConsensusHold = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    analystConsensusSell = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    consensusRating = consensusRatingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    analystTargetPrice = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    analystTargetPriceChangePercent = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    totalBloggerOpinions = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    bloggerSentiment = sentimentRatingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    dailyHigh = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    dailyLow = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }
                26 -> {
                    yearHigh = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }
                27 -> {
                    yearLow = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }
                28 -> {
                    marketCap = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    marketCapType = marketCapAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    volume = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                // stockType has no default, so like sector it clears nothing, and bit 31 of mask0
                // stays set in every outcome.
                31 -> stockType = stockTypeIdAdapter.fromJson(reader)
                32 -> {
                    // Unlike the other mask1 fields, exchangeRate cannot be null. A JSON null
                    // fails here instead of clearing bit 0.
                    exchangeRate = exchangeRateAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("exchangeRate", "exchangeRate", reader)
                    mask1 = mask1 and 0x00000001.inv()
                }
                33 -> {
                    smartScore = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                // With no default and no bit, an absent assetId reaches the constructor as null on
                // either path.
                34 -> assetId = integerAdapter.fromJson(reader)
                35 -> {
                    note = noteAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                36 -> {
                    transactionsCount = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }
                37 -> {
                    portfolioId = integerAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }
                38 -> {
                    hfSignal = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }
                39 -> {
                    insiderSignal = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000080.inv()
                }
                40 -> {
                    bestTargetPrice = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000100.inv()
                }
                41 -> {
                    bestTargetPriceChangePercent = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000200.inv()
                }
                42 -> {
                    exDivDate = localDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000400.inv()
                }
                43 -> {
                    nextEarningsDate = localDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000800.inv()
                }
                44 -> {
                    reportedEps = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00001000.inv()
                }
                45 -> {
                    epsCurrency = epsCurrencyAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00002000.inv()
                }
                46 -> {
                    beta = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00004000.inv()
                }
                47 -> {
                    peRatio = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00008000.inv()
                }
                48 -> {
                    return1Y = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00010000.inv()
                }
                49 -> {
                    returnYtd = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00020000.inv()
                }
                50 -> {
                    return1Month = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00040000.inv()
                }
                51 -> {
                    // Required when present, so a null throws. When the key is absent, bit 19 of
                    // mask1 stays set and the default applies. The cast in the direct branch is
                    // therefore only reached after a non-null value was stored.
                    analystAccurateCell = analystCoveringCellAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("analystAccurateCell", "analystAccurateCell",
                            reader)
                    mask1 = mask1 and 0x00080000.inv()
                }
                52 -> {
                    analystProfitableCell = analystCoveringCellAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("analystProfitableCell", "analystProfitableCell", reader)
                    // Same rule as analystAccurateCell, on bit 20 of mask1.
                    mask1 = mask1 and 0x00100000.inv()
                }
                53 -> {
                    userDefinedPrice = doubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00200000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown keys with
                    // structured values are passed over as well.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Any content after this object is left in the reader for the
        // caller.
        reader.endObject()
        // All parameters with defaults were read, so the primary constructor can be used directly.
        if (mask0 == 0x8000000f.toInt() && mask1 == 0xffc00004.toInt()) {
            // Direct call with no reflection, where each defaulted parameter gets the parsed value
            // even if that value is null. The required fields carry no mask bit, so this branch
            // can run with tickerName absent, which is why the missingProperty checks remain here.
            @Suppress("UNCHECKED_CAST")
            return StockModel(
                tickerName = tickerName ?: throw Util.missingProperty("tickerName", "tickerName", reader),
                companyName = companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
                currencyType = currencyType ?: throw Util.missingProperty("currencyType", "currencyType", reader),
                sector = sector,
                numOfShares = numOfShares,
                purchasePrice = purchasePrice,
                holdingValue = holdingValue,
                percentOfPortfolio = percentOfPortfolio,
                purchaseDate = purchaseDate,
                price = price,
                openPrice = openPrice,
                changePercent = changePercent,
                changeInPrice = changeInPrice,
                marketActivityState = marketActivityState,
                prePostMarketPrice = prePostMarketPrice,
                prePostMarketChangePercent = prePostMarketChangePercent,
                analystConsensusBuy = analystConsensusBuy,
                analystConsensusHold = analystConsensusHold,
                analystConsensusSell = analystConsensusSell,
                consensusRating = consensusRating,
                analystTargetPrice = analystTargetPrice,
                analystTargetPriceChangePercent = analystTargetPriceChangePercent,
                totalBloggerOpinions = totalBloggerOpinions,
                bloggerSentiment = bloggerSentiment,
                dailyHigh = dailyHigh,
                dailyLow = dailyLow,
                yearHigh = yearHigh,
                yearLow = yearLow,
                marketCap = marketCap,
                marketCapType = marketCapType,
                volume = volume,
                stockType = stockType,
                exchangeRate = exchangeRate,
                smartScore = smartScore,
                assetId = assetId,
                note = note,
                transactionsCount = transactionsCount,
                portfolioId = portfolioId,
                hfSignal = hfSignal,
                insiderSignal = insiderSignal,
                bestTargetPrice = bestTargetPrice,
                bestTargetPriceChangePercent = bestTargetPriceChangePercent,
                exDivDate = exDivDate,
                nextEarningsDate = nextEarningsDate,
                reportedEps = reportedEps,
                epsCurrency = epsCurrency,
                beta = beta,
                peRatio = peRatio,
                return1Y = return1Y,
                returnYtd = returnYtd,
                return1Month = return1Month,
                analystAccurateCell = analystAccurateCell as AnalystCoveringCell,
                analystProfitableCell = analystProfitableCell as AnalystCoveringCell,
                userDefinedPrice = userDefinedPrice
            )
        } else {
            // Any set bit means at least one defaulted parameter was absent. For example, if only
            // numOfShares is missing, mask0 ends at 0x8000001f and this path runs. Kotlin's
            // synthetic constructor takes the 54 parameters, then the two Int masks, then a
            // DefaultConstructorMarker. The parameter type list must match the generated signature
            // exactly, or getDeclaredConstructor throws NoSuchMethodException. exchangeRate
            // appears as a primitive double here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StockModel> = this.stockModelConstructorRef ?:
                    StockModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, CurrencyType::class.java, Sector::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, LocalDateTime::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, MarketActivity::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, ConsensusRating::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, SentimentRating::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, MarketCap::class.java, Double::class.javaObjectType, StockTypeId::class.java, Double::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, LocalDateTime::class.java, LocalDateTime::class.java, Double::class.javaObjectType, CurrencyType::class.java, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, AnalystCoveringCell::class.java, AnalystCoveringCell::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The field is set only after a lookup succeeds. A failing lookup throws and
                // leaves the field null, so each later call on this path repeats the lookup.
                this.stockModelConstructorRef = it }
            // Arguments must follow the type list above: 54 values, then mask0 and mask1, then
            // null for the marker. Reflection unboxes exchangeRate and the two masks into their
            // primitive slots. An exception thrown inside the constructor comes out wrapped in
            // InvocationTargetException rather than as itself.
            val resultInstance = localConstructor.newInstance(
                tickerName ?: throw Util.missingProperty("tickerName", "tickerName", reader),
                companyName ?: throw Util.missingProperty("companyName", "companyName", reader),
                currencyType ?: throw Util.missingProperty("currencyType", "currencyType", reader),
                sector,
                numOfShares,
                purchasePrice,
                holdingValue,
                percentOfPortfolio,
                purchaseDate,
                price,
                openPrice,
                changePercent,
                changeInPrice,
                marketActivityState,
                prePostMarketPrice,
                prePostMarketChangePercent,
                analystConsensusBuy,
                analystConsensusHold,
                analystConsensusSell,
                consensusRating,
                analystTargetPrice,
                analystTargetPriceChangePercent,
                totalBloggerOpinions,
                bloggerSentiment,
                dailyHigh,
                dailyLow,
                yearHigh,
                yearLow,
                marketCap,
                marketCapType,
                volume,
                stockType,
                exchangeRate,
                smartScore,
                assetId,
                note,
                transactionsCount,
                portfolioId,
                hfSignal,
                insiderSignal,
                bestTargetPrice,
                bestTargetPriceChangePercent,
                exDivDate,
                nextEarningsDate,
                reportedEps,
                epsCurrency,
                beta,
                peRatio,
                return1Y,
                returnYtd,
                return1Month,
                analystAccurateCell,
                analystProfitableCell,
                userDefinedPrice,
                mask0,
                mask1,
                /* DefaultConstructorMarker */ null
            )
            return resultInstance
        }
    }

    /**
     * Writes every property, nulls included, as name and value pairs in options order. If the
     * writer drops keys whose value is null, reading that output back sends those keys down the
     * default path, where the constructor defaults replace the nulls.
     */
    override fun toJson(writer: JsonWriter, value_: StockModel?) {
        // A null model is rejected here, so nullable values need this adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, although fromJson accepts them in any order.
        writer.beginObject()
        writer.name("tickerName")
        tickerNameAdapter.toJson(writer, value_.tickerName)
        writer.name("companyName")
        // companyName uses the same String adapter as tickerName, mirroring the reading side.
        tickerNameAdapter.toJson(writer, value_.companyName)
        writer.name("currencyType")
        currencyTypeAdapter.toJson(writer, value_.currencyType)
        writer.name("sector")
        sectorAdapter.toJson(writer, value_.sector)
        writer.name("numOfShares")
        doubleAdapter.toJson(writer, value_.numOfShares)
        writer.name("purchasePrice")
        doubleAdapter.toJson(writer, value_.purchasePrice)
        writer.name("holdingValue")
        doubleAdapter.toJson(writer, value_.holdingValue)
        writer.name("percentOfPortfolio")
        doubleAdapter.toJson(writer, value_.percentOfPortfolio)
        writer.name("purchaseDate")
        localDateTimeAdapter.toJson(writer, value_.purchaseDate)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("openPrice")
        doubleAdapter.toJson(writer, value_.openPrice)
        writer.name("changePercent")
        doubleAdapter.toJson(writer, value_.changePercent)
        writer.name("changeInPrice")
        doubleAdapter.toJson(writer, value_.changeInPrice)
        writer.name("marketActivityState")
        marketActivityAdapter.toJson(writer, value_.marketActivityState)
        writer.name("prePostMarketPrice")
        doubleAdapter.toJson(writer, value_.prePostMarketPrice)
        writer.name("prePostMarketChangePercent")
        doubleAdapter.toJson(writer, value_.prePostMarketChangePercent)
        writer.name("analystConsensusBuy")
        integerAdapter.toJson(writer, value_.analystConsensusBuy)
        writer.name("analystConsensusHold")
        integerAdapter.toJson(writer, value_.analystConsensusHold)
        writer.name("analystConsensusSell")
        integerAdapter.toJson(writer, value_.analystConsensusSell)
        writer.name("consensusRating")
        consensusRatingAdapter.toJson(writer, value_.consensusRating)
        writer.name("analystTargetPrice")
        doubleAdapter.toJson(writer, value_.analystTargetPrice)
        writer.name("analystTargetPriceChangePercent")
        doubleAdapter.toJson(writer, value_.analystTargetPriceChangePercent)
        writer.name("totalBloggerOpinions")
        integerAdapter.toJson(writer, value_.totalBloggerOpinions)
        writer.name("bloggerSentiment")
        sentimentRatingAdapter.toJson(writer, value_.bloggerSentiment)
        writer.name("dailyHigh")
        doubleAdapter.toJson(writer, value_.dailyHigh)
        writer.name("dailyLow")
        doubleAdapter.toJson(writer, value_.dailyLow)
        writer.name("yearHigh")
        doubleAdapter.toJson(writer, value_.yearHigh)
        writer.name("yearLow")
        doubleAdapter.toJson(writer, value_.yearLow)
        writer.name("marketCap")
        doubleAdapter.toJson(writer, value_.marketCap)
        writer.name("marketCapType")
        marketCapAdapter.toJson(writer, value_.marketCapType)
        writer.name("volume")
        doubleAdapter.toJson(writer, value_.volume)
        writer.name("stockType")
        stockTypeIdAdapter.toJson(writer, value_.stockType)
        writer.name("exchangeRate")
        // Primitive adapter, so the written value is always a number and never null.
        exchangeRateAdapter.toJson(writer, value_.exchangeRate)
        writer.name("smartScore")
        integerAdapter.toJson(writer, value_.smartScore)
        writer.name("assetId")
        integerAdapter.toJson(writer, value_.assetId)
        writer.name("note")
        noteAdapter.toJson(writer, value_.note)
        writer.name("transactionsCount")
        integerAdapter.toJson(writer, value_.transactionsCount)
        writer.name("portfolioId")
        integerAdapter.toJson(writer, value_.portfolioId)
        writer.name("hfSignal")
        doubleAdapter.toJson(writer, value_.hfSignal)
        writer.name("insiderSignal")
        doubleAdapter.toJson(writer, value_.insiderSignal)
        writer.name("bestTargetPrice")
        doubleAdapter.toJson(writer, value_.bestTargetPrice)
        writer.name("bestTargetPriceChangePercent")
        doubleAdapter.toJson(writer, value_.bestTargetPriceChangePercent)
        writer.name("exDivDate")
        localDateTimeAdapter.toJson(writer, value_.exDivDate)
        writer.name("nextEarningsDate")
        localDateTimeAdapter.toJson(writer, value_.nextEarningsDate)
        writer.name("reportedEps")
        doubleAdapter.toJson(writer, value_.reportedEps)
        writer.name("epsCurrency")
        epsCurrencyAdapter.toJson(writer, value_.epsCurrency)
        writer.name("beta")
        doubleAdapter.toJson(writer, value_.beta)
        writer.name("peRatio")
        doubleAdapter.toJson(writer, value_.peRatio)
        writer.name("return1Y")
        doubleAdapter.toJson(writer, value_.return1Y)
        writer.name("returnYtd")
        doubleAdapter.toJson(writer, value_.returnYtd)
        writer.name("return1Month")
        doubleAdapter.toJson(writer, value_.return1Month)
        writer.name("analystAccurateCell")
        // Both cells share one adapter, just as both are read through analystCoveringCellAdapter.
        analystCoveringCellAdapter.toJson(writer, value_.analystAccurateCell)
        writer.name("analystProfitableCell")
        analystCoveringCellAdapter.toJson(writer, value_.analystProfitableCell)
        writer.name("userDefinedPrice")
        doubleAdapter.toJson(writer, value_.userDefinedPrice)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type, independent of any instance state.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StockModel").append(')')
    }
}
