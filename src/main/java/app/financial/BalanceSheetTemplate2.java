package app.financial;

import com.welmebex.android.models.FinancialDataType;
import com.welmebex.android.models.FinancialTemplateModel;

import kotlin.collections.EmptyList;

/**
 * Fixes the data type to BalanceSheet and passes an empty item list as the first argument.
 */
public final class BalanceSheetTemplate2 extends FinancialTemplateModel {

    public BalanceSheetTemplate2() {
        super(EmptyList.INSTANCE, FinancialDataType.BalanceSheet);
    }
}
