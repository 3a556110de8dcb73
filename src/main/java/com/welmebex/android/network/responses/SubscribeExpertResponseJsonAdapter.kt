/*
 * Maps SubscribeExpertResponse to and from a flat JSON object of 24 keys, every value nullable.
 * Delegate adapters are fetched from the Moshi instance once at construction, and several are
 * shared by fields of the same type. fromJson gathers each key into a local and tracks in mask0
 * whether alerts was seen, then builds the object either directly or through the reflective
 * default-arguments constructor cached in constructorRef. toJson writes all 24 keys in the same
 * order as the options list.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.network.responses.SubscribeExpertResponse.Alert
import java.lang.reflect.Constructor

class SubscribeExpertResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscribeExpertResponse>() {

    /**
     * Each name's position is the index selectName returns and must stay aligned with the branches
     * in fromJson: 0 is alerts and 23 is uid, so inserting a key means renumbering every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "alerts",
        "averageReturn", 
        "companyName",
        "expertPortfolioId",
        "expertTypeID",
        "firm", 
        "goodRecommendations",
        "isFollowing",
        "lastRead",
        "name",
        "newPictureUrl",
        "pictureUrl",
        "position",
        "rank",
        "sectorId",
        "subscribeDate",
        "ticker",
        "totalAnalysts",
        "totalBloggers",
        "totalExperts",
        "totalInsiders",
        "totalInvestors",
        "totalRecommendations",
        "uid")

    /**
     * Decodes alerts as a list using whatever adapter the Moshi instance has for Alert.
     */
    private val nullableListOfNullableAlertAdapter: JsonAdapter<List<Alert>?> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, Alert::class.java), emptySet(), "alerts")

    /**
     * Asks for the boxed Double type, for which Moshi's built-in adapter accepts JSON null and
     * returns null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageReturn")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyName")

    /**
     * This one Int adapter serves all eleven integer fields, from expertPortfolioId through
     * totalRecommendations.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "expertPortfolioId")

    /**
     * How an expertTypeID value becomes an ExpertType is decided by the adapter Moshi supplies for
     * that type.
     */
    private val nullableExpertTypeAdapter: JsonAdapter<ExpertType?> =
        moshi.adapter(ExpertType::class.java, emptySet(), "expertTypeID")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")

    /**
     * Used for newPictureUrl, position and ticker; Moshi's adapter for Any yields maps, lists,
     * strings, Doubles for every number, booleans or null depending on the JSON value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "newPictureUrl")

    /**
     * An empty object {} leaves mask0 at -1 and goes through the reflective constructor; input
     * that is not an object makes beginObject throw.
     */
    override fun fromJson(reader: JsonReader): SubscribeExpertResponse {
        var alerts: List<Alert>? = null
        var averageReturn: Double? = null
        var companyName: String? = null
        var expertPortfolioId: Int? = null
        var expertTypeID: ExpertType? = null
        var firm: String? = null
        var goodRecommendations: Int? = null
        var isFollowing: Boolean? = null
        var lastRead: Int? = null
        var name: String? = null
        var newPictureUrl: Any? = null
        var pictureUrl: String? = null
        var position: Any? = null
        var rank: Int? = null
        var sectorId: Int? = null
        var subscribeDate: String? = null
        var ticker: Any? = null
        var totalAnalysts: Int? = null
        var totalBloggers: Int? = null
        var totalExperts: Int? = null
        var totalInsiders: Int? = null
        var totalInvestors: Int? = null
        var totalRecommendations: Int? = null
        var uid: String? = null
        // Starts with all bits set; bit 0 belongs to alerts and is cleared once that key is read,
        // even when its value is JSON null. No other field touches the mask, so it ends as -1 or
        // -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names give -1 and are skipped along with their value; a key repeated in
            // the input keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    alerts = nullableListOfNullableAlertAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> averageReturn = nullableDoubleAdapter.fromJson(reader)
                2 -> companyName = nullableStringAdapter.fromJson(reader)
                3 -> expertPortfolioId = nullableIntAdapter.fromJson(reader)
                4 -> expertTypeID = nullableExpertTypeAdapter.fromJson(reader)
                5 -> firm = nullableStringAdapter.fromJson(reader)
                6 -> goodRecommendations = nullableIntAdapter.fromJson(reader)
                7 -> isFollowing = nullableBooleanAdapter.fromJson(reader)
                8 -> lastRead = nullableIntAdapter.fromJson(reader)
                9 -> name = nullableStringAdapter.fromJson(reader)
                10 -> newPictureUrl = nullableAnyAdapter.fromJson(reader)
                11 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                12 -> position = nullableAnyAdapter.fromJson(reader)
                13 -> rank = nullableIntAdapter.fromJson(reader)
                14 -> sectorId = nullableIntAdapter.fromJson(reader)
                15 -> subscribeDate = nullableStringAdapter.fromJson(reader)
                16 -> ticker = nullableAnyAdapter.fromJson(reader)
                17 -> totalAnalysts = nullableIntAdapter.fromJson(reader)
                18 -> totalBloggers = nullableIntAdapter.fromJson(reader)
                19 -> totalExperts = nullableIntAdapter.fromJson(reader)
                20 -> totalInsiders = nullableIntAdapter.fromJson(reader)
                21 -> totalInvestors = nullableIntAdapter.fromJson(reader)
                22 -> totalRecommendations = nullableIntAdapter.fromJson(reader)
                23 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject()

        // Example: {"alerts":[],"name":"A"} clears bit 0, so mask0 = -1 and 1.inv() = -2 and the
        // primary constructor receives alerts as read; without an alerts key mask0 stays -1 and
        // the else branch runs.
        return if (mask0 == -2) {
            return SubscribeExpertResponse(
                alerts,
                averageReturn = averageReturn,
                companyName = companyName,
                expertPortfolioId = expertPortfolioId,
                expertTypeID = expertTypeID,
                firm = firm,
                goodRecommendations = goodRecommendations,
                isFollowing = isFollowing,
                lastRead = lastRead,
                name = name,
                newPictureUrl = newPictureUrl,
                pictureUrl = pictureUrl,
                position = position,
                rank = rank,
                sectorId = sectorId,
                subscribeDate = subscribeDate,
                ticker = ticker,
                totalAnalysts = totalAnalysts,
                totalBloggers = totalBloggers,
                totalExperts = totalExperts,
                totalInsiders = totalInsiders,
                totalInvestors = totalInvestors,
                totalRecommendations = totalRecommendations,
                uid = uid
            )
        } else {
            // The parameter types must match SubscribeExpertResponse's default-arguments
            // constructor exactly: the 24 properties in declaration order, then the Int mask and
            // the marker type; any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<SubscribeExpertResponse> = this.constructorRef
                ?: SubscribeExpertResponse::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    ExpertType::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    Any::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Any::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the order of the type list above; with mask0 at -1 bit 0 is set, so
            // alerts takes the declared default, and the trailing null fills the marker slot.
            localConstructor.newInstance(
                alerts,
                averageReturn,
                companyName,
                expertPortfolioId,
                expertTypeID,
                firm,
                goodRecommendations,
                isFollowing,
                lastRead,
                name,
                newPictureUrl,
                pictureUrl,
                position,
                rank,
                sectorId,
                subscribeDate,
                ticker,
                totalAnalysts,
                totalBloggers,
                totalExperts,
                totalInsiders,
                totalInvestors,
                totalRecommendations,
                uid,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<SubscribeExpertResponse>? = null

    override fun toJson(writer: JsonWriter, value_: SubscribeExpertResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is emitted even when its value is null; whether such a null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("alerts")
        nullableListOfNullableAlertAdapter.toJson(writer, value_.alerts)
        writer.name("averageReturn")
        nullableDoubleAdapter.toJson(writer, value_.averageReturn)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("expertPortfolioId")
        nullableIntAdapter.toJson(writer, value_.expertPortfolioId)
        writer.name("expertTypeID")
        nullableExpertTypeAdapter.toJson(writer, value_.expertTypeID)
        writer.name("firm")
        nullableStringAdapter.toJson(writer, value_.firm)
        writer.name("goodRecommendations")
        nullableIntAdapter.toJson(writer, value_.goodRecommendations)
        writer.name("isFollowing")
        nullableBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("lastRead")
        nullableIntAdapter.toJson(writer, value_.lastRead)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("newPictureUrl")
        nullableAnyAdapter.toJson(writer, value_.newPictureUrl)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("position")
        nullableAnyAdapter.toJson(writer, value_.position)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("sectorId")
        nullableIntAdapter.toJson(writer, value_.sectorId)
        writer.name("subscribeDate")
        nullableStringAdapter.toJson(writer, value_.subscribeDate)
        writer.name("ticker")
        nullableAnyAdapter.toJson(writer, value_.ticker)
        writer.name("totalAnalysts")
        nullableIntAdapter.toJson(writer, value_.totalAnalysts)
        writer.name("totalBloggers")
        nullableIntAdapter.toJson(writer, value_.totalBloggers)
        writer.name("totalExperts")
        nullableIntAdapter.toJson(writer, value_.totalExperts)
        writer.name("totalInsiders")
        nullableIntAdapter.toJson(writer, value_.totalInsiders)
        writer.name("totalInvestors")
        nullableIntAdapter.toJson(writer, value_.totalInvestors)
        writer.name("totalRecommendations")
        nullableIntAdapter.toJson(writer, value_.totalRecommendations)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    /**
     * Capacity 45 is exact: 21 characters for the prefix, 23 for the class name, 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SubscribeExpertResponse").append(')')
    }
}
