/*
 * Exposes the ETF holdings screen's views: a nested CoordinatedScrollBinding2, the holdings
 * RecyclerView, a TabLayout with a ViewPager2 and two header texts. The implementing subclass
 * binds an EtfHoldingsViewModel given through setViewModel, and bind attaches a binding to an
 * already inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.ui.etf.holdings.EtfHoldingsViewModel;

public abstract class EtfHoldingsBinding extends ViewDataBinding {
  public static final int defaultTab;

  public EtfHoldingsViewModel mViewModel;

  @NonNull
  public final CoordinatedScrollBinding2 tabsPager;

  @NonNull
  public final RecyclerView holdingsList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView headerStart;

  @NonNull
  public final TextView headerEnd;

  @NonNull
  public final ViewPager2 pager;

  static {
    defaultTab = 0;
  }

  public EtfHoldingsBinding(Object _bindingComponent, View _root,
      CoordinatedScrollBinding2 tabsPager, RecyclerView holdingsList, TabLayout tabLayout,
      TextView headerStart, TextView headerEnd, ViewPager2 pager) {
    // Reserves two observable slots for data the implementing subclass registers.
    super(_bindingComponent, _root, 2);
    this.tabsPager = tabsPager;
    this.holdingsList = holdingsList;
    this.tabLayout = tabLayout;
    this.headerStart = headerStart;
    this.headerEnd = headerEnd;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable EtfHoldingsViewModel viewModel);

  public static EtfHoldingsBinding bind(View view) {
    // Uses DataBindingUtil's default component, so an app-wide DataBindingComponent applies to the
    // adapters; the layout ID fragment_etf_holdings picks the subclass that the cast expects.
    return (EtfHoldingsBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
        com.welmebex.android.R.layout.fragment_etf_holdings);
  }
}
