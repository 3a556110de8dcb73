/*
 * Declares the base binding for a single FilterChip view and its individual-investors filter
 * variable, leaving setFilter to the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.ui.customviews.FilterChip;

public abstract class IxnoZaFilterBinding extends ViewDataBinding {

	public final FilterChip filterChip;
	public GlobalSingleChoiceFilter.IxnoZaIndividualInvestors mFilter;

	public IxnoZaFilterBinding(Object _bindingComponent, View _root, FilterChip filterChip) {
		// Reserves one local field slot for observing a value.
		super(_bindingComponent, _root, 1);
		this.filterChip = filterChip;
	}

	public abstract void setFilter(GlobalSingleChoiceFilter.IxnoZaIndividualInvestors filter);
}
