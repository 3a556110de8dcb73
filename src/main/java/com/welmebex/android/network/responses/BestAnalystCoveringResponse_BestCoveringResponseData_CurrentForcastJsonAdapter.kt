/*
 * Converts the CurrentForcast object nested inside each best-analyst entry to and from JSON with
 * eighteen optional keys. fromJson reads entries in any order, routes each by its options index to
 * a typed local, and passes the locals to the constructor by parameter name. toJson writes the
 * eighteen keys back in options order. While reading, the keys d and rD are held in locals with
 * other names. They keep those short names in the constructor call and on output, so a round trip
 * keeps the original keys.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType
import java.lang.reflect.Constructor

class BestAnalystCoveringResponse_BestCoveringResponseData_CurrentForcastJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BestAnalystCoveringResponse.BestCoveringResponseData.CurrentForcast>() {

    @Volatile
    private var constructorRef: Constructor<BestAnalystCoveringResponse.BestCoveringResponseData.CurrentForcast>? = null

    /**
     * Eighteen names, indexed 0 to 17, each tied to one branch of the when in fromJson. For
     * example, d is 4 and rD is 11, so editing this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "actionId", "convertedPriceTarget",
        "convertedPriceTargetCurrency", "convertedPriceTargetCurrencyCode", "d",
        "date", "id", "pos", "priceTarget", "priceTargetCurrency",
        "priceTargetCurrencyCode", "rD", "ratingId", "site", "siteName",
        "time", "timestamp", "url",
    )

    /**
     * Used for actionId, id and pos; a fractional number in any of them is rejected by integer
     * parsing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "actionId")

    /**
     * Used for convertedPriceTarget and priceTarget.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "convertedPriceTarget")

    /**
     * One adapter decodes both convertedPriceTargetCurrency and priceTargetCurrency, so both keys
     * must carry values that CurrencyType's adapter accepts. The two currency code keys are read
     * separately as strings, and nothing here checks that they agree with these values.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(),
            "convertedPriceTargetCurrency")

    /**
     * Shared by ten keys: the two currency codes, d, date, rD, site, siteName, time, timestamp and
     * url. date, time and timestamp stay as strings, since no date parsing happens here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "convertedPriceTargetCurrencyCode")

    /**
     * ratingId is decoded through RatingType, not through the Int adapter used for the other id
     * keys.
     */
    private val nullableRatingTypeAdapter: JsonAdapter<RatingType?> =
        moshi.adapter(RatingType::class.java, emptySet(), "ratingId")

    /**
     * 89 = 21 for the prefix, 67 for the dotted class path and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(89) {
        append("GeneratedJsonAdapter(").append("BestAnalystCoveringResponse.BestCoveringResponseData.CurrentForcast")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): BestAnalystCoveringResponse.BestCoveringResponseData.CurrentForcast {
        var actionId: Int? = null
        var convertedPriceTarget: Double? = null
        var convertedPriceTargetCurrency: CurrencyType? = null
        var convertedPriceTargetCurrencyCode: String? = null
        // Holds the value of the JSON key d and is passed to the constructor as d.
        var description: String? = null
        var date: String? = null
        var id: Int? = null
        var pos: Int? = null
        var priceTarget: Double? = null
        var priceTargetCurrency: CurrencyType? = null
        var priceTargetCurrencyCode: String? = null
        // Holds the value of the JSON key rD and is passed to the constructor as rD.
        var reportDate: String? = null
        var ratingId: RatingType? = null
        var site: String? = null
        var siteName: String? = null
        var time: String? = null
        var timestamp: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actionId = nullableIntAdapter.fromJson(reader)
                1 -> convertedPriceTarget =
                    nullableDoubleAdapter.fromJson(reader)
                2 -> convertedPriceTargetCurrency =
                    nullableCurrencyTypeAdapter.fromJson(reader)
                3 -> convertedPriceTargetCurrencyCode =
                    nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> date = nullableStringAdapter.fromJson(reader)
                6 -> id = nullableIntAdapter.fromJson(reader)
                7 -> pos = nullableIntAdapter.fromJson(reader)
                8 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                9 -> priceTargetCurrency =
                    nullableCurrencyTypeAdapter.fromJson(reader)
                10 -> priceTargetCurrencyCode =
                    nullableStringAdapter.fromJson(reader)
                11 -> reportDate = nullableStringAdapter.fromJson(reader)
                12 -> ratingId = nullableRatingTypeAdapter.fromJson(reader)
                13 -> site = nullableStringAdapter.fromJson(reader)
                14 -> siteName = nullableStringAdapter.fromJson(reader)
                15 -> time = nullableStringAdapter.fromJson(reader)
                16 -> timestamp = nullableStringAdapter.fromJson(reader)
                17 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the loop aligned on the next key, so
                    // extra keys in the JSON do not break decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments make this call independent of the constructor's parameter order, but
        // each name must match a CurrentForcast parameter.
        return BestAnalystCoveringResponse.BestCoveringResponseData.CurrentForcast(
            actionId = actionId,
            convertedPriceTarget = convertedPriceTarget,
            convertedPriceTargetCurrency = convertedPriceTargetCurrency,
            convertedPriceTargetCurrencyCode = convertedPriceTargetCurrencyCode,
            d = description,
            date = date,
            id = id,
            pos = pos,
            priceTarget = priceTarget,
            priceTargetCurrency = priceTargetCurrency,
            priceTargetCurrencyCode = priceTargetCurrencyCode,
            rD = reportDate,
            ratingId = ratingId,
            site = site,
            siteName = siteName,
            time = time,
            timestamp = timestamp,
            url = url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BestAnalystCoveringResponse.BestCoveringResponseData.CurrentForcast?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order follows options, not the constructor, and each null property is still
        // handed to its delegate.
        writer.beginObject()
        writer.name("actionId")
        nullableIntAdapter.toJson(writer, value_.actionId)
        writer.name("convertedPriceTarget")
        nullableDoubleAdapter.toJson(writer, value_.convertedPriceTarget)
        writer.name("convertedPriceTargetCurrency")
        nullableCurrencyTypeAdapter.toJson(writer,
            value_.convertedPriceTargetCurrency)
        writer.name("convertedPriceTargetCurrencyCode")
        nullableStringAdapter.toJson(writer,
            value_.convertedPriceTargetCurrencyCode)
        // The property d is written under the same key it was read from, so decoding then encoding
        // reproduces the key.
        writer.name("d")
        nullableStringAdapter.toJson(writer, value_.d)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("pos")
        nullableIntAdapter.toJson(writer, value_.pos)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value_.priceTarget)
        writer.name("priceTargetCurrency")
        nullableCurrencyTypeAdapter.toJson(writer,
            value_.priceTargetCurrency)
        writer.name("priceTargetCurrencyCode")
        nullableStringAdapter.toJson(writer,
            value_.priceTargetCurrencyCode)
        writer.name("rD")
        nullableStringAdapter.toJson(writer, value_.rD)
        writer.name("ratingId")
        nullableRatingTypeAdapter.toJson(writer, value_.ratingId)
        writer.name("site")
        nullableStringAdapter.toJson(writer, value_.site)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value_.siteName)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
