/*
 * Declares only the three chip view references and the abstract setViewModel. Because
 * executeBindings is abstract in ViewDataBinding, evaluating expressions against the view model
 * and wiring the chips falls to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel;

/**
 * Base for a layout with three FilterChips bound through GarmeNoViewModel.
 */
public abstract class GarmeNoBinding4 extends ViewDataBinding {
public GarmeNoViewModel mViewModel;
@NonNull
    public final FilterChip firstChip;
    @NonNull
    public final FilterChip secondChip;
    @NonNull
    public final FilterChip thirdChip;
    public GarmeNoBinding4(Object _bindingComponent, View _root
        , FilterChip firstChip, FilterChip secondChip, FilterChip thirdChip) {
        // 13 is the local observable field count passed to ViewDataBinding. A subclass registers
        // the fields it observes by index within this range.
        super(_bindingComponent, _root, 13);
            this.firstChip = firstChip;

            this.secondChip = secondChip;

            this.thirdChip = thirdChip;
    }

    public abstract void setViewModel(@Nullable  GarmeNoViewModel ViewModel);
}
