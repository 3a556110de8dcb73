/*
 * Converts between a JSON object and UserSettingsSchema with Moshi, using one delegate adapter per
 * property type, each fetched from the Moshi instance when the adapter is built. fromJson reads
 * the thirteen keys in any order into local variables and throws when a non-nullable key holds
 * null. As it reads, it clears bits in a mask that tracks which constructor parameters were
 * supplied. When all keys were read it calls the constructor directly. Otherwise it calls the
 * Kotlin synthetic defaults constructor through reflection, caching it in constructorRef, so
 * absent parameters take their defaults. toJson writes all thirteen keys back in options order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ProductPlan
import java.lang.reflect.Constructor

class UserSettingsSchemaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSettingsSchema>() {

    /**
     * Indices 0 to 12 of this list are the branch numbers in fromJson. The JSON key
     * "paymentProvider" is the one stored in the paymentProviders property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "addOns",
            "areEmailAlertsActive", "bypassEmailLimit", "expertId", "features",
            "followedStocks", "paymentProvider", "hasHoldings", "isFirstTimeMigratedUser",
            "planId", "portfoliosWithPerformance", "publicPortfolios", "userInfo",
        )

    private val nullableListOfAddOnAdapter: JsonAdapter<List<UserSettingsSchema.AddOn>?> =
        moshi.adapter(
            newParameterizedType(List::class.java, UserSettingsSchema.AddOn::class.java),
            emptySet(),
            "addOns"
        )

    /**
     * One Boolean adapter serves all four Boolean keys and one Int adapter serves both expertId
     * and followedStocks; the name argument only labels this lookup in Moshi's messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "areEmailAlertsActive")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "expertId")

    private val listOfFeatureAdapter: JsonAdapter<List<UserSettingsSchema.Feature>> =
        moshi.adapter(
            newParameterizedType(
                List::class.java,
                UserSettingsSchema.Feature::class.java,
            ),
            emptySet(),
            "features"
        )

    /**
     * MutableList::class.java and List::class.java are both java.util.List on the JVM, so this
     * resolves to an ordinary list adapter.
     */
    private val nullableListOfNullablePaymentProviderDataAdapter:
            JsonAdapter<List<LoginUserNewResponse.PaymentProviderData>?> =
        moshi.adapter(
            newParameterizedType(
                MutableList::class.java,
                LoginUserNewResponse.PaymentProviderData::class.java,
            ),
            emptySet(),
            "paymentProviders",
        )

    private val productPlanAdapter: JsonAdapter<ProductPlan> =
        moshi.adapter(ProductPlan::class.java, emptySet(), "planId")

    private val nullableListOfPortfoliosWithPerformanceAdapter:
            JsonAdapter<List<UserSettingsSchema.PortfoliosWithPerformance>?> =
        moshi.adapter(
            newParameterizedType(
                List::class.java,
                UserSettingsSchema.PortfoliosWithPerformance::class.java,
            ),
            emptySet(),
            "portfoliosWithPerformance"
        )

    /**
     * With Any as the element type, Moshi's built-in object adapter picks each element's Kotlin
     * type from the JSON value: map, list, string, double, boolean or null.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "publicPortfolios",
        )

    private val userInfoAdapter: JsonAdapter<UserSettingsSchema.UserInfo> =
        moshi.adapter(UserSettingsSchema.UserInfo::class.java, emptySet(), "userInfo")

    @Volatile
    private var constructorRef: Constructor<UserSettingsSchema>? = null
    override fun fromJson(reader: JsonReader): UserSettingsSchema {
        // These primitive-backed variables start non-null because the reflective path passes them
        // to newInstance even when their key was absent. In that case the parameter's mask bit is
        // still set, so the synthetic constructor uses its default instead of the placeholder.
        var areEmailAlertsActive: Boolean? = false
        var bypassEmailLimit: Boolean? = false
        var expertId: Int? = 0
        var hasHoldings: Boolean? = false
        var isFirstTimeMigratedUser: Boolean? = false
        var planId: ProductPlan? = null

        var addOns: List<UserSettingsSchema.AddOn>? = null
        var features: List<UserSettingsSchema.Feature>? = null
        var followedStocks: Int? = 0
        var paymentProviders: List<LoginUserNewResponse.PaymentProviderData>? = null
        var portfoliosWithPerformance: List<UserSettingsSchema.PortfoliosWithPerformance>? = null
        var publicPortfolios: List<Any>? = null
        var userInfo: UserSettingsSchema.UserInfo? = null

        // Starts with all bits set. Each branch clears the bit at its constructor parameter
        // position, from addOns at bit 0 to userInfo at bit 15. Bits 4, 9 and 12 belong to
        // parameters that are never read from JSON, so they are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    addOns = nullableListOfAddOnAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // A JSON null for a non-nullable property fails with a JsonDataException that
                    // names the property, the JSON key and the reader path; null is never stored.
                    areEmailAlertsActive =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "areEmailAlertsActive",
                            "areEmailAlertsActive", reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    bypassEmailLimit =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "bypassEmailLimit",
                            "bypassEmailLimit", reader
                        )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    expertId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "expertId",
                            "expertId",
                            reader
                        )
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    features = listOfFeatureAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("features", "features", reader)
                    // The mask skips 0x10 here because bit 4 is the unread parameter just before
                    // features; bit positions follow constructor order, not option indices.
                    mask0 = mask0 and 0x20.inv()
                }

                5 -> {
                    followedStocks = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "followedStocks",
                        "followedStocks", reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }

                6 -> {
                    paymentProviders = nullableListOfNullablePaymentProviderDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                7 -> {
                    hasHoldings = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasHoldings",
                        "hasHoldings", reader
                    )
                    mask0 = mask0 and 0x100.inv()
                }

                8 -> {
                    isFirstTimeMigratedUser = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isFirstTimeMigratedUser",
                            "isFirstTimeMigratedUser",
                            reader
                        )
                    // Bit 9 (0x200) is skipped for the same reason: constructor parameter 9 is not
                    // read from JSON.
                    mask0 = mask0 and 0x400.inv()
                }

                9 -> {
                    planId = productPlanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "planId", "planId",
                        reader
                    )
                    mask0 = mask0 and 0x800.inv()
                }

                10 -> {
                    portfoliosWithPerformance =
                        nullableListOfPortfoliosWithPerformanceAdapter.fromJson(reader)
                    // Bit 12 (0x1000) is likewise skipped, matching the third null passed to
                    // newInstance.
                    mask0 = mask0 and 0x2000.inv()
                }

                11 -> {
                    publicPortfolios = nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                12 -> {
                    userInfo = userInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userInfo", "userInfo",
                        reader
                    )
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffff1210 has only bits 4, 9 and 12 and bits 16 to 31 set, so this holds exactly when
        // all thirteen keys were read. For example, if only addOns is missing, mask0 is 0xffff1211
        // and the reflective branch runs.
        if (mask0 == 0xffff1210.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return UserSettingsSchema(
                addOns = addOns,
                areEmailAlertsActive = areEmailAlertsActive!!,
                bypassEmailLimit = bypassEmailLimit!!,
                expertId = expertId!!,
                features = features as List<UserSettingsSchema.Feature>,
                followedStocks = followedStocks!!,
                paymentProviders = paymentProviders,
                hasHoldings = hasHoldings!!,
                isFirstTimeMigratedUser = isFirstTimeMigratedUser!!,
                planId = planId as ProductPlan,
                portfoliosWithPerformance = portfoliosWithPerformance,
                publicPortfolios = publicPortfolios,
                userInfo = userInfo as UserSettingsSchema.UserInfo,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserSettingsSchema>? = constructorRef
                ?: UserSettingsSchema::class.java.getDeclaredConstructor(
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    ProductPlan::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    UserSettingsSchema.UserInfo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also {
                        // This is reached only while constructorRef is null. The signature lists
                        // sixteen declared parameters, then the Int mask and the marker class, and
                        // getDeclaredConstructor throws NoSuchMethodException if it does not
                        // match.
                        constructorRef = it
                    }
            // Arguments follow declared parameter order. The three inner nulls fill parameters 4,
            // 9 and 12, and the last null fills the DefaultConstructorMarker slot. Every bit still
            // set in mask0 makes the synthetic constructor ignore the value passed at that
            // position and use the parameter's default.
            return localConstructor!!.newInstance(
                addOns,
                areEmailAlertsActive,
                bypassEmailLimit,
                expertId,
                null,
                features,
                followedStocks,
                paymentProviders,
                hasHoldings,
                null,
                isFirstTimeMigratedUser,
                planId,
                null,
                portfoliosWithPerformance,
                publicPortfolios,
                userInfo,
                mask0,
                null, // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserSettingsSchema?) {
        // Called directly, this adapter refuses a null UserSettingsSchema; only a nullSafe()
        // wrapper writes JSON null for the whole object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, including those for nullable properties. For a null addOns,
        // paymentProviders, portfoliosWithPerformance or publicPortfolios, the writer's
        // serializeNulls setting decides whether the name appears.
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
        // The singular key written here is the same one fromJson reads at index 6, so the value
        // survives a round trip.
        writer.name("paymentProvider")
        nullableListOfNullablePaymentProviderDataAdapter.toJson(writer, value.paymentProviders)
        writer.name("hasHoldings")
        booleanAdapter.toJson(writer, value.hasHoldings)
        writer.name("isFirstTimeMigratedUser")
        booleanAdapter.toJson(writer, value.isFirstTimeMigratedUser)
        writer.name("planId")
        productPlanAdapter.toJson(writer, value.planId)
        writer.name("portfoliosWithPerformance")
        nullableListOfPortfoliosWithPerformanceAdapter.toJson(writer, value.portfoliosWithPerformance)
        writer.name("publicPortfolios")
        nullableListOfAnyAdapter.toJson(writer, value.publicPortfolios)
        writer.name("userInfo")
        userInfoAdapter.toJson(writer, value.userInfo)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"UserSettingsSchema"})"
}
