/*
 * Converts the nine-field AssetsWarningResponse.FieldsDict to and from a JSON object with Moshi,
 * treating every field as an optional string. fromJson matches names against the options list,
 * reads each value through one shared string adapter, and clears a bit in a mask for each
 * defaulted field it meets. When every defaulted field was present it calls the plain constructor.
 * Otherwise it calls Kotlin's synthetic defaults constructor, which it finds by reflection once
 * and caches in constructorRef. toJson writes all nine names back in the same order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssetsWarningResponse_FieldsDictJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssetsWarningResponse.FieldsDict>() {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson; a rename or reorder needs both changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "companyName", "expertFirm", "expertName", "expertType", "rating", "ratingId", "stars",
        "ticker", "percentage"
    )

    /**
     * One adapter serves every field, since all nine are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "companyName"
    )

    @Volatile
    private var constructorRef: Constructor<AssetsWarningResponse.FieldsDict>? =
        null

    override fun fromJson(reader: JsonReader): AssetsWarningResponse.FieldsDict {
        var companyName: String? = null
        var expertFirm: String? = null
        var expertName: String? = null
        var expertType: String? = null
        var rating: String? = null
        var ratingId: String? = null
        var stars: String? = null
        var ticker: String? = null
        var percentage: String? = null
        // Each bit that stays set marks a parameter left to its default value
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // companyName has no mask bit, so bit 0 stays set. Its absence just leaves null
                // and never forces the defaults constructor.
                0 -> companyName = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A key present with a JSON null still clears its bit, so null is passed
                    // rather than the default value.
                    expertFirm = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    expertName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    expertType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    rating = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    ratingId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    stars = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    percentage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe01 has only bits 1 to 8 cleared, meaning all eight defaulted fields were seen.
        // For example, if only "ticker" is missing, bit 7 stays set, the mask is 0xffffff81, and
        // the else branch runs.
        if (mask == 0xfffffe01.toInt()) {
            return AssetsWarningResponse.FieldsDict(
                companyName,
                expertFirm,
                expertName,
                expertType,
                rating,
                ratingId,
                stars,
                ticker,
                percentage
            )
        } else {
            // Some defaulted parameters are missing, so use the synthetic defaults constructor
            val localConstructor: Constructor<AssetsWarningResponse.FieldsDict> =
                this.constructorRef ?: AssetsWarningResponse.FieldsDict::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                companyName,
                expertFirm,
                expertName,
                expertType,
                rating,
                ratingId,
                stars,
                ticker,
                percentage,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AssetsWarningResponse.FieldsDict?) {
        // Null objects are rejected here; callers wanting null output must wrap the adapter with
        // nullSafe().
        if (null == value_) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // Every name is written even when its value is null. Whether a null pair appears in
            // the output depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("companyName")
            nullableStringAdapter.toJson(writer, value_.companyName)
            writer.name("expertFirm")
            nullableStringAdapter.toJson(writer, value_.expertFirm)
            writer.name("expertName")
            nullableStringAdapter.toJson(writer, value_.expertName)
            writer.name("expertType")
            nullableStringAdapter.toJson(writer, value_.expertType)
            writer.name("rating")
            nullableStringAdapter.toJson(writer, value_.rating)
            writer.name("ratingId")
            nullableStringAdapter.toJson(writer, value_.ratingId)
            writer.name("stars")
            nullableStringAdapter.toJson(writer, value_.stars)
            writer.name("ticker")
            nullableStringAdapter.toJson(writer, value_.ticker)
            writer.name("percentage")
            nullableStringAdapter.toJson(writer, value_.percentage)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AssetsWarningResponse.FieldsDict)"
    }
}
