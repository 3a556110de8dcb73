/*
 * Abstract binding for a layout of four checkboxes. It exposes those views and two variables, a
 * DividendYieldFilter and a LiveData, which a concrete subclass sets through the abstract setters
 * and binds in its own executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welmebex.android.models.GlobalFilter;

public abstract class DividendYieldFilterBinding extends ViewDataBinding {
public static final int DEFAULT_ID = 0;
/**
 * Read by DividendYieldChangeListener, which writes checkbox selections into this filter's
 * selected LiveData. While it is null, that write-back is skipped.
 */
public GlobalFilter.DividendYieldFilter mDividendYieldFilter;
public LiveData mFilterData;
@NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final CheckBox thirdCheckBox;
    @NonNull
    public final CheckBox fourthCheckBox;
    public DividendYieldFilterBinding(Object _bindingComponent, View _root
        , CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox, CheckBox fourthCheckBox) {
        // 2 is the number of local observable fields that ViewDataBinding tracks for this layout.
        super(_bindingComponent, _root, 2);
            this.firstCheckBox = firstCheckBox;

            this.secondCheckBox = secondCheckBox;

            this.thirdCheckBox = thirdCheckBox;

            this.fourthCheckBox = fourthCheckBox;
    }

    public abstract void setFilterData(@Nullable LiveData FilterData);

    public abstract void setDividendYieldFilter(@Nullable GlobalFilter.DividendYieldFilter DividendYieldFilter);
}
