/*
 * Abstract data binding base for a layout with a radio group of two buttons. It holds those views
 * and the age-group filter variable, which a concrete subclass binds through setAgeGroup.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalSingleChoiceFilter;

public abstract class AgeGroupBinding extends ViewDataBinding {
    public static final int NONE;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioGroup radioGroup;
    public GlobalSingleChoiceFilter.IxnoZaAgeGroup mAgeGroup;

    static {
        NONE = 0;
    }

    public AgeGroupBinding(Object obj, View view, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup) {
        // The 1 tells ViewDataBinding to reserve one slot for an observed field, such as a
        // LiveData that a subclass registers.
        super(obj, view, 1);
        this.firstRadioButton = radioButton;
        this.secondRadioButton = radioButton2;
        this.radioGroup = radioGroup;
    }

    public abstract void setAgeGroup(GlobalSingleChoiceFilter.IxnoZaAgeGroup ageGroup);
}
