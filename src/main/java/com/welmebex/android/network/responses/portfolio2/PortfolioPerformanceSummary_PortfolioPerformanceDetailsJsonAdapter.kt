/*
 * Converts the PortfolioPerformanceDetails JSON object to and from its Kotlin class with Moshi.
 * The constructor resolves one delegate adapter per value type, and fromJson and toJson reuse
 * those adapters on every call. fromJson matches each key by its position in the options table, so
 * the table, the when branches and the constructor arguments must list the seven keys in the same
 * order. toJson writes the keys in that order too.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.PortfolioRisk
import com.welmebex.android.network.adapters.SimpleDate
import java.time.LocalDate

class PortfolioPerformanceSummary_PortfolioPerformanceDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioPerformanceSummary.PortfolioPerformanceDetails>() {
    /**
     * Prepared key table: selectName returns a key's index in it, 0 for activeSince up to 6 for
     * totalBeta, or -1 for a key not in it.
     */
    private val options: JsonReader.Options

    /**
     * This adapter is looked up with the SimpleDate qualifier, so activeSince goes through
     * whatever LocalDate adapter Moshi has registered for that qualifier, not an unqualified one.
     */
    private val nullableLocalDateAtSimpleDateAdapter: JsonAdapter<LocalDate?>

    /**
     * Shared by estimatedDividendYield, estimatedDividendAmount and totalBeta, though it is
     * requested under the first name only.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?>

    private val nullableIntAdapter: JsonAdapter<Int?>

    private val nullablePortfolioRiskAdapter: JsonAdapter<PortfolioRisk?>

    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val options = JsonReader.Options.of(
            "activeSince", "estimatedDividendYield",
            "estimatedDividendAmount", "numberOfTrades", "riskProfile", "riskProfileString",
            "totalBeta"
        )
        this.options = options
        val localDateAtSimpleDateAdapter = SimpleDate()
        val emptySet = emptySet<Annotation>()
        val nullableLocalDateAtSimpleDateAdapter =
            moshi.adapter<LocalDate?>(LocalDate::class.java, setOf(localDateAtSimpleDateAdapter), "activeSince")
        this.nullableLocalDateAtSimpleDateAdapter = nullableLocalDateAtSimpleDateAdapter
        val nullableDoubleAdapter =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet, "estimatedDividendYield")
        this.nullableDoubleAdapter = nullableDoubleAdapter
        val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet, "numberOfTrades")
        this.nullableIntAdapter = nullableIntAdapter
        val nullablePortfolioRiskAdapter =
            moshi.adapter<PortfolioRisk?>(PortfolioRisk::class.java, emptySet, "riskProfile")
        this.nullablePortfolioRiskAdapter = nullablePortfolioRiskAdapter
        val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet, "riskProfileString")
        this.nullableStringAdapter = nullableStringAdapter
    }

    /**
     * Every property starts at null. A key that is absent, or present with a JSON null, leaves its
     * property null, and an empty object yields details with all seven properties null. If a key
     * repeats, the later value wins because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): PortfolioPerformanceSummary.PortfolioPerformanceDetails {
        var activeSince: LocalDate? = null
        var estimatedDividendYield: Double? = null
        var estimatedDividendAmount: Double? = null
        var numberOfTrades: Int? = null
        var riskProfile: PortfolioRisk? = null
        var riskProfileString: String? = null
        var totalBeta: Double? = null
        reader.beginObject()
        while (true) {
            // The loop ends only here, once the last name/value pair has been read. endObject must
            // run before returning so the caller's reader sits just past this object.
            if (!reader.hasNext()) {
                reader.endObject()
                return PortfolioPerformanceSummary.PortfolioPerformanceDetails(
                    activeSince = activeSince, estimatedDividendYield = estimatedDividendYield,
                    estimatedDividendAmount = estimatedDividendAmount, numberOfTrades = numberOfTrades,
                    riskProfile = riskProfile, riskProfileString = riskProfileString, totalBeta = totalBeta
                )
            }
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> activeSince = nullableLocalDateAtSimpleDateAdapter.fromJson(reader)
                1 -> estimatedDividendYield = nullableDoubleAdapter.fromJson(reader)
                2 -> estimatedDividendAmount = nullableDoubleAdapter.fromJson(reader)
                3 -> numberOfTrades = nullableIntAdapter.fromJson(reader)
                4 -> riskProfile = nullablePortfolioRiskAdapter.fromJson(reader)
                5 -> riskProfileString = nullableStringAdapter.fromJson(reader)
                6 -> totalBeta = nullableDoubleAdapter.fromJson(reader)
            }
        }
    }

    /**
     * A null value throws instead of being written as JSON null. Callers that need null output
     * wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PortfolioPerformanceSummary.PortfolioPerformanceDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether or not its value is null. The writer's serializeNulls
        // setting decides whether a null property appears as null or is dropped.
        writer.beginObject()
        writer.name("activeSince")
        nullableLocalDateAtSimpleDateAdapter.toJson(writer, value_.activeSince)
        writer.name("estimatedDividendYield")
        nullableDoubleAdapter.toJson(writer, value_.estimatedDividendYield)
        writer.name("estimatedDividendAmount")
        nullableDoubleAdapter.toJson(writer, value_.estimatedDividendAmount)
        writer.name("numberOfTrades")
        nullableIntAdapter.toJson(writer, value_.numberOfTrades)
        writer.name("riskProfile")
        nullablePortfolioRiskAdapter.toJson(writer, value_.riskProfile)
        writer.name("riskProfileString")
        nullableStringAdapter.toJson(writer, value_.riskProfileString)
        writer.name("totalBeta")
        nullableDoubleAdapter.toJson(writer, value_.totalBeta)
        writer.endObject()
    }

    override fun toString(): String {
        // The builder capacity, 77, is exactly the length of the fixed label.
        return buildString(77) { append("GeneratedJsonAdapter(PortfolioPerformanceSummary.PortfolioPerformanceDetails)") }
    }
}
