/*
 * Declares the binding for a layout holding one CheckBox, with a TrafficFilters variable that
 * concrete subclasses bind through setFilters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

import com.welmebex.android.models.TrafficFilters;

public abstract class TrafficFiltersBinding2 extends ViewDataBinding {
    
    public static final int NO_INCLUDE_INDEX = 0;


    public TrafficFilters mFilters;

    public final CheckBox checkBox;
    public TrafficFiltersBinding2(Object _bindingComponent, View _root, CheckBox checkBox) {
        // The 0 tells the base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }
    public abstract void setFilters(TrafficFilters Filters);

    public TrafficFilters getFilters() {
        return mFilters;
    }

    /**
     * Inflates traffic_filter_item with the default binding component. The view is attached to
     * root only when attachToRoot is true.
     */
    public static TrafficFiltersBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TrafficFiltersBinding2>inflateInternal(inflater, R.layout.traffic_filter_item, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
