/*
 * Holds the five checkboxes of one filter layout and gives an inflate entry point for it. A
 * concrete subclass supplies setCyraToFilter and fills mCyraToFilter, while this class only fixes
 * the view fields at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

import com.welmebex.android.models.GlobalFilter;

/**
 * Base binding for the five hedge fund action checkboxes. Subclasses store the bound filter in
 * mCyraToFilter.
 */
public abstract class CyraToActionBinding2 extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final CheckBox firstCheckBox;
    public final CheckBox fifthCheckBox;
    public GlobalFilter.CyraToActionFilter mCyraToFilter;
    public final CheckBox fourthCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;

    static {
        DEFAULT_STATE = 0;
    }

    public abstract void setCyraToFilter(GlobalFilter.CyraToActionFilter CyraToFilter);

    public CyraToActionBinding2(Object _bindingComponent, View _root
        , CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox, CheckBox fourthCheckBox, CheckBox fifthCheckBox
        ) {
        // The 1 tells ViewDataBinding to reserve a single observed-field slot for change tracking.
        super(_bindingComponent, _root, 1);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.fifthCheckBox = fifthCheckBox;
    }


    /**
     * Inflates global_hedge_fund_action_filter with no binding component. inflateInternal is
     * generic, so the binding created for that layout comes back typed as this base.
     */
    public static CyraToActionBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.global_hedge_fund_action_filter, root, attachToRoot, null);
    }
}
