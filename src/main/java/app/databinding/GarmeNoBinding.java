package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel;

public abstract class GarmeNoBinding extends ViewDataBinding {

  public final FilterChip filterChip;

  public GarmeNoViewModel mViewModel;

  public GarmeNoBinding(Object _bindingComponent, View _root, FilterChip filterChip) {
    // The 1 is the number of observable local fields this binding tracks; subclasses number them
    // from 0.
    super(_bindingComponent, _root, 1);
    this.filterChip = filterChip;
  }

  public abstract void setViewModel(GarmeNoViewModel viewModel);
}
