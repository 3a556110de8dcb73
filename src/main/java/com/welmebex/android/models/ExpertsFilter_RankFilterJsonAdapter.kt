/*
 * Converts a RankFilter to and from a JSON object with five keys, one per star level, each holding
 * a MutableLiveData<Boolean>. Both directions share one adapter that Moshi supplies for that type,
 * so the JSON shape of each value is whatever that adapter produces. fromJson gathers each key
 * into a local and builds the object only after the whole JSON object is read. toJson writes all
 * five keys in a fixed order.
 */
package com.welmebex.android.models

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ExpertsFilter_RankFilterJsonAdapter(moshi: Moshi) :
    JsonAdapter<ExpertsFilter.RankFilter>() {

    /**
     * selectName returns the position in this list, so 0 is oneStar through 4 is fiveStar,
     * matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("oneStar", "twoStar", "threeStar", "fourStar", "fiveStar")

    /**
     * Looked up once and reused for all five fields; javaObjectType gives the boxed Boolean,
     * because a type argument cannot be primitive.
     */
    private val liveDataAdapter: JsonAdapter<MutableLiveData<Boolean>> =
        moshi.adapter(
            Types.newParameterizedType(MutableLiveData::class.java, Boolean::class.javaObjectType),
            emptySet(),
            "oneStar"
        )


    override fun fromJson(reader: JsonReader): ExpertsFilter.RankFilter {
        // Each local stays null until its key is read, which tells a missing key apart from one
        // that is present.
        var oneStarVarL: MutableLiveData<Boolean>? = null
        var twoStarVarL: MutableLiveData<Boolean>? = null
        var threeStarVarL: MutableLiveData<Boolean>? = null
        var fourStarVarL: MutableLiveData<Boolean>? = null
        var fiveStarVarL: MutableLiveData<Boolean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a known key fails here at once instead of counting as absent.
                0 -> oneStarVarL = liveDataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "oneStar",
                    "oneStar",
                    reader
                )
                1 -> twoStarVarL = liveDataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "twoStar",
                    "twoStar",
                    reader
                )
                2 -> threeStarVarL = liveDataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "threeStar",
                    "threeStar",
                    reader
                )
                3 -> fourStarVarL = liveDataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "fourStar",
                    "fourStar",
                    reader
                )
                4 -> fiveStarVarL = liveDataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "fiveStar",
                    "fiveStar",
                    reader
                )
            }
        }
        reader.endObject()
        // Any key never seen throws after endObject. For example, JSON holding only oneStar passes
        // oneStar and then fails on twoStar.
        return ExpertsFilter.RankFilter(
            oneStar = oneStarVarL ?: throw missingProperty("oneStar", "oneStar", reader),
            twoStar = twoStarVarL ?: throw missingProperty("twoStar", "twoStar", reader),
            threeStar = threeStarVarL
                ?: throw missingProperty("threeStar", "threeStar", reader),
            fourStar = fourStarVarL ?: throw missingProperty("fourStar", "fourStar", reader),
            fiveStar = fiveStarVarL
                ?: throw missingProperty("fiveStar", "fiveStar", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpertsFilter.RankFilter?) {
        if (value_ == null) {
            // A null filter is refused; wrap the adapter with nullSafe to write nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oneStar")
        liveDataAdapter.toJson(writer, value_.oneStar)
        writer.name("twoStar")
        liveDataAdapter.toJson(writer, value_.twoStar)
        writer.name("threeStar")
        liveDataAdapter.toJson(writer, value_.threeStar)
        writer.name("fourStar")
        liveDataAdapter.toJson(writer, value_.fourStar)
        writer.name("fiveStar")
        liveDataAdapter.toJson(writer, value_.fiveStar)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ExpertsFilter.RankFilter)"
}
