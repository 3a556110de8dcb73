/*
 * Declares an abstract binding with two constructors for two layout shapes. One constructor fills
 * only filterChip and leaves the tab button, tabs, toggle group, title and pager null. The other
 * fills those five and leaves filterChip null. Code that uses a field missing from its layout must
 * check it for null. The subclass implements setViewModel, and mViewModel holds the bound model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel;

public abstract class GarmeNoBinding extends ViewDataBinding {

  public final FilterChip filterChip;
    public final MaterialButton tabButton;
    public final TabLayout tabs;
    public final MaterialButtonToggleGroup toggleGroup;
    public final TextView title;
    public final ViewPager2 pager;

  public GarmeNoViewModel mViewModel;

  public GarmeNoBinding(Object _bindingComponent, View _root, FilterChip filterChip) {
    // The last argument is the observed local field count: 1 for this layout shape and 4 for the
    // other.
    super(_bindingComponent, _root, 1);
    this.filterChip = filterChip;
    this.tabButton = null;
    this.tabs = null;
    this.toggleGroup = null;
    this.title = null;
    this.pager = null;
  }

    public GarmeNoBinding(Object _bindingComponent, View _root,
                                   MaterialButton tabButton, TabLayout tabs,
                                   MaterialButtonToggleGroup toggleGroup, TextView title,
                                   ViewPager2 pager) {
        super(_bindingComponent, _root, 4);
        this.filterChip = null;
        this.tabButton = tabButton;
        this.tabs = tabs;
        this.toggleGroup = toggleGroup;
        this.title = title;
        this.pager = pager;
    }

  public abstract void setViewModel(GarmeNoViewModel viewModel);
}
