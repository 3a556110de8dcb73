/*
 * Converts PortfolioExpertsResponseItem to and from a JSON object with Moshi. fromJson walks the
 * object's keys and matches each one to an index in the fixed options list. It passes each value
 * to a delegate adapter chosen by the field's type and skips keys not in the list. It then builds
 * the item through the class's synthetic defaults constructor, which it finds once by reflection
 * and caches in constructorRef. toJson writes the same fourteen keys in the order of the options
 * list, and the item's other properties are neither read nor written.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ExpertType
import java.lang.reflect.Constructor
import java.time.LocalDateTime

/**
 * Every delegate adapter is looked up in the constructor, so a Moshi instance that cannot supply
 * one of these types fails when this adapter is created, not on the first parse.
 */
class PortfolioExpertsResponseItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioExpertsResponseItem>() {

    @Volatile
    private var constructorRef: Constructor<PortfolioExpertsResponseItem>? = null

    /**
     * The position of each name here is the number selectName returns, and the when branches in
     * fromJson depend on it. Inserting or reordering a name shifts every later branch; for
     * example, uid is index 13.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "averageReturn",
        "expertId",
        "expertTypeIdEnum",
        "firm",
        "followingSince",
        "cyraToName",
        "insiderCompanyName",
        "isFollowing",
        "name",
        "pictureUrl",
        "portfolioName",
        "rank",
        "recommendations",
        "uid"
    )


    /**
     * There is one delegate per value type, and every field of that type shares it. The last
     * argument only names a field in the message Moshi gives if no adapter for the type can be
     * found.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageReturn")
    /**
     * Uses the boxed Integer type, so a JSON null becomes a Kotlin null; a primitive int adapter
     * would fail on it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "expertId")
    private val nullableExpertTypeAdapter: JsonAdapter<ExpertType?> =
        moshi.adapter(ExpertType::class.java, emptySet(), "expertTypeIdEnum")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firm")
    /**
     * Moshi has no built-in LocalDateTime adapter, so the Moshi passed in must have one registered
     * for this lookup to succeed.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "followingSince")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")
    private val nullableRankAdapter: JsonAdapter<PortfolioExpertsResponseItem.Rank?> =
        moshi.adapter(PortfolioExpertsResponseItem.Rank::class.java, emptySet(), "rank")
    private val nullableRecommendationsAdapter: JsonAdapter<PortfolioExpertsResponseItem.Recommendations?> =
        moshi.adapter(
            PortfolioExpertsResponseItem.Recommendations::class.java,
            emptySet(),
            "recommendations"
        )
    
    override fun toString(): String = "GeneratedJsonAdapter(PortfolioExpertsResponseItem)"
    /**
     * The reader must be positioned at the start of an object, or beginObject throws. Keys may
     * arrive in any order.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): PortfolioExpertsResponseItem? {
        // Every local starts as null, so a key absent from the JSON leaves its field null; if a
        // key appears twice, the later value overwrites the earlier one.
        var averageReturn: Double? = null
        var expertId: Int? = null
        var expertTypeIdEnum: ExpertType? = null
        var firm: String? = null
        var followingSince: LocalDateTime? = null
        var cyraToName: String? = null
        var insiderCompanyName: String? = null
        var isFollowing: Boolean? = null
        var name: String? = null
        var pictureUrl: String? = null
        var portfolioName: String? = null
        var rank: PortfolioExpertsResponseItem.Rank? = null
        var recommendations: PortfolioExpertsResponseItem.Recommendations? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns an index into options, or -1 for a name not in the list, and in
            // that case it leaves the name unconsumed, which is why the -1 branch skips it.
            when (reader.selectName(options)) {
                0 ->{
                    // Each delegate consumes exactly one value, JSON null included, and leaves the
                    // reader at the next name or at the end of the object.
                    averageReturn =  nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    expertId = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    expertTypeIdEnum = nullableExpertTypeAdapter.fromJson(reader)
                }
                3 -> {
                    firm = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    followingSince = nullableLocalDateTimeAdapter.fromJson(reader)
                }
                5 -> {
                    cyraToName = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    insiderCompanyName = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    isFollowing = nullableBooleanAdapter.fromJson(reader)
                }
                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    pictureUrl = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    portfolioName = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    rank = nullableRankAdapter.fromJson(reader)
                }
                12 -> {
                    recommendations = nullableRecommendationsAdapter.fromJson(reader)
                }
                13 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Drops the unknown key and its whole value, nested objects included, so extra
                    // fields do not stop parsing, unless the reader has failOnUnknown set, in
                    // which case skipValue throws.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop ends only when hasNext is false, so this consumes the closing brace after every
        // key has been read; the constructor below is looked up on the first parse to reach this
        // point and is then reused.
        reader.endObject()
        // Synthetic defaults constructor: 32 properties, then the default mask and the marker
        val localConstructor: Constructor<PortfolioExpertsResponseItem> = this.constructorRef
            ?: PortfolioExpertsResponseItem::class.java.getDeclaredConstructor(
                PortfolioExpertsResponseItem.Alerts::class.java,
                Double::class.javaObjectType,
                PortfolioExpertsResponseItem.Distribution::class.java,
                Int::class.javaObjectType,
                Any::class.java,
                String::class.java,
                ExpertType::class.java,
                String::class.java,
                String::class.java,
                Any::class.java,
                LocalDateTime::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Any::class.java,
                String::class.java,
                Any::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Any::class.java,
                String::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                Any::class.java,
                PortfolioExpertsResponseItem.Rank::class.java,
                Any::class.java,
                PortfolioExpertsResponseItem.Recommendations::class.java,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments match the getDeclaredConstructor type list slot by slot. A value in the wrong
        // slot fails only at run time, with IllegalArgumentException from newInstance. Example:
        // cyraToName is the twelfth argument and the twelfth type is String.
        return localConstructor.newInstance(
            null,
            averageReturn,
            null,
            expertId,
            null,
            null,
            expertTypeIdEnum,
            null,
            firm,
            null,
            followingSince,
            cyraToName,
            null,
            null,
            insiderCompanyName,
            null,
            isFollowing,
            name,
            null,
            pictureUrl,
            null,
            portfolioName,
            null,
            null,
            null,
            null,
            rank,
            null,
            recommendations,
            null,
            null,
            uid,
            -1,
            null
        )
    }
    /**
     * Each delegate writes its own value, and when serializeNulls is off on the writer, a null
     * property is left out together with its name.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: PortfolioExpertsResponseItem?) {
        // A null item is rejected here instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These key strings must match the options entries exactly so that fromJson maps what this
        // writes back to the same fields.
        writer.name("averageReturn")
        nullableDoubleAdapter.toJson(writer, value.averageReturn)
        writer.name("expertId")
        nullableIntAdapter.toJson(writer, value.expertId)
        writer.name("expertTypeIdEnum")
        nullableExpertTypeAdapter.toJson(writer, value.expertTypeIdEnum)
        writer.name("firm")
        nullableStringAdapter.toJson(writer, value.firm)
        writer.name("followingSince")
        nullableLocalDateTimeAdapter.toJson(writer, value.followingSince)
        writer.name("cyraToName")
        nullableStringAdapter.toJson(writer, value.cyraToName)
        writer.name("insiderCompanyName")
        nullableStringAdapter.toJson(writer, value.insiderCompanyName)
        writer.name("isFollowing")
        nullableBooleanAdapter.toJson(writer, value.isFollowing)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value.pictureUrl)
        writer.name("portfolioName")
        nullableStringAdapter.toJson(writer, value.portfolioName)
        writer.name("rank")
        nullableRankAdapter.toJson(writer, value.rank)
        writer.name("recommendations")
        nullableRecommendationsAdapter.toJson(writer, value.recommendations)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }

}
