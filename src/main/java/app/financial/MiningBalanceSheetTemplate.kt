/*
 * Describes a mining company's balance sheet as a default tree of FinancialItemTemplateModel rows.
 * Each row pairs a string resource id with a responseFieldName key, and a grouping row also
 * carries a list of child rows. The tree and FinancialDataType.BalanceSheet go to the
 * FinancialTemplateModel constructor, so the base class gets the same values the data class
 * exposes through its overridden properties. The top level holds six rows: three groups for
 * assets, liabilities and equity, then three single rows. Nesting reaches three levels, as in
 * totalassets, then currentassets, then receivables.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Both parameters have defaults, so MiningBalanceSheetTemplate() builds the full tree, with a
 * fresh list evaluated on each call; passing financialItems replaces the tree entirely. Unlike the
 * PascalCase keys of the income statement template, every key here is written in lowercase with
 * the words run together, for example netppe or totalequitygrossminority. A row added here should
 * follow that style, since nothing in this file converts or checks keys. Every grouping row passes
 * false as its third argument. Equality, hashCode and copy come from the data class and cover both
 * properties.
 */
data class MiningBalanceSheetTemplate(
    override val dataType: FinancialDataType = FinancialDataType.BalanceSheet,
    override val financialItems: List<FinancialItemTemplateModel> = listOf(
        // Total Assets
        FinancialItemTemplateModel(
            R.string.total_assets, listOf(
                // Current Assets
                FinancialItemTemplateModel(R.string.current_assets, listOf(
                    FinancialItemTemplateModel(R.string.cash_cash_equivalents_and_short_term_investments, responseFieldName = "cashcashequivalentsandshortterminvestments"),
                    FinancialItemTemplateModel(R.string.receivables, responseFieldName = "receivables"),
                    FinancialItemTemplateModel(R.string.inventory, responseFieldName = "inventory"),
                    FinancialItemTemplateModel(R.string.prepaid_assets, responseFieldName = "prepaidassets"),
                    FinancialItemTemplateModel(R.string.restricted_cash, responseFieldName = "restrictedcash"),
                    FinancialItemTemplateModel(R.string.current_deferred_assets, responseFieldName = "currentdeferredassets"),
                    FinancialItemTemplateModel(R.string.other_current_assets, responseFieldName = "othercurrentassets"),
                ), false, responseFieldName = "currentassets"),
                // Total Non Current Assets
                FinancialItemTemplateModel(R.string.total_non_current_assets, listOf(
                    FinancialItemTemplateModel(R.string.net_ppe, responseFieldName = "netppe"),
                    FinancialItemTemplateModel(R.string.goodwill_and_other_intangible_assets, responseFieldName = "goodwillandotherintangibleassets"),
                    FinancialItemTemplateModel(R.string.investments_and_advances, responseFieldName = "investmentsandadvances"),
                    FinancialItemTemplateModel(R.string.financial_assets, responseFieldName = "financialassets"),
                    FinancialItemTemplateModel(R.string.non_current_accounts_receivable, responseFieldName = "noncurrentaccountsreceivable"),
                    FinancialItemTemplateModel(R.string.non_current_note_receivables, responseFieldName = "noncurrentnotereceivables"),
                    FinancialItemTemplateModel(R.string.non_current_deferred_assets, responseFieldName = "noncurrentdeferredassets"),
                    FinancialItemTemplateModel(R.string.non_current_prepaid_assets, responseFieldName = "noncurrentprepaidassets"),
                    FinancialItemTemplateModel(R.string.defined_pension_benefit, responseFieldName = "definedpensionbenefit"),
                    FinancialItemTemplateModel(R.string.other_non_current_assets, responseFieldName = "othernoncurrentassets"),
                ), false, responseFieldName = "totalnoncurrentassets"),
            ), false, responseFieldName = "totalassets"
        ),

        // Total Liabilities
        FinancialItemTemplateModel(
            R.string.total_liabilities, listOf(
                // Current Liabilities
                FinancialItemTemplateModel(R.string.current_liabilities, listOf(
                    FinancialItemTemplateModel(R.string.payables_and_accrued_expenses, responseFieldName = "payablesandaccruedexpenses"),
                    FinancialItemTemplateModel(R.string.current_provisions, responseFieldName = "currentprovisions"),
                    FinancialItemTemplateModel(R.string.current_debt_and_capital_lease_obligation, responseFieldName = "currentdebtandcapitalleaseobligation"),
                    FinancialItemTemplateModel(R.string.current_deferred_liabilities, responseFieldName = "currentdeferredliabilities"),
                    FinancialItemTemplateModel(R.string.other_current_liabilities, responseFieldName = "othercurrentliabilities"),
                ), false, responseFieldName = "currentliabilities"),
                // Total Non Current Liabilities
                FinancialItemTemplateModel(R.string.total_non_current_liabilities, listOf(
                    FinancialItemTemplateModel(R.string.long_term_provisions, responseFieldName = "longtermprovisions"),
                    FinancialItemTemplateModel(R.string.long_term_debt_and_capital_lease_obligation, responseFieldName = "longtermdebtandcapitalleaseobligation"),
                    FinancialItemTemplateModel(R.string.non_current_deferred_liabilities, responseFieldName = "noncurrentdeferredliabilities"),
                    FinancialItemTemplateModel(R.string.non_current_accrued_expenses, responseFieldName = "noncurrentaccruedexpenses"),
                    FinancialItemTemplateModel(R.string.employee_benefits, responseFieldName = "employeebenefits"),
                    FinancialItemTemplateModel(R.string.derivative_product_liabilities, responseFieldName = "derivativeproductliabilities"),
                    FinancialItemTemplateModel(R.string.preferred_securities_outside_stock_equity, responseFieldName = "preferredsecuritiesoutsidestockequity"),
                    FinancialItemTemplateModel(R.string.restricted_common_stock, responseFieldName = "restrictedcommonstock"),
                    FinancialItemTemplateModel(R.string.other_non_current_liabilities, responseFieldName = "othernoncurrentliabilities"),
                ), false, responseFieldName = "totalnoncurrentliabilities"),
            ), false, responseFieldName = "totalliabilities"
        ),
        FinancialItemTemplateModel(
            R.string.total_equity_gross_minority, listOf(
                // Stockholders Equity
                FinancialItemTemplateModel(R.string.stockholders_equity, listOf(
                    FinancialItemTemplateModel(R.string.capital_stock, responseFieldName = "capitalstock"),
                    FinancialItemTemplateModel(R.string.retained_earnings, responseFieldName = "retainedearnings"),
                    FinancialItemTemplateModel(R.string.additional_paid_in_capital, responseFieldName = "additionalpaidincapital"),
                    FinancialItemTemplateModel(R.string.treasury_stock, responseFieldName = "treasurystock"),
                    FinancialItemTemplateModel(R.string.gains_losses_not_affecting_retained_earnings, responseFieldName = "gainslossesnotaffectingretainedearnings"),
                    FinancialItemTemplateModel(R.string.other_equity_interest, responseFieldName = "otherequityinterest"),
                ), false, responseFieldName = "stockholdersequity"),
                FinancialItemTemplateModel(R.string.minority_interest, responseFieldName = "minorityinterest"),
            ), false, responseFieldName = "totalequitygrossminority"
        ),
        FinancialItemTemplateModel(R.string.total_capitalization, responseFieldName = "totalcapitalization"),
        FinancialItemTemplateModel(R.string.preferred_stock_equity, responseFieldName = "preferredstockequity"),
        FinancialItemTemplateModel(R.string.capital_lease_obligations, responseFieldName = "capitalleaseobligations"),
    )
) : FinancialTemplateModel(financialItems, dataType) {

    // Takes the place of the generated toString so the label reads MiningBalanceSheet instead of
    // the class name. It still prints dataType and the full nested financialItems list.
    override fun toString(): String =
        "MiningBalanceSheet(dataType=$dataType, financialItems=$financialItems)"
}
