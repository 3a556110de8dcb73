/*
 * Converts JSON objects to and from ExpertRecommendationResponseItem for Moshi, covering 51 named
 * properties. The constructor asks the given Moshi for one delegate adapter per value type, and
 * fromJson and toJson both send each property through the delegate for its declared type, so
 * several properties share one delegate. fromJson walks the object key by key and matches each
 * name against a fixed Options table; each name's position in that table is also its when-branch
 * number. It then builds the item from positional arguments. toJson writes the same keys in the
 * same order, and no field changes after construction, so one instance can be reused for many
 * reads and writes.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId

import java.time.LocalDateTime

/**
 * Every delegate is resolved once, here in the constructor. If the supplied Moshi cannot produce
 * an adapter for one of these types (LocalDateTime, for instance, has no built-in Moshi adapter),
 * the failure happens when this adapter is created, not later during parsing.
 */
class ExpertRecommendationResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertRecommendationResponseItem>() {

    /**
     * The position of each name in this list is the number that selectName returns, and fromJson's
     * when branches depend on it. For example, "firm" is the eleventh entry, so it maps to branch
     * 10, and "uid", the last of 51, maps to 50. Inserting, removing or reordering a name shifts
     * every later index, so the when branches and the constructor call must be edited to match.
     */
    private val options = JsonReader.Options.of(
        "actionId", "addedOnTimestamp", "articleLink", "companyName",
        "convertedPriceTarget", "convertedPriceTargetCurrencyCode", "convertedPriceTargetCurrencyTypeId",
        "expertFirmID", "expertOperationId", "expertTypeId", "firm", "globalRank", "id", "img",
        "insiderOperationTypeId", "isDirector", "isFirm", "isOfficer", "isOther", "isTenPercentOwner",
        "marketCap", "name", "newPictureUrl", "numOfAnalysts", "numOfBloggers", "numOfExperts",
        "numOfInsiders", "officerTitle", "operationAddedOnTimestamp", "otherText", "position",
        "priceTarget", "priceTargetCurrencyTypeId", "profitOverSector", "quote", "rank", "rankings",
        "rating", "ratingDate", "ratingId", "recSuccess", "recTotal", "sector", "stockCountryId",
        "stockCurrencyTypeId", "stockId", "stockTicker", "stockTypeId", "timeAgo", "transAmount", "uid"
    )

    /**
     * The third argument only names a property for Moshi's error messages. This delegate is used
     * for actionId alone, but the shared delegates below carry just the name of the first property
     * that uses them.
     */
    private val expertOperationActionAdapter: JsonAdapter<ExpertOperationAction?> =
        moshi.adapter(
            ExpertOperationAction::class.java,
            emptySet(),
            "actionId"
        )
    /**
     * Shared by addedOnTimestamp and ratingDate. operationAddedOnTimestamp is declared as String
     * and goes through stringAdapter instead, so it is never parsed as a date.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java,
            emptySet(),
            "addedOnTimestamp"
        )
    /**
     * Shared by every String property: articleLink, companyName, convertedPriceTargetCurrencyCode,
     * firm, img, name, newPictureUrl, operationAddedOnTimestamp, rating, stockTicker and uid.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "articleLink"
        )
    /**
     * javaObjectType requests the boxed java.lang.Double rather than the primitive double that
     * Double::class.java gives in Kotlin, so that the delegate's type matches the nullable Double?
     * properties. intAdapter and booleanAdapter below use the same approach.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "convertedPriceTarget"
        )
    /**
     * One delegate serves three properties that hold a CurrencyType:
     * convertedPriceTargetCurrencyTypeId, priceTargetCurrencyTypeId and stockCurrencyTypeId.
     */
    private val currencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(
            CurrencyType::class.java,
            emptySet(),
            "convertedPriceTargetCurrencyTypeId"
        )
    /**
     * Requesting Any gives Moshi's untyped adapter, which reads whatever JSON shape appears.
     * Objects become maps, arrays become lists, and numbers come back as Double, so a field such
     * as isDirector could hold 1.0 or true depending on the payload. Code that reads these
     * properties has to check the runtime type.
     */
    private val anyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java,
            emptySet(),
            "expertFirmID"
        )
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(),
            "expertOperationId"
        )
    private val expertTypeAdapter: JsonAdapter<ExpertType?> =
        moshi.adapter(ExpertType::class.java,
            emptySet(), "expertTypeId")
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTenPercentOwner")
    private val quoteAdapter: JsonAdapter<ExpertRecommendationResponseItem.Quote?> =
        moshi.adapter(ExpertRecommendationResponseItem.Quote::class.java, emptySet(), "quote")
    /**
     * Types.newParameterizedType builds the List<Ranking> type at runtime, so Moshi returns a
     * collection adapter that decodes each element as a StockDataResponse.Expert.Ranking. Passing
     * plain List::class.java would lose the element type.
     */
    private val rankingsAdapter: JsonAdapter<List<StockDataResponse.Expert.Ranking?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, StockDataResponse.Expert.Ranking::class.java),
            emptySet(),
            "rankings"
        )
    private val ratingTypeAdapter: JsonAdapter<RatingType?> =
        moshi.adapter(RatingType::class.java, emptySet(), "ratingId")
    private val sectorAdapter: JsonAdapter<Sector?> =
        moshi.adapter(Sector::class.java, emptySet(), "sector")
    private val countryAdapter: JsonAdapter<Country?> =
        moshi.adapter(Country::class.java, emptySet(), "stockCountryId")
    private val stockTypeIdAdapter: JsonAdapter<StockTypeId?> =
    moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    /**
     * Returns a fixed label that identifies this adapter when it is printed, for example inside
     * Moshi's own messages.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(ExpertRecommendationResponseItem)"

    /**
     * Expects the reader to be positioned at the start of a JSON object and consumes that whole
     * object, including its closing brace. A key that never appears leaves its local at null,
     * because no default values or required-field checks exist here. A key that appears twice is
     * assigned twice, so the later value wins: for {"id":5,"id":7} the result has id 7.
     */
    override fun fromJson(  reader: JsonReader  ): ExpertRecommendationResponseItem {
        
        // Every property starts as null, and the item is built from these locals only after the
        // loop finishes. That makes key order in the JSON irrelevant.
        var actionId: ExpertOperationAction? = null
        var addedOnTimestamp: LocalDateTime? = null
        var articleLink: String? = null
        var companyName: String? = null
        var convertedPriceTarget: Double? = null
        var convertedPriceTargetCurrencyCode: String? = null
        var convertedPriceTargetCurrencyTypeId: CurrencyType? = null
        var expertFirmID: Any? = null
        var expertOperationId: Int? = null
        var expertTypeId: ExpertType? = null
        var firm: String? = null
        var globalRank: Int? = null
        var id: Int? = null
        var img: String? = null
        var insiderOperationTypeId: Any? = null
        var isDirector: Any? = null
        var isFirm: Any? = null
        var isOfficer: Any? = null
        var isOther: Any? = null
        var isTenPercentOwner: Boolean? = null
        var marketCap: Double? = null
        var name: String? = null
        var newPictureUrl: String? = null
        var numOfAnalysts: Int? = null
        var numOfBloggers: Int? = null
        var numOfExperts: Int? = null
        var numOfInsiders: Int? = null
        var officerTitle: Any? = null
        var operationAddedOnTimestamp: String? = null
        var otherText: Any? = null
        var position: Any? = null
        var priceTarget: Double? = null
        var priceTargetCurrencyTypeId: CurrencyType? = null
        var profitOverSector: Double? = null
        var quote: ExpertRecommendationResponseItem.Quote? = null
        var rank: Int? = null
        var rankings: List<StockDataResponse.Expert.Ranking?>? = null
        var rating: String? = null
        var ratingDate: LocalDateTime? = null
        var ratingId: RatingType? = null
        var recSuccess: Int? = null
        var recTotal: Int? = null
        var sector: Sector? = null
        var stockCountryId: Country? = null
        var stockCurrencyTypeId: CurrencyType? = null
        var stockId: Int? = null
        var stockTicker: String? = null
        var stockTypeId: StockTypeId? = null
        var timeAgo: Any? = null
        var transAmount: Any? = null
        var uid: String? = null
        
        // Fails if the next token is not BEGIN_OBJECT, so a top-level JSON array or a JSON null is
        // rejected rather than turned into an empty item.
        reader.beginObject()

        while (reader.hasNext()) {
            
            // selectName compares the upcoming key with the prepared Options and returns its
            // index, or -1 if the key is not in the table. On a match the name is consumed, and
            // the branch then reads only the value.
            when (reader.selectName(options)) {
                
                -1 -> { // Unknown name, skip it
                    // When selectName returns -1 the name has not been consumed, so skipName must
                    // run before skipValue. Skipping only the value would leave the reader on the
                    // name and break the loop. skipValue discards nested objects or arrays in
                    // full, so unexpected structures under an unknown key are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch passes the same reader to the delegate, which consumes exactly one
                // value. Whatever the delegate returns, including null, overwrites the local.
                0 ->
                    actionId = expertOperationActionAdapter.fromJson(reader)
                1 ->
                    addedOnTimestamp = localDateTimeAdapter.fromJson(reader)
                2 ->
                    articleLink = stringAdapter.fromJson(reader)
                3 ->
                    companyName = stringAdapter.fromJson(
                        reader
                    )
                4 ->
                    convertedPriceTarget = doubleAdapter.fromJson(reader)
                5 ->
                    convertedPriceTargetCurrencyCode = stringAdapter.fromJson(reader)
                6 ->
                    convertedPriceTargetCurrencyTypeId = currencyTypeAdapter.fromJson(reader)
                // Properties typed Any? are stored exactly as the untyped adapter produced them,
                // with no conversion. A JSON 42 arrives as 42.0 (a Double), not as an Int.
                7 ->
                    expertFirmID = anyAdapter.fromJson(reader)
                8 ->
                    expertOperationId = intAdapter.fromJson(reader)
                9 ->
                    expertTypeId = expertTypeAdapter.fromJson(reader)
                10 ->
                    firm = stringAdapter.fromJson(reader)
                11 ->
                    globalRank = intAdapter.fromJson(reader)
                12 ->
                    id = intAdapter.fromJson(reader)
                13 ->
                    img = stringAdapter.fromJson(reader)
                14 ->
                    insiderOperationTypeId = anyAdapter.fromJson(reader)
                15 ->
                    isDirector = anyAdapter.fromJson(reader)
                16 ->
                    isFirm = anyAdapter.fromJson(reader)
                17 ->
                    isOfficer = anyAdapter.fromJson(reader)
                18 ->
                    isOther = anyAdapter.fromJson(reader)
                // isTenPercentOwner is the only flag read through booleanAdapter. The other
                // is-prefixed flags are typed Any? and accept any JSON value.
                19 ->
                    isTenPercentOwner = booleanAdapter.fromJson(reader)
                20 ->
                    marketCap = doubleAdapter.fromJson(reader)
                21 ->
                    name = stringAdapter.fromJson(reader)
                22 ->
                    newPictureUrl = stringAdapter.fromJson(reader)
                23 ->
                    numOfAnalysts = intAdapter.fromJson(reader)
                24 ->
                    numOfBloggers = intAdapter.fromJson(reader)
                25 ->
                    numOfExperts = intAdapter.fromJson(reader)
                26 ->
                    numOfInsiders = intAdapter.fromJson(reader)
                27 ->
                    officerTitle = anyAdapter.fromJson(reader)
                28 ->
                    operationAddedOnTimestamp =
                        stringAdapter.fromJson(reader)
                29 ->
                    otherText = anyAdapter.fromJson(reader)
                30 ->
                    position = anyAdapter.fromJson(reader)
                31 ->
                    priceTarget = doubleAdapter.fromJson(reader)
                32 ->
                    priceTargetCurrencyTypeId = currencyTypeAdapter.fromJson(reader)
                33 ->
                    profitOverSector = doubleAdapter.fromJson(reader)
                34 ->
                    quote = quoteAdapter.fromJson(reader)
                35 ->
                    rank = intAdapter.fromJson(reader)
                36 ->
                    rankings = rankingsAdapter.fromJson(reader)
                37 ->
                    rating = stringAdapter.fromJson(reader)
                38 ->
                    ratingDate = localDateTimeAdapter.fromJson(reader)
                39 ->
                    ratingId = ratingTypeAdapter.fromJson(reader)
                40 ->
                    recSuccess = intAdapter.fromJson(reader)
                41 ->
                    recTotal = intAdapter.fromJson(reader)
                42 ->
                    sector = sectorAdapter.fromJson(reader)
                43 ->
                    stockCountryId = countryAdapter.fromJson(reader)
                44 ->
                    stockCurrencyTypeId = currencyTypeAdapter.fromJson(reader)
                45 ->
                    stockId = intAdapter.fromJson(reader)
                46 ->
                    stockTicker = stringAdapter.fromJson(reader)
                47 ->
                    stockTypeId = stockTypeIdAdapter.fromJson(reader)
                48 ->
                    timeAgo = anyAdapter.fromJson(reader)
                49 ->
                    transAmount = anyAdapter.fromJson(reader)
                50 ->
                    uid = stringAdapter.fromJson(reader)
            }
        }
        
        
        // Consumes the closing brace so the reader sits after this object. An enclosing array or
        // object adapter depends on that position to continue.
        reader.endObject()

        // The arguments are positional, so their order must match the parameter order of
        // ExpertRecommendationResponseItem's constructor exactly. Swapping two neighbours of the
        // same type, such as numOfAnalysts and numOfBloggers, would compile but silently put each
        // value in the other's property.
        return ExpertRecommendationResponseItem(
            actionId,
            addedOnTimestamp,
            articleLink,
            companyName,
            convertedPriceTarget,
            convertedPriceTargetCurrencyCode,
            convertedPriceTargetCurrencyTypeId,
            expertFirmID,
            expertOperationId,
            expertTypeId,
            firm,
            globalRank,
            id,
            img,
            insiderOperationTypeId,
            isDirector,
            isFirm,
            isOfficer,
            isOther,
            isTenPercentOwner,
            marketCap,
            name,
            newPictureUrl,
            numOfAnalysts,
            numOfBloggers,
            numOfExperts,
            numOfInsiders,
            officerTitle,
            operationAddedOnTimestamp,
            otherText,
            position,
            priceTarget,
            priceTargetCurrencyTypeId,
            profitOverSector,
            quote,
            rank,
            rankings,
            rating,
            ratingDate,
            ratingId,
            recSuccess,
            recTotal,
            sector,
            stockCountryId,
            stockCurrencyTypeId,
            stockId,
            stockTicker,
            stockTypeId,
            timeAgo,
            transAmount,
            uid
        )
    }

    /**
     * Writes one JSON object holding all 51 keys, in the same order as the options table, whether
     * each property is set or not.
     */
    override fun toJson(writer: JsonWriter, value: ExpertRecommendationResponseItem?) {

        // A null item throws instead of writing JSON null. Callers that need to write a missing
        // item should use nullSafe() on this adapter, as the message says.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Each property is written as a name followed by one value from its delegate. The pairs
        // must stay balanced, or JsonWriter throws because a name is left without a value.
        writer.beginObject()

        

        // Null properties are passed to the delegates unchanged. Whether a key then appears with a
        // null value or is dropped depends on the writer's null-serialisation setting and on how
        // each delegate handles null.
        writer.name("actionId")
        expertOperationActionAdapter.toJson(
            writer,
            value.actionId
        )
        
        writer.name("addedOnTimestamp")
        localDateTimeAdapter.toJson(
            writer,
            value.addedOnTimestamp
        )
        
        writer.name("articleLink")
        stringAdapter.toJson(
            writer,
            value.articleLink
        )
        
        writer.name("companyName")
        stringAdapter.toJson(
            writer,
            value.companyName
        )
        
        writer.name("convertedPriceTarget")
        doubleAdapter.toJson(
            writer,
            value.convertedPriceTarget
        )
        
        writer.name("convertedPriceTargetCurrencyCode")
        stringAdapter.toJson(
            writer,
            value.convertedPriceTargetCurrencyCode
        )
        
        writer.name("convertedPriceTargetCurrencyTypeId")
        currencyTypeAdapter.toJson(
            writer,
            value.convertedPriceTargetCurrencyTypeId
        )
        
        // Properties typed Any? are written back through the untyped adapter using their runtime
        // type. A value read as 42.0 is therefore written as a Double.
        writer.name("expertFirmID")
        anyAdapter.toJson(
            writer,
            value.expertFirmID
        )
        
        writer.name("expertOperationId")
        intAdapter.toJson(
            writer,
            value.expertOperationId
        )
        
        writer.name("expertTypeId")
        expertTypeAdapter.toJson(
            writer,
            value.expertTypeId
        )
        
        writer.name("firm")
        stringAdapter.toJson(
            writer,
            value.firm
        )
        
        writer.name("globalRank")
        intAdapter.toJson(
            writer,
            value.globalRank
        )
        
        writer.name("id")
        intAdapter.toJson(
            writer,
            value.id
        )
        
        writer.name("img")
        stringAdapter.toJson(
            writer,
            value.img
        )
        
        writer.name("insiderOperationTypeId")
        anyAdapter.toJson(
            writer,
            value.insiderOperationTypeId
        )
        
        writer.name("isDirector")
        anyAdapter.toJson(
            writer,
            value.isDirector
        )
        
        writer.name("isFirm")
        anyAdapter.toJson(
            writer,
            value.isFirm
        )
        
        writer.name("isOfficer")
        anyAdapter.toJson(
            writer,
            value.isOfficer
        )
        
        writer.name("isOther")
        anyAdapter.toJson(
            writer,
            value.isOther
        )
        
        writer.name("isTenPercentOwner")
        booleanAdapter.toJson(
            writer,
            value.isTenPercentOwner
        )
        
        writer.name("marketCap")
        doubleAdapter.toJson(
            writer,
            value.marketCap
        )
        
        writer.name("name")
        stringAdapter.toJson(
            writer,
            value.name
        )
        
        writer.name("newPictureUrl")
        stringAdapter.toJson(
            writer,
            value.newPictureUrl
        )
        
        writer.name("numOfAnalysts")
        intAdapter.toJson(
            writer,
            value.numOfAnalysts
        )
        
        writer.name("numOfBloggers")
        intAdapter.toJson(
            writer,
            value.numOfBloggers
        )
        
        writer.name("numOfExperts")
        intAdapter.toJson(
            writer,
            value.numOfExperts
        )
        
        writer.name("numOfInsiders")
        intAdapter.toJson(
            writer,
            value.numOfInsiders
        )
        
        writer.name("officerTitle")
        anyAdapter.toJson(
            writer,
            value.officerTitle
        )
        
        // operationAddedOnTimestamp is written as the plain string it was read as, while
        // addedOnTimestamp and ratingDate go back through the LocalDateTime delegate. The two
        // kinds of timestamp can therefore appear in different textual forms.
        writer.name("operationAddedOnTimestamp")
        stringAdapter.toJson(
            writer,
            value.operationAddedOnTimestamp
        )
        
        writer.name("otherText")
        anyAdapter.toJson(
            writer,
            value.otherText
        )
        
        writer.name("position")
        anyAdapter.toJson(
            writer,
            value.position
        )
        
        writer.name("priceTarget")
        doubleAdapter.toJson(
            writer,
            value.priceTarget
        )
        
        writer.name("priceTargetCurrencyTypeId")
        currencyTypeAdapter.toJson(
            writer,
            value.priceTargetCurrencyTypeId
        )
        
        writer.name("profitOverSector")
        doubleAdapter.toJson(
            writer,
            value.profitOverSector
        )
        
        writer.name("quote")
        quoteAdapter.toJson(
            writer,
            value.quote
        )
        
        writer.name("rank")
        intAdapter.toJson(
            writer,
            value.rank
        )
        
        // The list delegate writes a JSON array and passes each element, including null ones, to
        // the Ranking adapter.
        writer.name("rankings")
        rankingsAdapter.toJson(
            writer,
            value.rankings
        )
        
        writer.name("rating")
        stringAdapter.toJson(
            writer,
            value.rating
        )
        
        writer.name("ratingDate")
        localDateTimeAdapter.toJson(
            writer,
            value.ratingDate
        )
        
        writer.name("ratingId")
        ratingTypeAdapter.toJson(
            writer,
            value.ratingId
        )
        
        writer.name("recSuccess")
        intAdapter.toJson(
            writer,
            value.recSuccess
        )
        
        writer.name("recTotal")
        intAdapter.toJson(
            writer,
            value.recTotal
        )
        
        writer.name("sector")
        sectorAdapter.toJson(
            writer,
            value.sector
        )
        
        writer.name("stockCountryId")
        countryAdapter.toJson(
            writer,
            value.stockCountryId
        )
        
        writer.name("stockCurrencyTypeId")
        currencyTypeAdapter.toJson(
            writer,
            value.stockCurrencyTypeId
        )
        
        writer.name("stockId")
        intAdapter.toJson(
            writer,
            value.stockId
        )
        
        writer.name("stockTicker")
        stringAdapter.toJson(
            writer,
            value.stockTicker
        )
        
        writer.name("stockTypeId")
        stockTypeIdAdapter.toJson(
            writer,
            value.stockTypeId
        )
        
        writer.name("timeAgo")
        anyAdapter.toJson(
            writer,
            value.timeAgo
        )
        
        writer.name("transAmount")
        anyAdapter.toJson(
            writer,
            value.transAmount
        )
        
        // uid is last in both the options table and this write order. A new property should be
        // added at the same position in the options table, the read branches, the constructor call
        // and this method.
        writer.name("uid")
        stringAdapter.toJson(
            writer,
            value.uid
        )
        
        // Closes the object opened above. Without this call the writer would reject any following
        // value or stay in an unfinished state when it is closed.
        writer.endObject()
    }

}
