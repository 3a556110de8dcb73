/*
 * Converts between JSON objects and CashFlow values with Moshi's streaming reader and writer, one
 * field at a time. Reading looks up each key in a fixed name table. The key's position in that
 * table picks a nullable local variable, which is filled through either a shared Double? adapter
 * or a shared Long? adapter. Keys not in the table are skipped, and the collected locals become
 * one CashFlow. Writing emits the same keys in the same order through the same two adapters. The
 * adapters are looked up once when the object is built, and each call keeps its values in locals.
 */
package com.welmebex.android.network.responses.financials

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The moshi instance is only used while the two adapter fields are initialised and is not stored,
 * so adapters added to that Moshi later have no effect on this object.
 */
class CashFlowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashFlow>() {
    /**
     * selectName returns the position of a key in this table, and each position is tied to one
     * branch of the when in fromJson. Reordering, inserting or removing a name therefore shifts
     * every later branch onto the wrong variable unless the branches are renumbered to match. The
     * table holds 49 names, indices 0 to 48. Matching is exact and case-sensitive: the first four
     * keys start with a capital letter while the rest do not. toJson writes these same spellings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("OtherCashAdjustmentOutsideChangeinCash", "FreeCashFlow", "CapitalExpenditureReported", "NetInvestmentPropertiesPurchaseAndSale", "beginningCashPosition", "cashDividendsPaid", "cashFlowFromContinuingFinancingActivities", "cashFlowFromContinuingInvestingActivities", "cashFlowFromContinuingOperatingActivities", "cashFlowFromDiscontinuedOperation", "cashFromDiscontinuedFinancingActivities", "cashFromDiscontinuedInvestingActivities", "cashFromDiscontinuedOperatingActivities", "changeInFederalFundsAndSecuritiesSoldForRepurchase", "changeInWorkingCapital", "changesInCash", "deferredTax", "depreciationAmortizationDepletion", "depreciationAndAmortization", "domesticSales", "effectOfExchangeRateChanges", "endCashPosition", "financingCashFlow", "foreignSales", "incomeTaxPaidSupplementalData", "increaseDecreaseInDeposit", "interestPaidSupplementalData", "investingCashFlow", "issuanceOfCapitalStock", "issuanceOfDebt", "netBusinessPurchaseAndSale", "netCommonStockIssuance", "netIncomeFromContinuingOperations", "netIntangiblesPurchaseAndSale", "netInvestmentPurchaseAndSale", "netIssuancePaymentsOfDebt", "netOtherFinancingCharges", "netOtherInvestingChanges", "netPPEPurchaseAndSale", "netPreferredStockIssuance", "netProceedsPaymentForLoan", "operatingCashFlow", "operatingGainsLosses", "otherCashAdjustmentInsideChangeinCash", "otherNonCashItems", "proceedsFromStockOptionExercised", "proceedsPaymentFederalFundsSoldAndSecuritiesPurchasedUnderAgreementToResell", "proceedsPaymentInInterestBearingDepositsInBank", "repaymentOfDebt")

    /**
     * Double::class.javaObjectType asks for the boxed Double type, whose Moshi adapter reads a
     * JSON null as null instead of failing. The last argument only labels errors raised while
     * finding the adapter. The instance is shared by every Double? property, so its field-name
     * label does not identify which property is being read.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "otherCashAdjustmentOutsideChangeinCash")

    /**
     * This adapter is also for the boxed type and also shared, here by every Long? property. It
     * reads with nextLong, which accepts whole numbers and numeric strings but raises
     * JsonDataException for a value such as 12.5 or one outside the Long range.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "freeCashFlow")

    /**
     * Expects the reader to be positioned at an object and returns a CashFlow whose properties are
     * null wherever the key was absent, had a JSON null value, or was misspelled. No key is
     * required, so an empty object {} yields a CashFlow with all 49 properties null.
     */
    override fun fromJson(reader: JsonReader): CashFlow {
        // Every local starts as null, and that is the final value for any key the input never
        // mentions.
        var otherCashAdjustmentOutsideChangeinCash: Double? = null
        var freeCashFlow: Long? = null
        var capitalExpenditureReported: Long? = null
        var netInvestmentPropertiesPurchaseAndSale: Long? = null
        var beginningCashPosition: Double? = null
        var cashDividendsPaid: Long? = null
        var cashFlowFromContinuingFinancingActivities: Long? = null
        var cashFlowFromContinuingInvestingActivities: Double? = null
        var cashFlowFromContinuingOperatingActivities: Long? = null
        var cashFlowFromDiscontinuedOperation: Long? = null
        var cashFromDiscontinuedFinancingActivities: Long? = null
        var cashFromDiscontinuedInvestingActivities: Long? = null
        var cashFromDiscontinuedOperatingActivities: Long? = null
        var changeInFederalFundsAndSecuritiesSoldForRepurchase: Long? = null
        var changeInWorkingCapital: Long? = null
        var changesInCash: Long? = null
        var deferredTax: Long? = null
        var depreciationAmortizationDepletion: Long? = null
        var depreciationAndAmortization: Long? = null
        var domesticSales: Long? = null
        var effectOfExchangeRateChanges: Double? = null
        var endCashPosition: Double? = null
        var financingCashFlow: Long? = null
        var foreignSales: Long? = null
        var incomeTaxPaidSupplementalData: Long? = null
        var increaseDecreaseInDeposit: Long? = null
        var interestPaidSupplementalData: Long? = null
        var investingCashFlow: Double? = null
        var issuanceOfCapitalStock: Double? = null
        var issuanceOfDebt: Long? = null
        var netBusinessPurchaseAndSale: Double? = null
        var netCommonStockIssuance: Double? = null
        var netIncomeFromContinuingOperations: Long? = null
        var netIntangiblesPurchaseAndSale: Double? = null
        var netInvestmentPurchaseAndSale: Double? = null
        var netIssuancePaymentsOfDebt: Double? = null
        var netOtherFinancingCharges: Double? = null
        var netOtherInvestingChanges: Double? = null
        var netPPEPurchaseAndSale: Long? = null
        var netPreferredStockIssuance: Long? = null
        var netProceedsPaymentForLoan: Long? = null
        var operatingCashFlow: Long? = null
        var operatingGainsLosses: Long? = null
        var otherCashAdjustmentInsideChangeinCash: Long? = null
        var otherNonCashItems: Double? = null
        var proceedsFromStockOptionExercised: Double? = null
        var proceedsPaymentFederalFundsSoldAndSecuritiesPurchasedUnderAgreementToResell: Long? =
            null
        var proceedsPaymentInInterestBearingDepositsInBank: Long? = null
        var repaymentOfDebt: Double? = null

        // Throws if the next token is not an object. This includes a top-level JSON null, which
        // this method never turns into a null result.
        reader.beginObject()
        // Runs once per name/value pair. If a key appears twice, the later value overwrites the
        // earlier one: {"deferredTax":1,"deferredTax":2} gives deferredTax = 2.
        while (reader.hasNext()) {
            // For {"FreeCashFlow": 1200, "foo": [1]}, the first key matches position 1 and its
            // value goes into freeCashFlow. The second key returns -1, so its whole array is
            // skipped.
            when (reader.selectName(options)) {
                0 -> otherCashAdjustmentOutsideChangeinCash =
                    nullableDoubleAdapter.fromJson(reader)

                // Only the capitalised key matches here. Input {"freeCashFlow": 5} returns -1 and
                // leaves freeCashFlow null.
                1 -> freeCashFlow = nullableLongAdapter.fromJson(reader)
                2 -> capitalExpenditureReported = nullableLongAdapter.fromJson(reader)
                3 -> netInvestmentPropertiesPurchaseAndSale =
                    nullableLongAdapter.fromJson(reader)

                4 -> beginningCashPosition = nullableDoubleAdapter.fromJson(reader)
                5 -> cashDividendsPaid = nullableLongAdapter.fromJson(reader)
                6 -> cashFlowFromContinuingFinancingActivities =
                    nullableLongAdapter.fromJson(reader)

                7 -> cashFlowFromContinuingInvestingActivities =
                    nullableDoubleAdapter.fromJson(reader)

                8 -> cashFlowFromContinuingOperatingActivities =
                    nullableLongAdapter.fromJson(reader)

                9 -> cashFlowFromDiscontinuedOperation = nullableLongAdapter.fromJson(reader)
                10 -> cashFromDiscontinuedFinancingActivities =
                    nullableLongAdapter.fromJson(reader)

                11 -> cashFromDiscontinuedInvestingActivities =
                    nullableLongAdapter.fromJson(reader)

                12 -> cashFromDiscontinuedOperatingActivities =
                    nullableLongAdapter.fromJson(reader)

                13 -> changeInFederalFundsAndSecuritiesSoldForRepurchase =
                    nullableLongAdapter.fromJson(reader)

                14 -> changeInWorkingCapital = nullableLongAdapter.fromJson(reader)
                // changesInCash is read as Long, so {"changesInCash": 3.5} fails the whole read
                // rather than truncating to 3.
                15 -> changesInCash = nullableLongAdapter.fromJson(reader)
                16 -> deferredTax = nullableLongAdapter.fromJson(reader)
                17 -> depreciationAmortizationDepletion = nullableLongAdapter.fromJson(reader)
                18 -> depreciationAndAmortization = nullableLongAdapter.fromJson(reader)
                19 -> domesticSales = nullableLongAdapter.fromJson(reader)
                20 -> effectOfExchangeRateChanges = nullableDoubleAdapter.fromJson(reader)
                // Whole numbers are accepted for Double properties: {"endCashPosition": 7} yields
                // 7.0.
                21 -> endCashPosition = nullableDoubleAdapter.fromJson(reader)
                22 -> financingCashFlow = nullableLongAdapter.fromJson(reader)
                23 -> foreignSales = nullableLongAdapter.fromJson(reader)
                24 -> incomeTaxPaidSupplementalData = nullableLongAdapter.fromJson(reader)
                25 -> increaseDecreaseInDeposit = nullableLongAdapter.fromJson(reader)
                26 -> interestPaidSupplementalData = nullableLongAdapter.fromJson(reader)
                27 -> investingCashFlow = nullableDoubleAdapter.fromJson(reader)
                28 -> issuanceOfCapitalStock = nullableDoubleAdapter.fromJson(reader)
                29 -> issuanceOfDebt = nullableLongAdapter.fromJson(reader)
                30 -> netBusinessPurchaseAndSale = nullableDoubleAdapter.fromJson(reader)
                31 -> netCommonStockIssuance = nullableDoubleAdapter.fromJson(reader)
                32 -> netIncomeFromContinuingOperations = nullableLongAdapter.fromJson(reader)
                33 -> netIntangiblesPurchaseAndSale = nullableDoubleAdapter.fromJson(reader)
                34 -> netInvestmentPurchaseAndSale = nullableDoubleAdapter.fromJson(reader)
                35 -> netIssuancePaymentsOfDebt = nullableDoubleAdapter.fromJson(reader)
                36 -> netOtherFinancingCharges = nullableDoubleAdapter.fromJson(reader)
                37 -> netOtherInvestingChanges = nullableDoubleAdapter.fromJson(reader)
                38 -> netPPEPurchaseAndSale = nullableLongAdapter.fromJson(reader)
                39 -> netPreferredStockIssuance = nullableLongAdapter.fromJson(reader)
                40 -> netProceedsPaymentForLoan = nullableLongAdapter.fromJson(reader)
                41 -> operatingCashFlow = nullableLongAdapter.fromJson(reader)
                42 -> operatingGainsLosses = nullableLongAdapter.fromJson(reader)
                43 -> otherCashAdjustmentInsideChangeinCash =
                    nullableLongAdapter.fromJson(reader)

                44 -> otherNonCashItems = nullableDoubleAdapter.fromJson(reader)
                45 -> proceedsFromStockOptionExercised =
                    nullableDoubleAdapter.fromJson(reader)

                46 -> proceedsPaymentFederalFundsSoldAndSecuritiesPurchasedUnderAgreementToResell =
                    nullableLongAdapter.fromJson(reader)

                47 -> proceedsPaymentInInterestBearingDepositsInBank =
                    nullableLongAdapter.fromJson(reader)

                48 -> repaymentOfDebt = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // When selectName returns -1 it has not consumed the name. skipName must run
                    // first, and skipValue then discards the value along with any nested objects
                    // or arrays. Without both calls, the loop would fall out of step with the
                    // stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader, for example one reading a list
        // of these objects, can continue with the next token.
        reader.endObject()
        // Named arguments bind each local to the property of the same name, so the argument order
        // does not have to follow the options table.
        return CashFlow(
            otherCashAdjustmentOutsideChangeinCash = otherCashAdjustmentOutsideChangeinCash,
            freeCashFlow = freeCashFlow,
            capitalExpenditureReported = capitalExpenditureReported,
            netInvestmentPropertiesPurchaseAndSale = netInvestmentPropertiesPurchaseAndSale,
            beginningCashPosition = beginningCashPosition,
            cashDividendsPaid = cashDividendsPaid,
            cashFlowFromContinuingFinancingActivities = cashFlowFromContinuingFinancingActivities,
            cashFlowFromContinuingInvestingActivities = cashFlowFromContinuingInvestingActivities,
            cashFlowFromContinuingOperatingActivities = cashFlowFromContinuingOperatingActivities,
            cashFlowFromDiscontinuedOperation = cashFlowFromDiscontinuedOperation,
            cashFromDiscontinuedFinancingActivities = cashFromDiscontinuedFinancingActivities,
            cashFromDiscontinuedInvestingActivities = cashFromDiscontinuedInvestingActivities,
            cashFromDiscontinuedOperatingActivities = cashFromDiscontinuedOperatingActivities,
            changeInFederalFundsAndSecuritiesSoldForRepurchase = changeInFederalFundsAndSecuritiesSoldForRepurchase,
            changeInWorkingCapital = changeInWorkingCapital,
            changesInCash = changesInCash,
            deferredTax = deferredTax,
            depreciationAmortizationDepletion = depreciationAmortizationDepletion,
            depreciationAndAmortization = depreciationAndAmortization,
            domesticSales = domesticSales,
            effectOfExchangeRateChanges = effectOfExchangeRateChanges,
            endCashPosition = endCashPosition,
            financingCashFlow = financingCashFlow,
            foreignSales = foreignSales,
            incomeTaxPaidSupplementalData = incomeTaxPaidSupplementalData,
            increaseDecreaseInDeposit = increaseDecreaseInDeposit,
            interestPaidSupplementalData = interestPaidSupplementalData,
            investingCashFlow = investingCashFlow,
            issuanceOfCapitalStock = issuanceOfCapitalStock,
            issuanceOfDebt = issuanceOfDebt,
            netBusinessPurchaseAndSale = netBusinessPurchaseAndSale,
            netCommonStockIssuance = netCommonStockIssuance,
            netIncomeFromContinuingOperations = netIncomeFromContinuingOperations,
            netIntangiblesPurchaseAndSale = netIntangiblesPurchaseAndSale,
            netInvestmentPurchaseAndSale = netInvestmentPurchaseAndSale,
            netIssuancePaymentsOfDebt = netIssuancePaymentsOfDebt,
            netOtherFinancingCharges = netOtherFinancingCharges,
            netOtherInvestingChanges = netOtherInvestingChanges,
            netPPEPurchaseAndSale = netPPEPurchaseAndSale,
            netPreferredStockIssuance = netPreferredStockIssuance,
            netProceedsPaymentForLoan = netProceedsPaymentForLoan,
            operatingCashFlow = operatingCashFlow,
            operatingGainsLosses = operatingGainsLosses,
            otherCashAdjustmentInsideChangeinCash = otherCashAdjustmentInsideChangeinCash,
            otherNonCashItems = otherNonCashItems,
            proceedsFromStockOptionExercised = proceedsFromStockOptionExercised,
            proceedsPaymentFederalFundsSoldAndSecuritiesPurchasedUnderAgreementToResell = proceedsPaymentFederalFundsSoldAndSecuritiesPurchasedUnderAgreementToResell,
            proceedsPaymentInInterestBearingDepositsInBank = proceedsPaymentInInterestBearingDepositsInBank,
            repaymentOfDebt = repaymentOfDebt
        )
    }

    /**
     * Writes one JSON object containing every key in the options table, in table order, so the
     * output can be read back by fromJson with the same spellings.
     */
    override fun toJson(writer: JsonWriter, value: CashFlow?) {
        // A null CashFlow is rejected outright. Writing a JSON null needs a wrapper that handles
        // null before this method is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The shared adapters write null properties with nullValue. When the writer's
        // serializeNulls is off, which is Moshi's default, the pending name is dropped along with
        // the null. The output then contains only the non-null properties, and fromJson turns the
        // missing keys back into null.
        writer.beginObject()
        // The capitalisation must stay identical to the options table, or a round trip leaves this
        // property null.
        writer.name("OtherCashAdjustmentOutsideChangeinCash")
        nullableDoubleAdapter.toJson(writer, value.otherCashAdjustmentOutsideChangeinCash)
        writer.name("FreeCashFlow")
        nullableLongAdapter.toJson(writer, value.freeCashFlow)
        writer.name("CapitalExpenditureReported")
        nullableLongAdapter.toJson(writer, value.capitalExpenditureReported)
        writer.name("NetInvestmentPropertiesPurchaseAndSale")
        nullableLongAdapter.toJson(writer, value.netInvestmentPropertiesPurchaseAndSale)
        writer.name("beginningCashPosition")
        nullableDoubleAdapter.toJson(writer, value.beginningCashPosition)
        writer.name("cashDividendsPaid")
        nullableLongAdapter.toJson(writer, value.cashDividendsPaid)
        writer.name("cashFlowFromContinuingFinancingActivities")
        nullableLongAdapter.toJson(writer, value.cashFlowFromContinuingFinancingActivities)
        writer.name("cashFlowFromContinuingInvestingActivities")
        nullableDoubleAdapter.toJson(writer, value.cashFlowFromContinuingInvestingActivities)
        writer.name("cashFlowFromContinuingOperatingActivities")
        nullableLongAdapter.toJson(writer, value.cashFlowFromContinuingOperatingActivities)
        writer.name("cashFlowFromDiscontinuedOperation")
        nullableLongAdapter.toJson(writer, value.cashFlowFromDiscontinuedOperation)
        writer.name("cashFromDiscontinuedFinancingActivities")
        nullableLongAdapter.toJson(writer, value.cashFromDiscontinuedFinancingActivities)
        writer.name("cashFromDiscontinuedInvestingActivities")
        nullableLongAdapter.toJson(writer, value.cashFromDiscontinuedInvestingActivities)
        writer.name("cashFromDiscontinuedOperatingActivities")
        nullableLongAdapter.toJson(writer, value.cashFromDiscontinuedOperatingActivities)
        writer.name("changeInFederalFundsAndSecuritiesSoldForRepurchase")
        nullableLongAdapter.toJson(writer, value.changeInFederalFundsAndSecuritiesSoldForRepurchase)
        writer.name("changeInWorkingCapital")
        nullableLongAdapter.toJson(writer, value.changeInWorkingCapital)
        writer.name("changesInCash")
        nullableLongAdapter.toJson(writer, value.changesInCash)
        writer.name("deferredTax")
        nullableLongAdapter.toJson(writer, value.deferredTax)
        writer.name("depreciationAmortizationDepletion")
        nullableLongAdapter.toJson(writer, value.depreciationAmortizationDepletion)
        writer.name("depreciationAndAmortization")
        nullableLongAdapter.toJson(writer, value.depreciationAndAmortization)
        writer.name("domesticSales")
        nullableLongAdapter.toJson(writer, value.domesticSales)
        writer.name("effectOfExchangeRateChanges")
        nullableDoubleAdapter.toJson(writer, value.effectOfExchangeRateChanges)
        writer.name("endCashPosition")
        nullableDoubleAdapter.toJson(writer, value.endCashPosition)
        writer.name("financingCashFlow")
        nullableLongAdapter.toJson(writer, value.financingCashFlow)
        writer.name("foreignSales")
        nullableLongAdapter.toJson(writer, value.foreignSales)
        writer.name("incomeTaxPaidSupplementalData")
        nullableLongAdapter.toJson(writer, value.incomeTaxPaidSupplementalData)
        writer.name("increaseDecreaseInDeposit")
        nullableLongAdapter.toJson(writer, value.increaseDecreaseInDeposit)
        writer.name("interestPaidSupplementalData")
        nullableLongAdapter.toJson(writer, value.interestPaidSupplementalData)
        writer.name("investingCashFlow")
        nullableDoubleAdapter.toJson(writer, value.investingCashFlow)
        writer.name("issuanceOfCapitalStock")
        nullableDoubleAdapter.toJson(writer, value.issuanceOfCapitalStock)
        writer.name("issuanceOfDebt")
        nullableLongAdapter.toJson(writer, value.issuanceOfDebt)
        writer.name("netBusinessPurchaseAndSale")
        nullableDoubleAdapter.toJson(writer, value.netBusinessPurchaseAndSale)
        writer.name("netCommonStockIssuance")
        nullableDoubleAdapter.toJson(writer, value.netCommonStockIssuance)
        writer.name("netIncomeFromContinuingOperations")
        nullableLongAdapter.toJson(writer, value.netIncomeFromContinuingOperations)
        writer.name("netIntangiblesPurchaseAndSale")
        nullableDoubleAdapter.toJson(writer, value.netIntangiblesPurchaseAndSale)
        writer.name("netInvestmentPurchaseAndSale")
        nullableDoubleAdapter.toJson(writer, value.netInvestmentPurchaseAndSale)
        writer.name("netIssuancePaymentsOfDebt")
        nullableDoubleAdapter.toJson(writer, value.netIssuancePaymentsOfDebt)
        writer.name("netOtherFinancingCharges")
        nullableDoubleAdapter.toJson(writer, value.netOtherFinancingCharges)
        writer.name("netOtherInvestingChanges")
        nullableDoubleAdapter.toJson(writer, value.netOtherInvestingChanges)
        writer.name("netPPEPurchaseAndSale")
        nullableLongAdapter.toJson(writer, value.netPPEPurchaseAndSale)
        writer.name("netPreferredStockIssuance")
        nullableLongAdapter.toJson(writer, value.netPreferredStockIssuance)
        writer.name("netProceedsPaymentForLoan")
        nullableLongAdapter.toJson(writer, value.netProceedsPaymentForLoan)
        writer.name("operatingCashFlow")
        nullableLongAdapter.toJson(writer, value.operatingCashFlow)
        writer.name("operatingGainsLosses")
        nullableLongAdapter.toJson(writer, value.operatingGainsLosses)
        writer.name("otherCashAdjustmentInsideChangeinCash")
        nullableLongAdapter.toJson(writer, value.otherCashAdjustmentInsideChangeinCash)
        writer.name("otherNonCashItems")
        nullableDoubleAdapter.toJson(writer, value.otherNonCashItems)
        writer.name("proceedsFromStockOptionExercised")
        nullableDoubleAdapter.toJson(writer, value.proceedsFromStockOptionExercised)
        writer.name("proceedsPaymentFederalFundsSoldAndSecuritiesPurchasedUnderAgreementToResell")
        nullableLongAdapter.toJson(writer, value.proceedsPaymentFederalFundsSoldAndSecuritiesPurchasedUnderAgreementToResell)
        writer.name("proceedsPaymentInInterestBearingDepositsInBank")
        nullableLongAdapter.toJson(writer, value.proceedsPaymentInInterestBearingDepositsInBank)
        writer.name("repaymentOfDebt")
        nullableDoubleAdapter.toJson(writer, value.repaymentOfDebt)
        // Closes the object so the writer can accept the next value at the enclosing level.
        writer.endObject()
    }

    /**
     * Returns a fixed label. Its 30 characters exactly match the capacity passed to buildString,
     * so the builder never grows.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(CashFlow)") }
}
