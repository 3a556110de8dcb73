/*
 * Abstract binding base for a layout with two RadioButtons in a RadioGroup; it holds a
 * PortfolioActivityFilter variable that a concrete subclass applies through setFilter.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalSingleChoiceFilter;

public abstract class PortfolioFilterBinding extends ViewDataBinding {


    public static final int NONE;

    static {
        NONE = 0;
    }

    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioGroup radioGroup;
    public GlobalSingleChoiceFilter.PortfolioActivityFilter mFilter;

    public PortfolioFilterBinding(Object bindingComponent, View root, RadioButton firstRadio,
            RadioButton secondRadio, RadioGroup radioGroup) {
        // The 1 reserves one local observable slot for the subclass's change registrations.
        super(bindingComponent, root, 1);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
    }

    public abstract void setFilter(GlobalSingleChoiceFilter.PortfolioActivityFilter filter);

}
