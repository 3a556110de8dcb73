/*
 * Converts the UserSettingsSchema response between JSON objects and instances with Moshi, using
 * one field adapter per value type, each looked up once when the adapter is built. Reading walks
 * the object key by key and matches each name against a fixed options table. It decodes the value
 * with the matching field adapter and clears one bit of an int mask for every field found. The
 * parsed values and the mask go to the class's default-arguments constructor, which is found by
 * reflection on first use and then cached, so fields missing from the JSON take their Kotlin
 * defaults. Writing emits the same twelve names in table order from the instance's properties.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ProductPlan
import java.lang.reflect.Constructor

/**
 * Needs the Moshi instance only during construction, to resolve the field adapters; apart from the
 * cached constructor, the adapter keeps no state between calls.
 */
class UserSettingsSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSettingsSchema>() {
    /**
     * Cached reflective constructor, filled on the first fromJson call. Two threads racing may
     * both look it up, and whichever write lands last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<UserSettingsSchema>? = null

    /**
     * A name's position in this table is the index selectName returns, so the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "addOns", "areEmailAlertsActive", "bypassEmailLimit",
            "expertId", "features", "followedStocks", "hasHoldings",
            "isFirstTimeMigratedUser", "planId", "portfoliosWithPerformance",
            "publicPortfolios", "userInfo"
        )

    /**
     * Typed as nullable, so a JSON null for addOns is accepted instead of raising an
     * unexpected-null error.
     */
    private val nullableListOfAddOnAdapter: JsonAdapter<List<UserSettingsSchema.AddOn>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserSettingsSchema.AddOn::class.java
            ), emptySet(), "addOns"
        )

    /**
     * Shared by all four boolean fields, although it is requested under the areEmailAlertsActive
     * name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "areEmailAlertsActive"
    )

    /**
     * Also reads and writes followedStocks.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "expertId"
    )

    private val listOfFeatureAdapter: JsonAdapter<List<UserSettingsSchema.Feature>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserSettingsSchema.Feature::class.java
            ), emptySet(), "features"
        )

    private val productPlanAdapter: JsonAdapter<ProductPlan> = moshi.adapter(
        ProductPlan::class.java,
        emptySet(), "planId"
    )

    private val nullableListOfPortfoliosWithPerformanceAdapter:
            JsonAdapter<List<UserSettingsSchema.PortfoliosWithPerformance>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                UserSettingsSchema.PortfoliosWithPerformance::class.java
            ), emptySet(), "portfoliosWithPerformance"
        )

    /**
     * Elements use Moshi's untyped handling, so publicPortfolios holds plain maps, lists, strings,
     * numbers or booleans.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(), "publicPortfolios"
    )

    private val userInfoAdapter: JsonAdapter<UserSettingsSchema.UserInfo> = moshi.adapter(
        UserSettingsSchema.UserInfo::class.java,
        emptySet(), "userInfo"
    )

    /**
     * A capacity of 40 matches the result's exact length: 21 characters of prefix, 18 of type name
     * and the closing parenthesis.
     */
    override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(").append("UserSettingsSchema").append(')') }

    /**
     * Locals start at placeholder values, and only the mask decides whether a placeholder or a
     * parsed value reaches the new object. A JSON null for any non-nullable field throws through
     * Util.unexpectedNull, which names the field and the reader's path. A repeated key overwrites
     * the earlier value and clears the same bit again, which leaves the mask unchanged.
     */
    override fun fromJson(reader: JsonReader): UserSettingsSchema? {
        var addOns: List<UserSettingsSchema.AddOn>? = null
        var areEmailAlertsActive: Boolean = false
        var bypassEmailLimit: Boolean = false
        var expertId: Int = 0
        var features: List<UserSettingsSchema.Feature>? = null
        var followedStocks: Int = 0
        var hasHoldings: Boolean = false
        var isFirstTimeMigratedUser: Boolean = false
        var planId: ProductPlan? = null
        var portfoliosWithPerformance: List<UserSettingsSchema.PortfoliosWithPerformance>? =
            null
        var publicPortfolios: List<Any>? = null
        var userInfo: UserSettingsSchema.UserInfo? = null
        // -1 has all 32 bits set, meaning every constructor parameter starts as "use default".
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1. Each known index clears the bit of its constructor parameter
            // position, not the bit of its options index.
            when (reader.selectName(options)) {
                0 -> {
                    addOns = nullableListOfAddOnAdapter.fromJson(reader)
                    // Clears bit 0, which stands for constructor parameter 0.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    areEmailAlertsActive =
                        booleanAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "areEmailAlertsActive",
                            "areEmailAlertsActive",
                            reader
                        )
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    bypassEmailLimit =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bypassEmailLimit",
                            "bypassEmailLimit",
                            reader
                        )
                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    expertId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "expertId",
                            "expertId",
                            reader
                        )
                    mask = mask and 4294967287L.toInt()
                }
                4 -> {
                    features =
                        listOfFeatureAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "features",
                            "features",
                            reader
                        )
                    // Clears bit 5, not bit 4: constructor parameter 4 is only ever passed null,
                    // so bit 4 is never cleared and that parameter always takes its default.
                    mask = mask and 4294967263L.toInt()
                }
                5 -> {
                    followedStocks =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "followedStocks",
                            "followedStocks",
                            reader
                        )
                    mask = mask and 4294967231L.toInt()
                }
                6 -> {
                    hasHoldings =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasHoldings",
                            "hasHoldings",
                            reader
                        )
                    mask = mask and 4294967167L.toInt()
                }
                7 -> {
                    isFirstTimeMigratedUser =
                        booleanAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "isFirstTimeMigratedUser",
                            "isFirstTimeMigratedUser",
                            reader
                        )
                    // Clears bit 9. Bit 8 is skipped for the same reason, because parameter 8 is
                    // another one that only ever gets null.
                    mask = mask and 4294966783L.toInt()
                }
                8 -> {
                    planId =
                        productPlanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "planId",
                            "planId",
                            reader
                        )
                    mask = mask and 4294966271L.toInt()
                }
                9 -> {
                    portfoliosWithPerformance =
                        nullableListOfPortfoliosWithPerformanceAdapter.fromJson(reader)
                    // Clears bit 12, while bit 11 stays set for the third null-only parameter. A
                    // JSON null here is stored as null and still clears the bit, so the
                    // constructor receives null rather than the default.
                    mask = mask and 4294963199L.toInt()
                }
                10 -> {
                    publicPortfolios = nullableListOfAnyAdapter.fromJson(reader)
                    mask = mask and 4294959103L.toInt()
                }
                11 -> {
                    userInfo =
                        userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userInfo",
                            "userInfo",
                            reader
                        )
                    // Clears bit 14, for userInfo, the last data argument. With all twelve keys
                    // present, the mask ends with only bits 4, 8, 11 and 15 through 31 set.
                    mask = mask and 4294950911L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops an unlisted key together with its whole value, nested content
                    // included, so the loop can go on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Cleared bits in mask mark parameters read from JSON; the others take their defaults.
        val localConstructor: Constructor<UserSettingsSchema> = this.constructorRef
            ?: UserSettingsSchema::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                ProductPlan::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                UserSettingsSchema.UserInfo::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order, with nulls at positions 4, 8 and 11,
        // then the mask and a null marker. For each set bit, the synthetic constructor evaluates
        // that parameter's default expression instead of the value passed, which is why the
        // primitive placeholders are harmless.
        return localConstructor.newInstance(
            addOns,
            areEmailAlertsActive,
            bypassEmailLimit,
            expertId,
            null,
            features,
            followedStocks,
            hasHoldings,
            null,
            isFirstTimeMigratedUser,
            planId,
            null,
            portfoliosWithPerformance,
            publicPortfolios,
            userInfo,
            mask,
            null
        )
    }

    /**
     * Writes all twelve listed fields, including any that were defaulted on read. The three
     * parameters with no key are never written. A null value throws instead of producing a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: UserSettingsSchema?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addOns")
        nullableListOfAddOnAdapter.toJson(writer, value.addOns)
        writer.name("areEmailAlertsActive")
        booleanAdapter.toJson(writer, value.areEmailAlertsActive)
        writer.name("bypassEmailLimit")
        booleanAdapter.toJson(writer, value.bypassEmailLimit)
        writer.name("expertId")
        intAdapter.toJson(writer, value.expertId)
        writer.name("features")
        listOfFeatureAdapter.toJson(writer, value.features)
        writer.name("followedStocks")
        intAdapter.toJson(writer, value.followedStocks)
        writer.name("hasHoldings")
        booleanAdapter.toJson(writer, value.hasHoldings)
        writer.name("isFirstTimeMigratedUser")
        booleanAdapter.toJson(writer, value.isFirstTimeMigratedUser)
        writer.name("planId")
        // The plan goes through ProductPlan's own adapter, so its JSON form is whatever that
        // adapter writes.
        productPlanAdapter.toJson(writer, value.planId)
        writer.name("portfoliosWithPerformance")
        nullableListOfPortfoliosWithPerformanceAdapter.toJson(
            writer,
            value.portfoliosWithPerformance
        )
        writer.name("publicPortfolios")
        nullableListOfAnyAdapter.toJson(writer, value.publicPortfolios)
        writer.name("userInfo")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.endObject()
    }
}
