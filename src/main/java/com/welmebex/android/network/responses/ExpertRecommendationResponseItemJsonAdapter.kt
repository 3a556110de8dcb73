/*
 * Converts one expert recommendation item between JSON and ExpertRecommendationResponseItem, with
 * a hand-written Moshi adapter. The constructor asks the given Moshi for one delegate adapter per
 * value type, and several fields of the same type share one delegate. fromJson walks the object's
 * keys and matches each against a fixed list of fifty-one names, whose positions the branch
 * numbers depend on. It collects values into locals and then builds the item in one call. toJson
 * writes all fifty-one properties back under the same names and in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.TransactionType
import java.time.LocalDateTime

/**
 * Stateless after construction: the name table and delegate adapters are built once in the
 * constructor and reused by every fromJson and toJson call. Any type that Moshi cannot resolve
 * therefore fails here, not when parsing. The given Moshi must be able to supply adapters for
 * LocalDateTime and the entity types listed in the imports.
 */
class ExpertRecommendationResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertRecommendationResponseItem>() {
    /**
     * The position of each name is the index that selectName returns, so branch 0 is "actionId"
     * and branch 50 is "uid". Inserting, removing or reordering a name shifts every later index,
     * and each when branch in fromJson must then be renumbered to match, or values land in the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actionId",
        "addedOnTimestamp",
        "articleLink",
        "companyName",
        "convertedPriceTarget",
        "convertedPriceTargetCurrencyCode",
        "convertedPriceTargetCurrencyTypeId",
        "expertFirmID",
        "expertOperationId",
        "expertTypeId",
        "firm",
        "globalRank",
        "id",
        "img",
        "insiderOperationTypeId",
        "isDirector",
        "isFirm",
        "isOfficer",
        "isOther",
        "isTenPercentOwner",
        "marketCap",
        "name",
        "newPictureUrl",
        "numOfAnalysts",
        "numOfBloggers",
        "numOfExperts",
        "numOfInsiders",
        "officerTitle",
        "operationAddedOnTimestamp",
        "otherText",
        "position",
        "priceTarget",
        "priceTargetCurrencyTypeId",
        "profitOverSector",
        "quote",
        "rank",
        "rankings",
        "rating",
        "ratingDate",
        "ratingId",
        "recSuccess",
        "recTotal",
        "sector",
        "stockCountryId",
        "stockCurrencyTypeId",
        "stockId",
        "stockTicker",
        "stockTypeId",
        "timeAgo",
        "transAmount",
        "uid"
    )

    /**
     * The trailing string argument only labels this lookup in Moshi's diagnostics; it does not
     * bind the adapter to that JSON key.
     */
    private val nullableExpertOperationActionAdapter: JsonAdapter<ExpertOperationAction?> =
        moshi.adapter(
            ExpertOperationAction::class.java,
            emptySet(), "actionId"
        )

    /**
     * One instance serves addedOnTimestamp, operationAddedOnTimestamp and ratingDate, although it
     * is labelled with the first name only.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java,
            emptySet(),
            "addedOnTimestamp"
        )

    /**
     * Shared by every String property (articleLink, companyName, firm, img, name, rating, uid and
     * the rest), so the "articleLink" label names only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "articleLink")

    /**
     * javaObjectType selects the boxed java.lang.Double rather than the primitive double, so the
     * delegate matches the nullable Double? properties. The same instance handles
     * convertedPriceTarget, marketCap, priceTarget, profitOverSector and transAmount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "convertedPriceTarget")

    /**
     * Used for all three currency fields: convertedPriceTargetCurrencyTypeId,
     * priceTargetCurrencyTypeId and stockCurrencyTypeId.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "convertedPriceTargetCurrencyTypeId")

    /**
     * Moshi's adapter for Any reads whatever JSON value is present into plain objects: maps,
     * lists, strings, booleans, or Double for any number. expertFirmID, isDirector, isFirm,
     * isOfficer, isOther, otherText and timeAgo therefore hold untyped values, and a JSON 1 comes
     * back as 1.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "expertFirmID")

    /**
     * Boxed Long so that expertOperationId, the only Long field, can stay null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expertOperationId")

    private val nullableExpertTypeAdapter: JsonAdapter<ExpertType?> =
        moshi.adapter(ExpertType::class.java, emptySet(), "expertTypeId")

    /**
     * Boxed Int adapter shared by globalRank, id, rank, the four numOf counters, recSuccess,
     * recTotal and stockId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "globalRank")

    private val nullableTransactionTypeAdapter: JsonAdapter<TransactionType?> =
        moshi.adapter(TransactionType::class.java, emptySet(), "insiderOperationTypeId")

    /**
     * Only isTenPercentOwner is read as a typed Boolean; the other is-prefixed fields go through
     * the Any adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTenPercentOwner")

    private val nullableQuoteAdapter: JsonAdapter<ExpertRecommendationResponseItem.Quote?> =
        moshi.adapter(ExpertRecommendationResponseItem.Quote::class.java, emptySet(), "quote")

    /**
     * Types.newParameterizedType builds the runtime type List<Ranking>, so Moshi can pick its
     * collection adapter with the Ranking adapter for the elements. A plain List::class.java would
     * lose the element type.
     */
    private val nullableListOfNullableRankingAdapter:
            JsonAdapter<List<StockDataResponse.Expert.Ranking>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StockDataResponse.Expert.Ranking::class.java
            ),
            emptySet(), "rankings"
        )

    private val nullableRatingTypeAdapter: JsonAdapter<RatingType?> =
        moshi.adapter(RatingType::class.java, emptySet(), "ratingId")

    private val nullableSectorAdapter: JsonAdapter<Sector?> =
        moshi.adapter(Sector::class.java, emptySet(), "sector")

    private val nullableCountryAdapter: JsonAdapter<Country?> =
        moshi.adapter(Country::class.java, emptySet(), "stockCountryId")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
        moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    /**
     * Reads one JSON object into an item; keys may come in any order. A key that never appears
     * leaves its local at null, so every constructor argument may be null. When a key repeats, the
     * later value overwrites the earlier one. Unknown keys are discarded, so extra server fields
     * do not break parsing.
     */
    override fun fromJson(reader: JsonReader): ExpertRecommendationResponseItem {
        // All locals start as null and are assigned only when their key is matched, which is what
        // makes absent keys come out as null.
        var actionId: ExpertOperationAction? = null
        var addedOnTimestamp: LocalDateTime? = null
        var articleLink: String? = null
        var companyName: String? = null
        var convertedPriceTarget: Double? = null
        var convertedPriceTargetCurrencyCode: String? = null
        var convertedPriceTargetCurrencyTypeId: CurrencyType? = null
        var expertFirmID: Any? = null
        var expertOperationId: Long? = null
        var expertTypeId: ExpertType? = null
        var firm: String? = null
        var globalRank: Int? = null
        var id: Int? = null
        var img: String? = null
        var insiderOperationTypeId: TransactionType? = null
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
        var officerTitle: String? = null
        var operationAddedOnTimestamp: LocalDateTime? = null
        var otherText: Any? = null
        var position: String? = null
        var priceTarget: Double? = null
        var priceTargetCurrencyTypeId: CurrencyType? = null
        var profitOverSector: Double? = null
        var quote: ExpertRecommendationResponseItem.Quote? = null
        var rank: Int? = null
        var rankings: List<StockDataResponse.Expert.Ranking>? = null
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
        var transAmount: Double? = null
        var uid: String? = null
        // Requires the reader to be positioned at the start of an object; anything else makes the
        // reader throw before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the key and returns its index in options when it matches one of
            // the names. Otherwise it returns -1 and leaves the key unread, which is why the -1
            // branch must skip the name before skipping its value.
            when (reader.selectName(options)) {
                // For example, the key "actionId" yields index 0 and is decoded through the
                // ExpertOperationAction delegate; the same delegate is not used for any other key.
                0 -> actionId = nullableExpertOperationActionAdapter.fromJson(reader)
                1 -> addedOnTimestamp = nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> articleLink = nullableStringAdapter.fromJson(reader)
                3 -> companyName = nullableStringAdapter.fromJson(reader)
                4 -> convertedPriceTarget = nullableDoubleAdapter.fromJson(reader)
                5 -> convertedPriceTargetCurrencyCode = nullableStringAdapter.fromJson(reader)
                6 -> convertedPriceTargetCurrencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
                7 -> expertFirmID = nullableAnyAdapter.fromJson(reader)
                8 -> expertOperationId = nullableLongAdapter.fromJson(reader)
                9 -> expertTypeId = nullableExpertTypeAdapter.fromJson(reader)
                10 -> firm = nullableStringAdapter.fromJson(reader)
                11 -> globalRank = nullableIntAdapter.fromJson(reader)
                // "id" is index 12, so it sits between globalRank (11) and img (13), matching its
                // place in the options list.
                12 -> id = nullableIntAdapter.fromJson(reader)
                13 -> img = nullableStringAdapter.fromJson(reader)
                14 -> insiderOperationTypeId = nullableTransactionTypeAdapter.fromJson(reader)
                15 -> isDirector = nullableAnyAdapter.fromJson(reader)
                16 -> isFirm = nullableAnyAdapter.fromJson(reader)
                17 -> isOfficer = nullableAnyAdapter.fromJson(reader)
                18 -> isOther = nullableAnyAdapter.fromJson(reader)
                19 -> isTenPercentOwner = nullableBooleanAdapter.fromJson(reader)
                20 -> marketCap = nullableDoubleAdapter.fromJson(reader)
                21 -> name = nullableStringAdapter.fromJson(reader)
                22 -> newPictureUrl = nullableStringAdapter.fromJson(reader)
                23 -> numOfAnalysts = nullableIntAdapter.fromJson(reader)
                24 -> numOfBloggers = nullableIntAdapter.fromJson(reader)
                25 -> numOfExperts = nullableIntAdapter.fromJson(reader)
                26 -> numOfInsiders = nullableIntAdapter.fromJson(reader)
                27 -> officerTitle = nullableStringAdapter.fromJson(reader)
                28 -> operationAddedOnTimestamp = nullableLocalDateTimeAdapter.fromJson(reader)
                29 -> otherText = nullableAnyAdapter.fromJson(reader)
                30 -> position = nullableStringAdapter.fromJson(reader)
                31 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                32 -> priceTargetCurrencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
                33 -> profitOverSector = nullableDoubleAdapter.fromJson(reader)
                34 -> quote = nullableQuoteAdapter.fromJson(reader)
                35 -> rank = nullableIntAdapter.fromJson(reader)
                // The list is produced by the collection adapter built for List<Ranking>; each
                // element goes through the Ranking adapter.
                36 -> rankings = nullableListOfNullableRankingAdapter.fromJson(reader)
                37 -> rating = nullableStringAdapter.fromJson(reader)
                38 -> ratingDate = nullableLocalDateTimeAdapter.fromJson(reader)
                39 -> ratingId = nullableRatingTypeAdapter.fromJson(reader)
                40 -> recSuccess = nullableIntAdapter.fromJson(reader)
                41 -> recTotal = nullableIntAdapter.fromJson(reader)
                42 -> sector = nullableSectorAdapter.fromJson(reader)
                43 -> stockCountryId = nullableCountryAdapter.fromJson(reader)
                44 -> stockCurrencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
                45 -> stockId = nullableIntAdapter.fromJson(reader)
                46 -> stockTicker = nullableStringAdapter.fromJson(reader)
                47 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                48 -> timeAgo = nullableAnyAdapter.fromJson(reader)
                49 -> transAmount = nullableDoubleAdapter.fromJson(reader)
                50 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has dropped the key; skipValue now discards the whole value,
                    // including any nested object or array, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Closes the object once hasNext reports no more keys; the reader must end here for the
        // next read on the same stream to start at the correct place.
        reader.endObject()
        // Named arguments tie each local to its property, so a mismatch between options order and
        // constructor order cannot swap values.
        return ExpertRecommendationResponseItem(
            actionId = actionId,
            addedOnTimestamp = addedOnTimestamp,
            articleLink = articleLink,
            companyName = companyName,
            convertedPriceTarget = convertedPriceTarget,
            convertedPriceTargetCurrencyCode = convertedPriceTargetCurrencyCode,
            convertedPriceTargetCurrencyTypeId = convertedPriceTargetCurrencyTypeId,
            expertFirmID = expertFirmID,
            expertOperationId = expertOperationId,
            expertTypeId = expertTypeId,
            firm = firm,
            globalRank = globalRank,
            id = id,
            img = img,
            insiderOperationTypeId = insiderOperationTypeId,
            isDirector = isDirector,
            isFirm = isFirm,
            isOfficer = isOfficer,
            isOther = isOther,
            isTenPercentOwner = isTenPercentOwner,
            marketCap = marketCap,
            name = name,
            newPictureUrl = newPictureUrl,
            numOfAnalysts = numOfAnalysts,
            numOfBloggers = numOfBloggers,
            numOfExperts = numOfExperts,
            numOfInsiders = numOfInsiders,
            officerTitle = officerTitle,
            operationAddedOnTimestamp = operationAddedOnTimestamp,
            otherText = otherText,
            position = position,
            priceTarget = priceTarget,
            priceTargetCurrencyTypeId = priceTargetCurrencyTypeId,
            profitOverSector = profitOverSector,
            quote = quote,
            rank = rank,
            rankings = rankings,
            rating = rating,
            ratingDate = ratingDate,
            ratingId = ratingId,
            recSuccess = recSuccess,
            recTotal = recTotal,
            sector = sector,
            stockCountryId = stockCountryId,
            stockCurrencyTypeId = stockCurrencyTypeId,
            stockId = stockId,
            stockTicker = stockTicker,
            stockTypeId = stockTypeId,
            timeAgo = timeAgo,
            transAmount = transAmount,
            uid = uid
        )
    }

    /**
     * Writes every property, in the same order as the options table, so output from toJson can be
     * read back by fromJson with the same field mapping. Whether a null property appears as a JSON
     * null or is dropped depends on its delegate adapter and the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ExpertRecommendationResponseItem?) {
        // A null item itself is rejected; the message points callers to nullSafe(), which handles
        // null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must be followed by exactly one value from the delegate, or the writer
        // throws on the next name or on endObject.
        writer.beginObject()
        writer.name("actionId")
        nullableExpertOperationActionAdapter.toJson(writer, value_.actionId)
        writer.name("addedOnTimestamp")
        nullableLocalDateTimeAdapter.toJson(writer, value_.addedOnTimestamp)
        writer.name("articleLink")
        nullableStringAdapter.toJson(writer, value_.articleLink)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("convertedPriceTarget")
        nullableDoubleAdapter.toJson(writer, value_.convertedPriceTarget)
        writer.name("convertedPriceTargetCurrencyCode")
        nullableStringAdapter.toJson(writer, value_.convertedPriceTargetCurrencyCode)
        writer.name("convertedPriceTargetCurrencyTypeId")
        nullableCurrencyTypeAdapter.toJson(writer, value_.convertedPriceTargetCurrencyTypeId)
        writer.name("expertFirmID")
        // The Any adapter writes using the runtime class of the stored value, so expertFirmID is
        // emitted in whatever shape fromJson produced, such as a map or a Double.
        nullableAnyAdapter.toJson(writer, value_.expertFirmID)
        writer.name("expertOperationId")
        nullableLongAdapter.toJson(writer, value_.expertOperationId)
        writer.name("expertTypeId")
        nullableExpertTypeAdapter.toJson(writer, value_.expertTypeId)
        writer.name("firm")
        nullableStringAdapter.toJson(writer, value_.firm)
        writer.name("globalRank")
        nullableIntAdapter.toJson(writer, value_.globalRank)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("insiderOperationTypeId")
        nullableTransactionTypeAdapter.toJson(writer, value_.insiderOperationTypeId)
        writer.name("isDirector")
        nullableAnyAdapter.toJson(writer, value_.isDirector)
        writer.name("isFirm")
        nullableAnyAdapter.toJson(writer, value_.isFirm)
        writer.name("isOfficer")
        nullableAnyAdapter.toJson(writer, value_.isOfficer)
        writer.name("isOther")
        nullableAnyAdapter.toJson(writer, value_.isOther)
        writer.name("isTenPercentOwner")
        nullableBooleanAdapter.toJson(writer, value_.isTenPercentOwner)
        writer.name("marketCap")
        nullableDoubleAdapter.toJson(writer, value_.marketCap)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("newPictureUrl")
        nullableStringAdapter.toJson(writer, value_.newPictureUrl)
        writer.name("numOfAnalysts")
        nullableIntAdapter.toJson(writer, value_.numOfAnalysts)
        writer.name("numOfBloggers")
        nullableIntAdapter.toJson(writer, value_.numOfBloggers)
        writer.name("numOfExperts")
        nullableIntAdapter.toJson(writer, value_.numOfExperts)
        writer.name("numOfInsiders")
        nullableIntAdapter.toJson(writer, value_.numOfInsiders)
        writer.name("officerTitle")
        nullableStringAdapter.toJson(writer, value_.officerTitle)
        writer.name("operationAddedOnTimestamp")
        nullableLocalDateTimeAdapter.toJson(writer, value_.operationAddedOnTimestamp)
        writer.name("otherText")
        nullableAnyAdapter.toJson(writer, value_.otherText)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value_.priceTarget)
        writer.name("priceTargetCurrencyTypeId")
        nullableCurrencyTypeAdapter.toJson(writer, value_.priceTargetCurrencyTypeId)
        writer.name("profitOverSector")
        nullableDoubleAdapter.toJson(writer, value_.profitOverSector)
        writer.name("quote")
        nullableQuoteAdapter.toJson(writer, value_.quote)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("rankings")
        // Serialised with the same List<Ranking> collection adapter used for reading.
        nullableListOfNullableRankingAdapter.toJson(writer, value_.rankings)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value_.rating)
        writer.name("ratingDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.ratingDate)
        writer.name("ratingId")
        nullableRatingTypeAdapter.toJson(writer, value_.ratingId)
        writer.name("recSuccess")
        nullableIntAdapter.toJson(writer, value_.recSuccess)
        writer.name("recTotal")
        nullableIntAdapter.toJson(writer, value_.recTotal)
        writer.name("sector")
        nullableSectorAdapter.toJson(writer, value_.sector)
        writer.name("stockCountryId")
        nullableCountryAdapter.toJson(writer, value_.stockCountryId)
        writer.name("stockCurrencyTypeId")
        nullableCurrencyTypeAdapter.toJson(writer, value_.stockCurrencyTypeId)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)
        writer.name("stockTicker")
        nullableStringAdapter.toJson(writer, value_.stockTicker)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)
        writer.name("timeAgo")
        nullableAnyAdapter.toJson(writer, value_.timeAgo)
        writer.name("transAmount")
        nullableDoubleAdapter.toJson(writer, value_.transAmount)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        // Closes the object opened at beginObject; after this all fifty-one names have been
        // written exactly once.
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the item type; it carries no per-instance state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ExpertRecommendationResponseItem)"
    }
}
