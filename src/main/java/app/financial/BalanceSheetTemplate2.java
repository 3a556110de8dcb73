package app.financial;

import com.welmebex.android.models.FinancialDataType;
import com.welmebex.android.models.FinancialTemplateModel;

import kotlin.collections.p0_2;

/**
 * Fixes the data type to BalanceSheet and passes p0_2.a as the first argument.
 */
public final class BalanceSheetTemplate2 extends FinancialTemplateModel {

    public BalanceSheetTemplate2() {
        super(p0_2.a, FinancialDataType.BalanceSheet);
    }
}
