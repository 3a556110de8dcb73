package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.TrafficFilters;

/**
 * Abstract base for a layout holding one check box; subclasses bind mFilters through setFilters.
 */
public abstract class TrafficFiltersBinding2 extends ViewDataBinding {
    
    public static final int NO_INCLUDE_INDEX = 0;


    public TrafficFilters mFilters;

    public final CheckBox checkBox;
    public TrafficFiltersBinding2(Object _bindingComponent, View _root, CheckBox checkBox) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }
    public abstract void setFilters(TrafficFilters Filters);
}
