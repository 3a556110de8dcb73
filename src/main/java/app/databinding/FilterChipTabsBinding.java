/*
 * Abstract binding base that holds a FilterChip and a TabLayout from one layout. It passes zero
 * local fields to ViewDataBinding, so it observes no LiveData or observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.ui.customviews.FilterChip;

public abstract class FilterChipTabsBinding extends ViewDataBinding {

  public final FilterChip chip;

  public final TabLayout tabs;

  public FilterChipTabsBinding(Object _bindingComponent, View _root,
      FilterChip chip, TabLayout tabs) {
    super(_bindingComponent, _root, 0);
    this.chip = chip;
    this.tabs = tabs;
  }
}
