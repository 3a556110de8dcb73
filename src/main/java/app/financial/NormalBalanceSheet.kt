/*
 * Describes a balance sheet as a fixed tree of line items, each pairing a string resource for its
 * label with a key string, and hands that tree together with the BalanceSheet data type to
 * FinancialTemplateModel. The tree holds six top-level entries in this order: three groups (total
 * assets, total liabilities, total equity gross minority) and three single items (total
 * capitalization, preferred stock equity, capital lease obligations). Assets and liabilities each
 * split into a current and a non-current group of leaves, while equity holds a stockholders equity
 * group followed by a minority interest leaf. Every key here is written in lower case with no
 * separators.
 */
package app.financial

import com.welmebex.android.R
import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * Calling NormalBalanceSheet() with no arguments builds the full default tree, and because Kotlin
 * evaluates default arguments on each call, every instance gets a freshly built list, so
 * NormalBalanceSheet().financialItems.size is 6. Both properties override members of
 * FinancialTemplateModel and are also passed to its constructor, so the subclass properties and
 * the superclass arguments start out as the same values. Leaves set responseFieldName by name,
 * while each group passes its children and then a literal false and its own key positionally. Leaf
 * counts are 7 current assets, 10 non-current assets, 5 current liabilities, 9 non-current
 * liabilities and 6 in stockholders equity. As a data class, two instances are equal when both
 * properties are equal, and copy can replace either one.
 */
internal data class NormalBalanceSheet(
   override val dataType: FinancialDataType = FinancialDataType.BalanceSheet,
   override val financialItems: List<FinancialItemTemplateModel> = listOf(
      FinancialItemTemplateModel(
         R.string.total_assets,
         childrenItems = listOf(
            FinancialItemTemplateModel(
               R.string.current_assets,
               childrenItems = listOf(
                  FinancialItemTemplateModel(R.string.cash_cash_equivalents_and_short_term_investments, responseFieldName = "cashcashequivalentsandshortterminvestments"),
                  FinancialItemTemplateModel(R.string.receivables, responseFieldName = "receivables"),
                  FinancialItemTemplateModel(R.string.inventory, responseFieldName = "inventory"),
                  FinancialItemTemplateModel(R.string.prepaid_assets, responseFieldName = "prepaidassets"),
                  FinancialItemTemplateModel(R.string.restricted_cash, responseFieldName = "restrictedcash"),
                  FinancialItemTemplateModel(R.string.current_deferred_assets, responseFieldName = "currentdeferredassets"),
                  FinancialItemTemplateModel(R.string.other_current_assets, responseFieldName = "othercurrentassets")), false, "currentassets"),
            FinancialItemTemplateModel(
               R.string.total_non_current_assets,
               childrenItems = listOf(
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
               ), false, "totalnoncurrentassets"),

         ), false, "totalassets"),

      FinancialItemTemplateModel(
         R.string.total_liabilities,
         childrenItems = listOf(
            FinancialItemTemplateModel(
               R.string.current_liabilities,
               childrenItems = listOf(
                  FinancialItemTemplateModel(R.string.payables_and_accrued_expenses, responseFieldName = "payablesandaccruedexpenses"),
                  FinancialItemTemplateModel(R.string.current_provisions, responseFieldName = "currentprovisions"),
                  FinancialItemTemplateModel(R.string.current_debt_and_capital_lease_obligation, responseFieldName = "currentdebtandcapitalleaseobligation"),
                  FinancialItemTemplateModel(R.string.current_deferred_liabilities, responseFieldName = "currentdeferredliabilities"),
                  FinancialItemTemplateModel(R.string.other_current_liabilities, responseFieldName = "othercurrentliabilities"),
               ), false, "currentliabilities"),

            FinancialItemTemplateModel(
               R.string.total_non_current_liabilities,
               childrenItems = listOf(
                  FinancialItemTemplateModel(R.string.long_term_provisions, responseFieldName = "longtermprovisions"),
                  FinancialItemTemplateModel(R.string.long_term_debt_and_capital_lease_obligation, responseFieldName = "longtermdebtandcapitalleaseobligation"),
                  FinancialItemTemplateModel(R.string.non_current_deferred_liabilities, responseFieldName = "noncurrentdeferredliabilities"),
                  FinancialItemTemplateModel(R.string.non_current_accrued_expenses, responseFieldName = "noncurrentaccruedexpenses"),
                  FinancialItemTemplateModel(R.string.employee_benefits, responseFieldName = "employeebenefits"),
                  FinancialItemTemplateModel(R.string.derivative_product_liabilities, responseFieldName = "derivativeproductliabilities"),
                  FinancialItemTemplateModel(R.string.preferred_securities_outside_stock_equity, responseFieldName = "preferredsecuritiesoutsidestockequity"),
                  FinancialItemTemplateModel(R.string.restricted_common_stock, responseFieldName = "restrictedcommonstock"),
                  FinancialItemTemplateModel(R.string.other_non_current_liabilities, responseFieldName = "othernoncurrentliabilities"),
               ), false, "totalnoncurrentliabilities"),
         ), false, "totalliabilities"),

      FinancialItemTemplateModel(
         R.string.total_equity_gross_minority,
         childrenItems = listOf(
            FinancialItemTemplateModel(
               R.string.stockholders_equity,
               childrenItems = listOf(
                  FinancialItemTemplateModel(R.string.capital_stock, responseFieldName = "capitalstock"),
                  FinancialItemTemplateModel(R.string.additional_paid_in_capital, responseFieldName = "additionalpaidincapital"),
                  FinancialItemTemplateModel(R.string.retained_earnings, responseFieldName = "retainedearnings"),
                  FinancialItemTemplateModel(R.string.treasury_stock, responseFieldName = "treasurystock"),
                  FinancialItemTemplateModel(R.string.gains_losses_not_affecting_retained_earnings, responseFieldName = "gainslossesnotaffectingretainedearnings"),
                  FinancialItemTemplateModel(R.string.other_equity_interest, responseFieldName = "otherequityinterest"),
                  ), false, "stockholdersequity"),

            FinancialItemTemplateModel(R.string.minority_interest, responseFieldName = "minorityinterest"),
            ), false, "totalequitygrossminority"),

      FinancialItemTemplateModel(R.string.total_capitalization, responseFieldName = "totalcapitalization"),
      FinancialItemTemplateModel(R.string.preferred_stock_equity, responseFieldName = "preferredstockequity"),
      FinancialItemTemplateModel(R.string.capital_lease_obligations, responseFieldName = "capitalleaseobligations"),
   )
) : FinancialTemplateModel(financialItems, dataType)
