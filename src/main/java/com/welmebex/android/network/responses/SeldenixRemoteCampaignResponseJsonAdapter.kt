/*
 * Converts SeldenixRemoteCampaignResponse to and from JSON with Moshi. Each field is handed to a
 * nullable adapter that is fetched from the Moshi instance when this adapter is constructed.
 * fromJson walks the object once, matches each name against options by index, and keeps the values
 * in local variables before building the response. toJson writes the same nine names in a fixed
 * order. iosConfig has no entry in options, so an incoming iosConfig key is skipped, and the field
 * stays at its default null and is never written.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.ProductPlan
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class SeldenixRemoteCampaignResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeldenixRemoteCampaignResponse>() {

    @Volatile
    private var constructorRef: Constructor<SeldenixRemoteCampaignResponse>? = null

    /**
     * The positions in options are the branch numbers in fromJson's when block. Reordering these
     * names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analytics_tag",
            "androidConfig", "backgroundColor", "backgroundImageUrl", "buttonText", "endDate",
            "includeCounter", "startDate", "targetPlans")

    /**
     * One String adapter is shared by all four string fields. The last argument names the property
     * in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "analyticsTag")

    private val nullableConfigAdapter: JsonAdapter<SeldenixRemoteCampaignResponse.Config?> =
            moshi.adapter(SeldenixRemoteCampaignResponse.Config::class.java, emptySet(),
            "androidConfig")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "endDate")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "includeCounter")

    /**
     * The adapter is built from the parameterized type List<ProductPlan>, so Moshi resolves the
     * element adapter for ProductPlan.
     */
    private val nullableListOfNullableProductPlanAdapter:
            JsonAdapter<List<ProductPlan?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductPlan::class.java), emptySet(), "targetPlans")

    /**
     * Every local starts as null, so a key missing from the JSON leaves that property null. If a
     * key appears twice, the later value wins because each branch just overwrites the local.
     */
    override fun fromJson(reader: JsonReader): SeldenixRemoteCampaignResponse {
        var analyticsTag: String? = null
        var androidConfig: SeldenixRemoteCampaignResponse.Config? = null
        var backgroundColor: String? = null
        var backgroundImageUrl: String? = null
        var buttonText: String? = null
        var endDate: LocalDateTime? = null
        var includeCounter: Boolean? = null
        var startDate: LocalDateTime? = null
        var targetPlans: List<ProductPlan?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 when none
            // matches.
            when (reader.selectName(options)) {
                0 -> analyticsTag = nullableStringAdapter.fromJson(reader)
                1 -> androidConfig = nullableConfigAdapter.fromJson(reader)
                2 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                3 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
                4 -> buttonText = nullableStringAdapter.fromJson(reader)
                5 -> endDate = nullableLocalDateTimeAdapter.fromJson(reader)
                6 -> includeCounter = nullableBooleanAdapter.fromJson(reader)
                7 -> startDate = nullableLocalDateTimeAdapter.fromJson(reader)
                8 -> targetPlans = nullableListOfNullableProductPlanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays. This
                    // keeps the loop aligned on the next name when an unknown or iosConfig key
                    // appears.
                    reader.skipValue()
                }
            }
        }
        // endObject expects every entry to have been consumed. hasNext turns false at the closing
        // brace, which ends the loop.
        reader.endObject()
        // iosConfig is not passed here, so the constructor's default of null applies.
        return SeldenixRemoteCampaignResponse(
            analyticsTag = analyticsTag,
            androidConfig = androidConfig,
            backgroundColor = backgroundColor,
            backgroundImageUrl = backgroundImageUrl,
            buttonText = buttonText,
            endDate = endDate,
            includeCounter = includeCounter,
            startDate = startDate,
            targetPlans = targetPlans
        )
    }

    /**
     * Only non-null responses are accepted, and a null argument stops the write before anything is
     * emitted.
     */
    override fun toJson(writer: JsonWriter, value_: SeldenixRemoteCampaignResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The names are written in the same order as options. Each value goes through the same
        // adapter used for reading, so output read back by fromJson restores every field except
        // iosConfig.
        writer.beginObject()
        writer.name("analytics_tag")
        nullableStringAdapter.toJson(writer, value_.analyticsTag)
        writer.name("androidConfig")
        nullableConfigAdapter.toJson(writer, value_.androidConfig)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("backgroundImageUrl")
        nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.name("buttonText")
        nullableStringAdapter.toJson(writer, value_.buttonText)
        writer.name("endDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("includeCounter")
        nullableBooleanAdapter.toJson(writer, value_.includeCounter)
        writer.name("startDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("targetPlans")
        nullableListOfNullableProductPlanAdapter.toJson(writer, value_.targetPlans)
        writer.endObject()
    }

    /**
     * The 50 is only a starting capacity for the builder.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("SeldenixRemoteCampaignResponse").append(')') }
}
