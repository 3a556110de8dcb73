/*
 * Converts StockDataResponse objects to and from JSON with Moshi. Reading walks the object key by
 * key, matches each name against a fixed option table, hands the value to a per-type child
 * adapter, and collects the results in local variables before building the response. Writing emits
 * the same 28 keys in a fixed order from the object's properties. The child adapters are resolved
 * once from the Moshi instance at construction, and a constructor found by reflection is cached in
 * a volatile field shared by all calls to fromJson.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Sector
import com.welmebex.android.network.responses.PortfolioHoldingStockData.PortfolioHoldingStockDataItem
import com.welmebex.android.network.responses.StockDataResponse.BloggerArticleDistribution
import com.welmebex.android.network.responses.StockDataResponse.BloggerSentiment
import com.welmebex.android.network.responses.StockDataResponse.BpBloggers
import com.welmebex.android.network.responses.StockDataResponse.CompanyData
import com.welmebex.android.network.responses.StockDataResponse.Consensuse
import com.welmebex.android.network.responses.StockDataResponse.CorporateLorviLor
import com.welmebex.android.network.responses.StockDataResponse.CorporateInsiderTransaction
import com.welmebex.android.network.responses.StockDataResponse.Expert
import com.welmebex.android.network.responses.StockDataResponse.CyraToData
import com.welmebex.android.network.responses.StockDataResponse.Insider
import com.welmebex.android.network.responses.StockDataResponse.InsidrConfidenceSignal
import com.welmebex.android.network.responses.StockDataResponse.Momentum
import com.welmebex.android.network.responses.StockDataResponse.Price
import com.welmebex.android.network.responses.StockDataResponse.PriceTargetConsensus
import com.welmebex.android.network.responses.StockDataResponse.PrimaryStock
import com.welmebex.android.network.responses.StockDataResponse.RelatedListing
import com.welmebex.android.network.responses.StockDataResponse.WelmebexStockScore
import com.welmebex.android.network.responses.StockDataResponse.TalneVoBySector
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only in field initializers, so every child adapter is looked up once
 * per adapter instance rather than once per parse.
 */
class StockDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StockDataResponse>() {
    /**
     * Holds the defaults-aware constructor after its first reflective lookup; volatile makes a
     * value stored by one thread visible to others. Threads racing on the first parse may each do
     * the lookup, and whichever stores last wins, since they all find an equivalent constructor.
     */
    @Volatile private var constructorRef: Constructor<StockDataResponse>? = null

    /**
     * selectName returns a key's position in this table, so the when branches in fromJson depend
     * on this exact order: index 0 is welmebexStockScore and index 27 is relatedListings. Adding,
     * removing or reordering a name means renumbering those branches. The JSON key ptConsensus at
     * index 6 feeds the priceTargetConsensus property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("welmebexStockScore",
            "yearlyDividendYield", "yearlyDividend", "consensuses", "portfolioHoldingData",
            "prices", "ptConsensus", "experts", "notRankedExperts", "companyFullName", "ticker",
            "stockCurrencyTypeID", "marketCountryId", "isPrimaryStock", "primaryStock",
            "bloggerSentiment", "cyraToData", "insiderslast3MonthsSum",
            "insidersLast3MonthsSumCurrencyTypeID", "description", "companyData",
            "bloggerArticleDistribution", "bpBloggers", "sectorID",
            "corporateInsiderTransactions", "insiders", "insidrConfidenceSignal",
            "relatedListings")

    private val nullableWelmebexStockScoreAdapter: JsonAdapter<StockDataResponse.WelmebexStockScore?> =
            moshi.adapter<WelmebexStockScore?>(WelmebexStockScore::class.java, emptySet(), "welmebexStockScore")

    /**
     * One boxed Double adapter serves yearlyDividendYield, yearlyDividend and
     * insiderslast3MonthsSum. The trailing name argument labels lookup errors and does not tie the
     * adapter to one field.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "yearlyDividendYield")

    /**
     * Requested through Types.newParameterizedType because a plain Class cannot carry the element
     * type, and Moshi needs that element type to choose the adapter for each list entry.
     */
    private val nullableListOfNullableConsensuseAdapter: JsonAdapter<List<Consensuse>?> =
            moshi.adapter<List<Consensuse>>(Types.newParameterizedType(List::class.java, Consensuse::class.java),
                    emptySet(), "consensuses")

    private val nullablePortfolioHoldingStockDataItemAdapter: JsonAdapter<PortfolioHoldingStockDataItem?> =
            moshi.adapter<PortfolioHoldingStockDataItem?>(PortfolioHoldingStockDataItem::class.java,
                    emptySet(), "portfolioHoldingData")

    private val nullableListOfNullablePriceAdapter: JsonAdapter<List<Price>?> =
            moshi.adapter<List<Price>>(Types.newParameterizedType(List::class.java, Price::class.java),
                    emptySet(), "prices")

    private val nullableListOfNullablePriceTargetConsensusAdapter: JsonAdapter<List<PriceTargetConsensus>?> =
            moshi.adapter<List<PriceTargetConsensus>>(Types.newParameterizedType(List::class.java,
                    PriceTargetConsensus::class.java), emptySet(), "priceTargetConsensus")

    /**
     * Shared by experts and notRankedExperts, which have the same list type.
     */
    private val nullableListOfNullableExpertAdapter: JsonAdapter<List<Expert>?> =
            moshi.adapter<List<Expert>>(Types.newParameterizedType(List::class.java, Expert::class.java),
                    emptySet(), "experts")

    /**
     * Shared by companyFullName, ticker and description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "companyFullName")

    /**
     * Shared by stockCurrencyTypeID and insidersLast3MonthsSumCurrencyTypeID. How a CurrencyType
     * maps to and from JSON is decided by whatever adapter Moshi resolves for that type.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
            moshi.adapter<CurrencyType?>(CurrencyType::class.java, emptySet(), "stockCurrencyTypeID")

    private val nullableCountryAdapter: JsonAdapter<Country?> =
            moshi.adapter<Country?>(Country::class.java, emptySet(), "marketCountryId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPrimaryStock")

    private val nullablePrimaryStockAdapter: JsonAdapter<PrimaryStock?> =
            moshi.adapter<PrimaryStock?>(PrimaryStock::class.java, emptySet(), "primaryStock")

    private val nullableBloggerSentimentAdapter: JsonAdapter<BloggerSentiment?> =
            moshi.adapter<BloggerSentiment?>(BloggerSentiment::class.java, emptySet(), "bloggerSentiment")

    private val nullableCyraToDataAdapter: JsonAdapter<CyraToData?> =
            moshi.adapter<CyraToData?>(CyraToData::class.java, emptySet(), "cyraToData")

    private val nullableCompanyDataAdapter: JsonAdapter<CompanyData?> = 
            moshi.adapter<CompanyData?>(CompanyData::class.java, emptySet(), "companyData")

    private val nullableListOfNullableBloggerArticleDistributionAdapter: JsonAdapter<List<BloggerArticleDistribution>?> =
            moshi.adapter<List<BloggerArticleDistribution>>(Types.newParameterizedType(List::class.java,
                    BloggerArticleDistribution::class.java), emptySet(), "bloggerArticleDistribution")

    private val nullableBpBloggersAdapter: JsonAdapter<BpBloggers?> =
            moshi.adapter<BpBloggers?>(BpBloggers::class.java, emptySet(), "bpBloggers")

    private val nullableSectorAdapter: JsonAdapter<Sector?> =
            moshi.adapter<Sector?>(Sector::class.java, emptySet(), "sectorID")

    private val nullableListOfNullableCorporateInsiderTransactionAdapter: JsonAdapter<List<CorporateInsiderTransaction>?> =
            moshi.adapter<List<CorporateInsiderTransaction>>(Types.newParameterizedType(List::class.java,
                    CorporateInsiderTransaction::class.java), emptySet(), "corporateInsiderTransactions")

    private val nullableListOfNullableInsiderAdapter: JsonAdapter<List<Insider>?> =
            moshi.adapter<List<Insider>>(Types.newParameterizedType(List::class.java, Insider::class.java),
                    emptySet(), "insiders")

    private val nullableInsidrConfidenceSignalAdapter: JsonAdapter<InsidrConfidenceSignal?> =
            moshi.adapter<InsidrConfidenceSignal?>(InsidrConfidenceSignal::class.java, emptySet(),
                    "insidrConfidenceSignal")

    private val nullableListOfRelatedListingAdapter: JsonAdapter<List<RelatedListing>?> =
            moshi.adapter<List<RelatedListing>>(Types.newParameterizedType(List::class.java,
                    RelatedListing::class.java), emptySet(), "relatedListings")

    /**
     * Reads one JSON object and builds a StockDataResponse from it. Keys may arrive in any order.
     * A key that appears twice keeps its last value, because each branch simply overwrites its
     * local. Keys absent from the JSON leave their locals at null. The reader must be positioned
     * at the start of an object, or beginObject throws.
     */
    override fun fromJson(reader: JsonReader): StockDataResponse {
        reader.beginObject()
        var welmebexStockScore: WelmebexStockScore? = null
        var yearlyDividendYield: Double? = null
        var yearlyDividend: Double? = null
        var consensuses: List<Consensuse>? = null
        var portfolioHoldingData: PortfolioHoldingStockData.PortfolioHoldingStockDataItem? = null
        var prices: List<Price>? = null
        var priceTargetConsensus: List<PriceTargetConsensus>? = null
        var experts: List<Expert>? = null
        var notRankedExperts: List<Expert>? = null
        var companyFullName: String? = null
        var ticker: String? = null
        var stockCurrencyTypeID: CurrencyType? = null
        var marketCountryId: Country? = null
        var isPrimaryStock: Boolean? = null
        var primaryStock: PrimaryStock? = null
        var bloggerSentiment: BloggerSentiment? = null
        var cyraToData: CyraToData? = null
        var insiderslast3MonthsSum: Double? = null
        var insidersLast3MonthsSumCurrencyTypeID: CurrencyType? = null
        var description: String? = null
        var companyData: CompanyData? = null
        var bloggerArticleDistribution: List<BloggerArticleDistribution>? = null
        var bpBloggers: BpBloggers? = null
        var sectorID: Sector? = null
        var corporateInsiderTransactions: List<CorporateInsiderTransaction>? = null
        var insiders: List<Insider>? = null
        var insidrConfidenceSignal: InsidrConfidenceSignal? = null
        var relatedListings: List<RelatedListing>? = null
        // Bit n set means constructor parameter n should take its declared default. Only bit 8 is
        // ever cleared, for notRankedExperts at parameter index 8. The value therefore ends as
        // either -1 or -1 with 0x100 removed.
        var mask0 = -1
        while (reader.hasNext()) {
            // For a name in options, selectName consumes it and returns its index. For any other
            // name it returns -1 and leaves the name unconsumed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed on -1. skipName drops the unconsumed key, and
                    // skipValue drops its whole value, including nested objects or arrays, so the
                    // loop lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch reads exactly one value through its child adapter, which leaves the
                // reader just past that value.
                0 -> welmebexStockScore = nullableWelmebexStockScoreAdapter.fromJson(reader)
                1 -> yearlyDividendYield = nullableDoubleAdapter.fromJson(reader)
                2 -> yearlyDividend = nullableDoubleAdapter.fromJson(reader)
                3 -> consensuses = nullableListOfNullableConsensuseAdapter.fromJson(reader)
                4 -> portfolioHoldingData = nullablePortfolioHoldingStockDataItemAdapter.fromJson(reader)
                5 -> prices = nullableListOfNullablePriceAdapter.fromJson(reader)
                6 -> priceTargetConsensus = nullableListOfNullablePriceTargetConsensusAdapter.fromJson(reader)
                7 -> experts = nullableListOfNullableExpertAdapter.fromJson(reader)
                8 -> {
                    notRankedExperts = nullableListOfNullableExpertAdapter.fromJson(reader)
                    // 0x100.inv() is -257, so clearing bit 8 from -1 gives -257, which is the
                    // -0x101 tested after the loop.
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> companyFullName = nullableStringAdapter.fromJson(reader)
                10 -> ticker = nullableStringAdapter.fromJson(reader)
                11 -> stockCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                12 -> marketCountryId = nullableCountryAdapter.fromJson(reader)
                13 -> isPrimaryStock = nullableBooleanAdapter.fromJson(reader)
                14 -> primaryStock = nullablePrimaryStockAdapter.fromJson(reader)
                15 -> bloggerSentiment = nullableBloggerSentimentAdapter.fromJson(reader)
                16 -> cyraToData = nullableCyraToDataAdapter.fromJson(reader)
                17 -> insiderslast3MonthsSum = nullableDoubleAdapter.fromJson(reader)
                18 -> insidersLast3MonthsSumCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                19 -> description = nullableStringAdapter.fromJson(reader)
                20 -> companyData = nullableCompanyDataAdapter.fromJson(reader)
                21 -> bloggerArticleDistribution = nullableListOfNullableBloggerArticleDistributionAdapter.fromJson(reader)
                22 -> bpBloggers = nullableBpBloggersAdapter.fromJson(reader)
                23 -> sectorID = nullableSectorAdapter.fromJson(reader)
                24 -> corporateInsiderTransactions = nullableListOfNullableCorporateInsiderTransactionAdapter.fromJson(reader)
                25 -> insiders = nullableListOfNullableInsiderAdapter.fromJson(reader)
                26 -> insidrConfidenceSignal = nullableInsidrConfidenceSignalAdapter.fromJson(reader)
                27 -> relatedListings = nullableListOfRelatedListingAdapter.fromJson(reader)
                else -> Unit
            }
        }
        // The loop ends only when hasNext is false, so the closing brace is the next token here.
        reader.endObject()
        // Taken only when notRankedExperts was present in the JSON, so no default is needed for it
        // and the constructor can be called directly. Example:
        // {"ticker":"X","notRankedExperts":[]} leaves mask0 at -257 and comes here. Without that
        // key, mask0 stays -1 and the reflective branch below runs.
        if (mask0 == -0x101) {
            // Properties not read from JSON keep their constructor defaults
            return StockDataResponse(welmebexStockScore, yearlyDividendYield, yearlyDividend, consensuses,
                    portfolioHoldingData, prices, priceTargetConsensus, experts, notRankedExperts,
                    companyFullName, ticker, stockCurrencyTypeID, marketCountryId, isPrimaryStock, primaryStock,
                    bloggerSentiment, cyraToData, insiderslast3MonthsSum, insidersLast3MonthsSumCurrencyTypeID,
                    description, companyData, bloggerArticleDistribution, bpBloggers, sectorID,
                    corporateInsiderTransactions = corporateInsiderTransactions, insiders = insiders,
                    insidrConfidenceSignal = insidrConfidenceSignal, relatedListings = relatedListings)
        } else {
            // Looks up the synthetic constructor Kotlin generates for default parameters. Its
            // parameters are the declared types, then two Int bitmasks and a
            // DefaultConstructorMarker. This type list must match that constructor position for
            // position, or getDeclaredConstructor throws NoSuchMethodException on the first parse
            // that reaches it.
            val localConstructor = this.constructorRef ?:
            StockDataResponse::class.java.getDeclaredConstructor(WelmebexStockScore::class.java,
                    Double::class.javaObjectType, Double::class.javaObjectType, List::class.java,
                    PortfolioHoldingStockDataItem::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, String::class.java, String::class.java, CurrencyType::class.java,
                    Country::class.java, Boolean::class.javaObjectType, PrimaryStock::class.java,
                    BloggerSentiment::class.java, CyraToData::class.java, Double::class.javaObjectType,
                    CurrencyType::class.java, String::class.java, CompanyData::class.java, List::class.java,
                    BpBloggers::class.java, Sector::class.java, List::class.java, String::class.java,
                    List::class.java, CorporateLorviLor::class.java, List::class.java, Any::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, Any::class.java, List::class.java, InsidrConfidenceSignal::class.java,
                    String::class.java, Long::class.javaObjectType, Momentum::class.java, Any::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, List::class.java, Int::class.javaObjectType, String::class.java,
                    TalneVoBySector::class.java, List::class.java, Int::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored so that later parses skip the reflective lookup.
                this.constructorRef = it
            }
            // Arguments sit in the same positions as the type list above, and parameters with no
            // JSON key in this adapter receive null. mask0 is the bitmask for parameters 0 to 31,
            // and -1 is the bitmask for parameters 32 and up. Each set bit tells the constructor
            // to use that parameter's default instead of the passed argument. The trailing null
            // fills the marker slot. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(welmebexStockScore, yearlyDividendYield, yearlyDividend, consensuses,
                    portfolioHoldingData, prices, priceTargetConsensus, experts, notRankedExperts,
                    companyFullName, ticker, stockCurrencyTypeID, marketCountryId, isPrimaryStock,
                    primaryStock, bloggerSentiment, cyraToData, insiderslast3MonthsSum,
                    insidersLast3MonthsSumCurrencyTypeID, description, companyData, bloggerArticleDistribution,
                    bpBloggers, sectorID, null, null, null, null, corporateInsiderTransactions, null, null,
                    null, null, null, null, insiders, insidrConfidenceSignal, null, null, null, null, null,
                    null, null, null, null, null, null, null, relatedListings,
                    mask0, -1, null)
        }
    }

    /**
     * Writes each property under its JSON key in a fixed order, each through the same child
     * adapter that reads it in fromJson. A null property is handed to its child adapter as is. The
     * output order does not need to match any input order, because fromJson accepts keys in any
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: StockDataResponse?) {
        // A null response is rejected here rather than written as JSON null. Callers that need
        // null handling wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name call is followed by exactly one value write, which JsonWriter requires before
        // the next name or endObject.
        writer.beginObject()
        writer.name("welmebexStockScore")
        nullableWelmebexStockScoreAdapter.toJson(writer, value_.welmebexStockScore)
        writer.name("yearlyDividendYield")
        nullableDoubleAdapter.toJson(writer, value_.yearlyDividendYield)
        writer.name("yearlyDividend")
        nullableDoubleAdapter.toJson(writer, value_.yearlyDividend)
        writer.name("consensuses")
        nullableListOfNullableConsensuseAdapter.toJson(writer, value_.consensuses)
        writer.name("portfolioHoldingData")
        nullablePortfolioHoldingStockDataItemAdapter.toJson(writer, value_.portfolioHoldingData)
        writer.name("prices")
        nullableListOfNullablePriceAdapter.toJson(writer, value_.prices)
        // The priceTargetConsensus property goes out under ptConsensus, the same key fromJson
        // reads at index 6, so this adapter can read back its own output.
        writer.name("ptConsensus")
        nullableListOfNullablePriceTargetConsensusAdapter.toJson(writer, value_.priceTargetConsensus)
        writer.name("experts")
        nullableListOfNullableExpertAdapter.toJson(writer, value_.experts)
        writer.name("notRankedExperts")
        // Written even when it came from a constructor default, so a round trip through this
        // adapter always carries the key and later reads take the direct constructor branch.
        nullableListOfNullableExpertAdapter.toJson(writer, value_.notRankedExperts)
        writer.name("companyFullName")
        nullableStringAdapter.toJson(writer, value_.companyFullName)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("stockCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value_.stockCurrencyTypeID)
        writer.name("marketCountryId")
        nullableCountryAdapter.toJson(writer, value_.marketCountryId)
        writer.name("isPrimaryStock")
        nullableBooleanAdapter.toJson(writer, value_.isPrimaryStock)
        writer.name("primaryStock")
        nullablePrimaryStockAdapter.toJson(writer, value_.primaryStock)
        writer.name("bloggerSentiment")
        nullableBloggerSentimentAdapter.toJson(writer, value_.bloggerSentiment)
        writer.name("cyraToData")
        nullableCyraToDataAdapter.toJson(writer, value_.cyraToData)
        writer.name("insiderslast3MonthsSum")
        nullableDoubleAdapter.toJson(writer, value_.insiderslast3MonthsSum)
        writer.name("insidersLast3MonthsSumCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value_.insidersLast3MonthsSumCurrencyTypeID)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("companyData")
        nullableCompanyDataAdapter.toJson(writer, value_.companyData)
        writer.name("bloggerArticleDistribution")
        nullableListOfNullableBloggerArticleDistributionAdapter.toJson(writer, value_.bloggerArticleDistribution)
        writer.name("bpBloggers")
        nullableBpBloggersAdapter.toJson(writer, value_.bpBloggers)
        writer.name("sectorID")
        nullableSectorAdapter.toJson(writer, value_.sectorID)
        writer.name("corporateInsiderTransactions")
        nullableListOfNullableCorporateInsiderTransactionAdapter.toJson(writer, value_.corporateInsiderTransactions)
        writer.name("insiders")
        nullableListOfNullableInsiderAdapter.toJson(writer, value_.insiders)
        writer.name("insidrConfidenceSignal")
        nullableInsidrConfidenceSignalAdapter.toJson(writer, value_.insidrConfidenceSignal)
        writer.name("relatedListings")
        // Last key written, so endObject below closes the object right after the relatedListings
        // value.
        nullableListOfRelatedListingAdapter.toJson(writer, value_.relatedListings)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 39 is the exact length of the returned text, so the builder never has to
        // grow.
        return buildString(39) { append("GeneratedJsonAdapter(StockDataResponse)") }
    }
}
