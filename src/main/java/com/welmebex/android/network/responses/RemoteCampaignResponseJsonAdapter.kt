/*
 * Converts between JSON objects and RemoteCampaignResponse by reading and writing each of its
 * fourteen keys by hand. On construction it asks the given Moshi for one adapter per value type
 * and reuses these on every call. fromJson matches each key against a prebuilt options table,
 * stores values in local variables and builds the response only once the object has closed. toJson
 * writes the same keys in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.LocalDateTime

/**
 * The Moshi instance must be able to supply an adapter for LocalDateTime, because Moshi's built-in
 * adapters do not cover java.time types; otherwise construction fails.
 */
class RemoteCampaignResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteCampaignResponse>() {
    /**
     * Key order here fixes the indices that selectName returns in fromJson, with startDate at 0
     * and androidPeriods at 13. Inserting or reordering a key therefore means renumbering every
     * branch of the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate", "backgroundImageUrl",
            "purchaseLink", "analytics_tag", "includeCounter", "inAppPurchase", "backgroundColor",
            "yearlyPrice", "monthlyPrice", "discountPercent", "backgroundColorLight",
            "googleBillingTag", "androidPeriods")
    /**
     * One adapter serves both date keys. The last argument only names the field in Moshi's lookup
     * error messages.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "startDate")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "backgroundImageUrl")
    /**
     * javaObjectType asks for the boxed Boolean rather than the primitive, so the adapter can
     * return null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "includeCounter")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "yearlyPrice")
    /**
     * The element type is built at runtime because a Kotlin class literal cannot express
     * List<String>.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "androidPeriods")

    override fun toString(): String = "GeneratedJsonAdapter(RemoteCampaignResponse)"

    /**
     * A key absent from the JSON leaves its variable null, and a repeated key overwrites the
     * earlier value. For example, {"yearlyPrice": 9.99, "extra": true} gives yearlyPrice 9.99,
     * skips "extra" and leaves every other field null.
     */
    override fun fromJson(reader: JsonReader): RemoteCampaignResponse {
        var startDate: LocalDateTime? = null
        var endDate: LocalDateTime? = null
        var backgroundImageUrl: String? = null
        var purchaseLink: String? = null
        var analyticsTag: String? = null
        var includeCounter: Boolean? = null
        var inAppPurchase: Boolean? = null
        var backgroundColor: String? = null
        var yearlyPrice: Double? = null
        var monthlyPrice: Double? = null
        var discountPercent: Double? = null
        var backgroundColorLight: String? = null
        var googleBillingTag: String? = null
        var androidPeriods: List<String>? = null
        // This throws if the input is not an object, for example a top-level array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startDate = nullableLocalDateTimeAdapter.fromJson(reader)

                1 -> endDate = nullableLocalDateTimeAdapter.fromJson(reader)

                2 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)

                3 -> purchaseLink = nullableStringAdapter.fromJson(reader)

                4 -> analyticsTag = nullableStringAdapter.fromJson(reader)

                5 -> includeCounter = nullableBooleanAdapter.fromJson(reader)

                6 -> inAppPurchase = nullableBooleanAdapter.fromJson(reader)

                7 -> backgroundColor = nullableStringAdapter.fromJson(reader)

                8 -> yearlyPrice = nullableDoubleAdapter.fromJson(reader)

                9 -> monthlyPrice = nullableDoubleAdapter.fromJson(reader)

                10 -> discountPercent = nullableDoubleAdapter.fromJson(reader)

                11 -> backgroundColorLight = nullableStringAdapter.fromJson(reader)

                12 -> googleBillingTag = nullableStringAdapter.fromJson(reader)

                13 -> androidPeriods = nullableListOfStringAdapter.fromJson(reader)

                -1 -> {
                    // selectName does not consume an unmatched name, so the name has to be skipped
                    // first. skipValue then discards the whole value, including any nested object
                    // or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteCampaignResponse(
            startDate = startDate,
            endDate = endDate,
            backgroundImageUrl = backgroundImageUrl,
            purchaseLink = purchaseLink,
            analyticsTag = analyticsTag,
            includeCounter = includeCounter,
            inAppPurchase = inAppPurchase,
            backgroundColor = backgroundColor,
            yearlyPrice = yearlyPrice,
            monthlyPrice = monthlyPrice,
            discountPercent = discountPercent,
            backgroundColorLight = backgroundColorLight,
            googleBillingTag = googleBillingTag,
            androidPeriods = androidPeriods
        )
    }

    /**
     * A null argument throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteCampaignResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen names are written even when a value is null. Whether a null value actually
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("startDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("backgroundImageUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.name("purchaseLink")
        nullableStringAdapter.toJson(writer, value_.purchaseLink)
        writer.name("analytics_tag")
        nullableStringAdapter.toJson(writer, value_.analyticsTag)
        writer.name("includeCounter")
        nullableBooleanAdapter.toJson(writer, value_.includeCounter)
        writer.name("inAppPurchase")
        nullableBooleanAdapter.toJson(writer, value_.inAppPurchase)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("yearlyPrice")
        nullableDoubleAdapter.toJson(writer, value_.yearlyPrice)
        writer.name("monthlyPrice")
        nullableDoubleAdapter.toJson(writer, value_.monthlyPrice)
        writer.name("discountPercent")
        nullableDoubleAdapter.toJson(writer, value_.discountPercent)
        writer.name("backgroundColorLight")
        nullableStringAdapter.toJson(writer, value_.backgroundColorLight)
        writer.name("googleBillingTag")
        nullableStringAdapter.toJson(writer, value_.googleBillingTag)
        writer.name("androidPeriods")
        nullableListOfStringAdapter.toJson(writer, value_.androidPeriods)
        writer.endObject()
    }
}
