/*
 * Declares the base binding for a layout with two radio buttons in a radio group, and leaves
 * setting the FinancialPeriodFilter to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalSingleChoiceFilter;

public abstract class FinancialPeriodBinding extends ViewDataBinding {

    public GlobalSingleChoiceFilter.FinancialPeriodFilter mFinancialPeriodFilter;

    public FinancialPeriodBinding(Object _bindingComponent, View _root
        , RadioButton annualButton
        , RadioButton quarterlyButton
        , RadioGroup periodGroup
    ) {
        // The 1 is the number of observable local fields the base class reserves for subclass
        // registrations.
        super(_bindingComponent, _root, 1);
        this.annualButton = annualButton;
        this.quarterlyButton = quarterlyButton;
        this.periodGroup = periodGroup;
    }
    public final RadioButton annualButton;
    public final RadioButton quarterlyButton;
    public final RadioGroup periodGroup;
    public abstract void setFinancialPeriodFilter(GlobalSingleChoiceFilter.FinancialPeriodFilter financialPeriodFilter);
    public static final int DEFAULT_PERIOD = 0;
}
