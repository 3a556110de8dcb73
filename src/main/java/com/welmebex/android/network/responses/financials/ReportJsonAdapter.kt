/*
 * Converts a Report to and from a JSON object with six keys, one per Report property. Each value
 * is delegated to an adapter that Moshi resolves when this adapter is constructed, so a missing
 * adapter fails at construction rather than at parse time. fromJson maps each key to an index
 * through options and stores the value in a matching local. It builds the Report only after
 * endObject. toJson writes the six keys in the same order as options.
 */
package com.welmebex.android.network.responses.financials

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.FinancialPeriod
import java.time.LocalDateTime

class ReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Report>() {
    /**
     * Index positions 0 to 5 here are what the when branches in fromJson test, so reordering or
     * inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("balanceSheet", "cashFlow",
        "fiscalPeriodEndDate", "incomeStatement", "period", "stockFinancialId")

    private val nullableBalanceSheetAdapter: JsonAdapter<BalanceSheet?> =
        moshi.adapter(BalanceSheet::class.java, emptySet(), "balanceSheet")

    private val nullableCashFlowAdapter: JsonAdapter<CashFlow?> =
        moshi.adapter(CashFlow::class.java, emptySet(), "cashFlow")

    /**
     * Moshi has no built-in java.time adapter, so this lookup only succeeds if the Moshi instance
     * was given one for LocalDateTime; otherwise moshi.adapter throws here.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "fiscalPeriodEndDate")

    private val nullableIncomeStatementAdapter: JsonAdapter<IncomeStatement?> =
        moshi.adapter(IncomeStatement::class.java, emptySet(), "incomeStatement")

    private val nullableFinancialPeriodAdapter: JsonAdapter<FinancialPeriod?> =
        moshi.adapter(FinancialPeriod::class.java, emptySet(), "period")

    /**
     * The boxed Long type lets stockFinancialId hold null, which a primitive long cannot.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "stockFinancialId")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Report" + ")"

    override fun fromJson(reader: JsonReader): Report {
        // Every local starts null, so keys missing from the object leave the matching Report
        // property null; a repeated key keeps its last value.
        var balanceSheet: BalanceSheet? = null
        var cashFlow: CashFlow? = null
        var fiscalPeriodEndDate: LocalDateTime? = null
        var incomeStatement: IncomeStatement? = null
        var period: FinancialPeriod? = null
        var stockFinancialId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"period":…,"foo":2} yields index 4 for period and -1 for foo.
            when (reader.selectName(options)) {
                0 -> balanceSheet = nullableBalanceSheetAdapter.fromJson(reader)
                1 -> cashFlow = nullableCashFlowAdapter.fromJson(reader)
                2 -> fiscalPeriodEndDate = nullableLocalDateTimeAdapter.fromJson(reader)
                3 -> incomeStatement = nullableIncomeStatementAdapter.fromJson(reader)
                4 -> period = nullableFinancialPeriodAdapter.fromJson(reader)
                5 -> stockFinancialId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its entire value are skipped, so unknown keys, even with
                    // nested objects, do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is left positioned after this
        // object, as the list adapter in FinancialsResponseJsonAdapter needs for the next element.
        reader.endObject()
        return Report(
                balanceSheet = balanceSheet,
                cashFlow = cashFlow,
                fiscalPeriodEndDate = fiscalPeriodEndDate,
                incomeStatement = incomeStatement,
                period = period,
                stockFinancialId = stockFinancialId
        )
    }

    override fun toJson(writer: JsonWriter, value_: Report?) {
        // Null input is rejected; wrap this adapter with nullSafe() to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six names are written every time, even when a property is null; the nested adapter
        // decides what is written for that null.
        writer.name("balanceSheet")
        nullableBalanceSheetAdapter.toJson(writer, value_.balanceSheet)
        writer.name("cashFlow")
        nullableCashFlowAdapter.toJson(writer, value_.cashFlow)
        writer.name("fiscalPeriodEndDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.fiscalPeriodEndDate)
        writer.name("incomeStatement")
        nullableIncomeStatementAdapter.toJson(writer, value_.incomeStatement)
        writer.name("period")
        nullableFinancialPeriodAdapter.toJson(writer, value_.period)
        writer.name("stockFinancialId")
        nullableLongAdapter.toJson(writer, value_.stockFinancialId)
        writer.endObject()
    }
}
