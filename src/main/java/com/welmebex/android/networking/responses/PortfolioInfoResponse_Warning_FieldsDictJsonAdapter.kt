/*
 * Reads and writes a PortfolioInfoResponse.Warning.FieldsDict, a JSON object of nine optional
 * string fields, using one shared string adapter from Moshi. fromJson records in the bitmask mask0
 * which keys were present. It then passes the values, the mask and a null marker to a constructor
 * found by reflection and cached in a volatile field, and the mask lets that constructor apply the
 * class's own default for each absent key. toJson writes all nine keys in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PortfolioInfoResponse_Warning_FieldsDictJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioInfoResponse.Warning.FieldsDict>() {
    /**
     * selectName returns indexes 0 to 8 in this order, with percentage last at 8; any reordering
     * must be matched in the when branches and in the mask bits they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyName", "expertFirm", "expertName",
            "expertType", "rating", "ratingId", "stars", "ticker", "percentage")

    /**
     * One delegate serves all nine fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "companyName")

    /**
     * Caches the constructor looked up on first use; if two threads race, both perform the lookup
     * and store equivalent references.
     */
    @Volatile
    private var constructorRef: Constructor<PortfolioInfoResponse.Warning.FieldsDict>? = null

    override fun toString(): String {
        return StringBuilder(62).append("GeneratedJsonAdapter(").append("PortfolioInfoResponse.Warning.FieldsDict").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PortfolioInfoResponse.Warning.FieldsDict {
        var companyName: String? = null
        var expertFirm: String? = null
        var expertName: String? = null
        var expertType: String? = null
        var rating: String? = null
        var ratingId: String? = null
        var stars: String? = null
        var ticker: String? = null
        var percentage: String? = null
        // All 32 bits start set, meaning use the default, and a key found in the JSON clears its
        // bit so the read value is kept. For example, if only rating and stars arrive, bits 4 and
        // 6 are cleared and mask0 ends as 0xffffffaf.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> companyName = nullableStringAdapter.fromJson(reader)
                1 -> {
                    expertFirm = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 marks expertFirm as present. A JSON null still clears it, so
                    // an explicit null overrides the default, while a missing key does not.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    expertName = nullableStringAdapter.fromJson(reader)
                    // Each branch clears the bit equal to its option index; 0xfffffffb clears bit
                    // 2 here.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    expertType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    rating = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    ratingId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    stars = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    percentage = nullableStringAdapter.fromJson(reader)
                    // Bit 8 belongs to percentage, the ninth key, which follows the same
                    // index-equals-bit rule.
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<PortfolioInfoResponse.Warning.FieldsDict> = run {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST") // Generated code
                localConstructor = PortfolioInfoResponse.Warning.FieldsDict::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            localConstructor
        }
        // The mask travels with the values: for each set bit, the constructor ignores the null
        // that was passed and uses the declared default.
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
                mask0,
                null // DefaultConstructorMarker
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioInfoResponse.Warning.FieldsDict?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written whether it came from JSON or from a default, so a defaulted value
        // appears in the output after a round trip.
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("expertFirm")
        nullableStringAdapter.toJson(writer, value.expertFirm)
        writer.name("expertName")
        nullableStringAdapter.toJson(writer, value.expertName)
        writer.name("expertType")
        nullableStringAdapter.toJson(writer, value.expertType)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value.rating)
        writer.name("ratingId")
        nullableStringAdapter.toJson(writer, value.ratingId)
        writer.name("stars")
        nullableStringAdapter.toJson(writer, value.stars)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("percentage")
        nullableStringAdapter.toJson(writer, value.percentage)
        writer.endObject()
    }
}
