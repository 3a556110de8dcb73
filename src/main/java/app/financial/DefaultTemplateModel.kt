package app.financial

import com.welmebex.android.models.FinancialDataType
import com.welmebex.android.models.FinancialItemTemplateModel
import com.welmebex.android.models.FinancialTemplateModel

/**
 * The financials page's template while the company's industry template is unknown (before its
 * financials arrive, or when they name none): no rows.
 */
class DefaultTemplateModel : FinancialTemplateModel(emptyList<FinancialItemTemplateModel>(), FinancialDataType.BalanceSheet)
