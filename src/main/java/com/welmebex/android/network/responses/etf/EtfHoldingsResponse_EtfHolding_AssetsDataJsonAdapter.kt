/*
 * Converts the EtfHolding.AssetsData type to and from a JSON object, one object per call. fromJson
 * matches each key to its position in options and reads the value through an adapter that moshi
 * supplies when this class is built. toJson writes the same ten keys back in the same order. Every
 * field is nullable and starts as null, so a missing key leaves a null and no key is required.
 * Nested objects and the CurrencyType value are handled by whatever adapters moshi returns for
 * those types.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType

internal class EtfHoldingsResponse_EtfHolding_AssetsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfHoldingsResponse.EtfHolding.AssetsData>() {
    /**
     * selectName returns the index of the matched string in this list, so this order must stay in
     * step with the numbered branches in fromJson. Inserting a name in the middle would shift
     * every later index and send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analystConcensus",
            "bloggerSentimentData", "cyraToSentimentData", "insiderSentimentData", "marketCap",
            "newsSentiment", "priceTarget", "priceTargetCurrencyId", "priceTargetUpside",
            "yearlyGain")

    /**
     * Each adapter is looked up once per instance and reused on every call. The nested types are
     * parsed by whatever moshi returns for them.
     */
    private val nullableAnalystConcensusAdapter: JsonAdapter<EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus?> =
            moshi.adapter(EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus::class.java, emptySet(), "analystConcensus")

    private val nullableBloggerSentimentDataAdapter: JsonAdapter<EtfHoldingsResponse.EtfHolding.AssetsData.BloggerSentimentData?> =
            moshi.adapter(EtfHoldingsResponse.EtfHolding.AssetsData.BloggerSentimentData::class.java, emptySet(), "bloggerSentimentData")

    private val nullableCyraToSentimentDataAdapter: JsonAdapter<EtfHoldingsResponse.EtfHolding.AssetsData.CyraToSentimentData?> =
            moshi.adapter(EtfHoldingsResponse.EtfHolding.AssetsData.CyraToSentimentData::class.java, emptySet(), "cyraToSentimentData")

    private val nullableInsiderSentimentDataAdapter: JsonAdapter<EtfHoldingsResponse.EtfHolding.AssetsData.InsiderSentimentData?> =
            moshi.adapter(EtfHoldingsResponse.EtfHolding.AssetsData.InsiderSentimentData::class.java, emptySet(), "insiderSentimentData")

    /**
     * marketCap is read as a boxed Long, so a JSON number with a fraction, or one outside the Long
     * range, fails the read rather than being rounded.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "marketCap")

    /**
     * This adapter is looked up under the name newsSentiment, yet the same instance also parses
     * priceTarget, priceTargetUpside and yearlyGain.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "newsSentiment")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
            moshi.adapter(CurrencyType::class.java, emptySet(), "priceTargetCurrencyId")

    public override fun fromJson(reader: JsonReader): EtfHoldingsResponse.EtfHolding.AssetsData {
        // All ten locals start at null, and the result keeps that null for any key the JSON lacks.
        // For example, {"marketCap":5} yields marketCap = 5 and null everywhere else.
        var analystConcensus: EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus? = null
        var bloggerSentimentData: EtfHoldingsResponse.EtfHolding.AssetsData.BloggerSentimentData? = null
        var cyraToSentimentData: EtfHoldingsResponse.EtfHolding.AssetsData.CyraToSentimentData? = null
        var insiderSentimentData: EtfHoldingsResponse.EtfHolding.AssetsData.InsiderSentimentData? = null
        var marketCap: Long? = null
        var newsSentiment: Double? = null
        var priceTarget: Double? = null
        var priceTargetCurrencyId: CurrencyType? = null
        var priceTargetUpside: Double? = null
        var yearlyGain: Double? = null
        // beginObject requires the next token to be the start of an object; an array or a scalar
        // here makes the reader throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again, and its later value overwrites the earlier one, since
            // each branch is a plain assignment.
            when (reader.selectName(options)) {
                0 -> analystConcensus = nullableAnalystConcensusAdapter.fromJson(reader)
                1 -> bloggerSentimentData = nullableBloggerSentimentDataAdapter.fromJson(reader)
                2 -> cyraToSentimentData = nullableCyraToSentimentDataAdapter.fromJson(reader)
                3 -> insiderSentimentData = nullableInsiderSentimentDataAdapter.fromJson(reader)
                4 -> marketCap = nullableLongAdapter.fromJson(reader)
                5 -> newsSentiment = nullableDoubleAdapter.fromJson(reader)
                6 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                7 -> priceTargetCurrencyId = nullableCurrencyTypeAdapter.fromJson(reader)
                8 -> priceTargetUpside = nullableDoubleAdapter.fromJson(reader)
                9 -> yearlyGain = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested arrays or objects,
                    // so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace; without it, the enclosing reader would still be
        // positioned inside this object.
        reader.endObject()
        // No presence check is made before building the object, since every constructor parameter
        // accepts null.
        return EtfHoldingsResponse.EtfHolding.AssetsData(
                analystConcensus = analystConcensus,
                bloggerSentimentData = bloggerSentimentData,
                cyraToSentimentData = cyraToSentimentData,
                insiderSentimentData = insiderSentimentData,
                marketCap = marketCap,
                newsSentiment = newsSentiment,
                priceTarget = priceTarget,
                priceTargetCurrencyId = priceTargetCurrencyId,
                priceTargetUpside = priceTargetUpside,
                yearlyGain = yearlyGain
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EtfHoldingsResponse.EtfHolding.AssetsData?) {
        // Only a null AssetsData is refused; null members inside it are still passed on to their
        // field adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and every key is written even when its
        // value is null. A writer with serializeNulls off then drops both the name and the null.
        writer.beginObject()
        writer.name("analystConcensus")
        nullableAnalystConcensusAdapter.toJson(writer, value_.analystConcensus)
        writer.name("bloggerSentimentData")
        nullableBloggerSentimentDataAdapter.toJson(writer, value_.bloggerSentimentData)
        writer.name("cyraToSentimentData")
        nullableCyraToSentimentDataAdapter.toJson(writer, value_.cyraToSentimentData)
        writer.name("insiderSentimentData")
        nullableInsiderSentimentDataAdapter.toJson(writer, value_.insiderSentimentData)
        writer.name("marketCap")
        nullableLongAdapter.toJson(writer, value_.marketCap)
        writer.name("newsSentiment")
        nullableDoubleAdapter.toJson(writer, value_.newsSentiment)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value_.priceTarget)
        writer.name("priceTargetCurrencyId")
        nullableCurrencyTypeAdapter.toJson(writer, value_.priceTargetCurrencyId)
        writer.name("priceTargetUpside")
        nullableDoubleAdapter.toJson(writer, value_.priceTargetUpside)
        writer.name("yearlyGain")
        nullableDoubleAdapter.toJson(writer, value_.yearlyGain)
        writer.endObject()
    }

    /**
     * The initial capacity 63 equals the exact length of the result: 21 characters of prefix, 41
     * of type name and one closing parenthesis.
     */
    public override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("EtfHoldingsResponse.EtfHolding.AssetsData").append(')')
    }
}
