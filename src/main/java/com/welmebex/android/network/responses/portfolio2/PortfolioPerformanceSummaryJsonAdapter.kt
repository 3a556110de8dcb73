/*
 * Converts PortfolioPerformanceSummary to and from JSON with Moshi, delegating each of the seven
 * keyed fields to an adapter resolved once in the constructor. fromJson collects values in locals
 * and uses an Int mask to track whether portfolioRecentActivity, the one field this adapter treats
 * as defaultable, was seen. If it was, the regular constructor is called. Otherwise a
 * default-filling constructor is looked up by reflection, cached in constructorRef and reused.
 * portfolioPerformanceChart has no key here and is neither read nor written.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PortfolioPerformanceSummaryJsonAdapter :
    JsonAdapter<PortfolioPerformanceSummary> {
    /**
     * Indices 0 to 6 in this list match the when branches in fromJson; portfolioPerformanceChart
     * is not listed, so a key of that name in the input is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("portfolioBestTrade",
            "portfolioGain", "portfolioMonthlyReturns", "portfolioPerformanceStatus",
            "portfolioRecentActivity", "portfolioStat", "portfolioPerformanceDetails")

    private val nullablePortfolioBestTradeAdapter:
            JsonAdapter<PortfolioPerformanceSummary.PortfolioBestTrade?>

    private val nullablePortfolioGainAdapter:
            JsonAdapter<PortfolioPerformanceSummary.PortfolioGain?>

    private val nullablePortfolioMonthlyReturnsAdapter:
            JsonAdapter<PortfolioPerformanceSummary.PortfolioMonthlyReturns?>

    private val nullableIntAdapter: JsonAdapter<Int?>

    private val nullablePortfolioRecentActivityAdapter:
            JsonAdapter<PortfolioPerformanceSummary.PortfolioRecentActivity?>

    private val nullablePortfolioStatAdapter:
            JsonAdapter<PortfolioPerformanceSummary.PortfolioStat?>

    private val nullablePortfolioPerformanceDetailsAdapter:
            JsonAdapter<PortfolioPerformanceSummary.PortfolioPerformanceDetails?>

    /**
     * Every delegate adapter is fetched here, once per adapter instance, so a missing adapter
     * fails at construction rather than during parsing.
     */
    public constructor(moshi: Moshi) : super() {
        nullablePortfolioBestTradeAdapter =
                moshi.adapter(PortfolioPerformanceSummary.PortfolioBestTrade::class.java,
        emptySet(), "portfolioBestTrade")
        nullablePortfolioGainAdapter =
                moshi.adapter(PortfolioPerformanceSummary.PortfolioGain::class.java, emptySet(),
                "portfolioGain")
        nullablePortfolioMonthlyReturnsAdapter =
                moshi.adapter(PortfolioPerformanceSummary.PortfolioMonthlyReturns::class.java,
        emptySet(), "portfolioMonthlyReturns")
        // Uses the boxed Integer class so the adapter's type matches the nullable Int? property.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(),
                "portfolioPerformanceStatus")
        nullablePortfolioRecentActivityAdapter =
                moshi.adapter(PortfolioPerformanceSummary.PortfolioRecentActivity::class.java,
        emptySet(), "portfolioRecentActivity")
        nullablePortfolioStatAdapter =
                moshi.adapter(PortfolioPerformanceSummary.PortfolioStat::class.java, emptySet(),
                "portfolioStat")
        nullablePortfolioPerformanceDetailsAdapter =
                moshi.adapter(PortfolioPerformanceSummary.PortfolioPerformanceDetails::class.java,
        emptySet(), "portfolioPerformanceDetails")
    }

    @Volatile
    private var constructorRef: Constructor<PortfolioPerformanceSummary>? = null

    override fun fromJson(reader: JsonReader): PortfolioPerformanceSummary {
        var portfolioBestTrade: PortfolioPerformanceSummary.PortfolioBestTrade? = null
        var portfolioGain: PortfolioPerformanceSummary.PortfolioGain? = null
        var portfolioMonthlyReturns: PortfolioPerformanceSummary.PortfolioMonthlyReturns? = null
        // No branch assigns this, so it always reaches the reflective constructor as null, and its
        // mask bit stays set so the class default applies instead.
        var portfolioPerformanceChart: PortfolioPerformanceSummary.PortfolioPerformanceChart?
                = null
        var portfolioPerformanceStatus: Int? = null
        var portfolioRecentActivity:
                PortfolioPerformanceSummary.PortfolioRecentActivity? = null
        var portfolioStat: PortfolioPerformanceSummary.PortfolioStat? = null
        var portfolioPerformanceDetails:
                PortfolioPerformanceSummary.PortfolioPerformanceDetails? = null
        // Starts with every bit set, meaning "use the default" for every parameter; bit n stands
        // for constructor parameter n, so bit 5 (0x20) is portfolioRecentActivity in the declared
        // order below.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> portfolioBestTrade =
                        nullablePortfolioBestTradeAdapter.fromJson(reader)
                1 -> portfolioGain = nullablePortfolioGainAdapter.fromJson(reader)
                2 -> portfolioMonthlyReturns =
                        nullablePortfolioMonthlyReturnsAdapter.fromJson(reader)
                3 -> portfolioPerformanceStatus = nullableIntAdapter.fromJson(reader)
                // Presence, not value, clears the bit, so an explicit JSON null here overrides the
                // class default with null.
                4 -> {
                    portfolioRecentActivity =
                            nullablePortfolioRecentActivityAdapter.fromJson(reader)
                    // Clear the default bit: portfolioRecentActivity was present.
                    mask = mask and 0x20.inv()
                }
                5 -> portfolioStat = nullablePortfolioStatAdapter.fromJson(reader)
                6 -> portfolioPerformanceDetails =
                        nullablePortfolioPerformanceDetailsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, with portfolioRecentActivity present, -1 and not 0x20 gives 0xffffffdf and
        // the plain constructor is used. With it missing, the mask stays -1 and the else branch
        // lets the class default fill that parameter.
        if (mask == 0xffffffdf.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PortfolioPerformanceSummary(
                    portfolioBestTrade = portfolioBestTrade,
                    portfolioGain = portfolioGain,
                    portfolioMonthlyReturns = portfolioMonthlyReturns,
                    portfolioPerformanceStatus = portfolioPerformanceStatus,
                    portfolioRecentActivity = portfolioRecentActivity,
                    portfolioStat = portfolioStat,
                    portfolioPerformanceDetails = portfolioPerformanceDetails
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameter types mirror the eight properties in order, then the Int mask and the
                // marker type; any mismatch throws NoSuchMethodException at the first parse that
                // needs defaults.
                localConstructor = PortfolioPerformanceSummary::class.java.getDeclaredConstructor(
                        PortfolioPerformanceSummary.PortfolioBestTrade::class.java,
                        PortfolioPerformanceSummary.PortfolioGain::class.java,
                        PortfolioPerformanceSummary.PortfolioMonthlyReturns::class.java,
                        PortfolioPerformanceSummary.PortfolioPerformanceChart::class.java,
                        Int::class.javaObjectType,
                        PortfolioPerformanceSummary.PortfolioRecentActivity::class.java,
                        PortfolioPerformanceSummary.PortfolioStat::class.java,
                        PortfolioPerformanceSummary.PortfolioPerformanceDetails::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Arguments line up with the lookup above; the trailing null fills the marker
            // parameter, and the mask tells the constructor which parameters to replace with their
            // defaults.
            return localConstructor!!.newInstance(
                    portfolioBestTrade,
                    portfolioGain,
                    portfolioMonthlyReturns,
                    portfolioPerformanceChart,
                    portfolioPerformanceStatus,
                    portfolioRecentActivity,
                    portfolioStat,
                    portfolioPerformanceDetails,
                    mask,
                    null
            )
        }
    }

    /**
     * Writes seven names in options order, with portfolioPerformanceChart never written; null
     * values are emitted or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioBestTrade")
        nullablePortfolioBestTradeAdapter.toJson(writer, value_.portfolioBestTrade)
        writer.name("portfolioGain")
        nullablePortfolioGainAdapter.toJson(writer, value_.portfolioGain)
        writer.name("portfolioMonthlyReturns")
        nullablePortfolioMonthlyReturnsAdapter.toJson(writer, value_.portfolioMonthlyReturns)
        writer.name("portfolioPerformanceStatus")
        nullableIntAdapter.toJson(writer, value_.portfolioPerformanceStatus)
        writer.name("portfolioRecentActivity")
        nullablePortfolioRecentActivityAdapter.toJson(writer, value_.portfolioRecentActivity)
        writer.name("portfolioStat")
        nullablePortfolioStatAdapter.toJson(writer, value_.portfolioStat)
        writer.name("portfolioPerformanceDetails")
        nullablePortfolioPerformanceDetailsAdapter.toJson(writer, value_.portfolioPerformanceDetails)
        writer.endObject()
    }

    /**
     * Capacity 49 equals 21 characters of prefix, 27 of class name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("PortfolioPerformanceSummary").append(')')
        }
}
