package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.customviews.charts.RalsaRenLineChart;
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton;
import com.welmebex.android.ui.ralsaren.RalsaRenViewModel;

/**
 * Base of the stock comparison screen's binding (stock_comparison_fragment; the mapper builds
 * RalsaRenBinding). The fragment and its helpers read these views; two LiveData fields (the
 * country filter and the sorting) are observed.
 */
public abstract class RalsaRenBaseBinding extends ViewDataBinding {
  /** Opens the add-stock search (btnAddStocks). */
  @NonNull
  public final TextView addButton;

  /** The table's header cells (cellsContainer); each child selects a sorting column. */
  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final RalsaRenLineChart chart;

  @NonNull public final SortableHeaderButton sortButton1;
  @NonNull public final SortableHeaderButton sortButton10;
  @NonNull public final SortableHeaderButton sortButton11;
  @NonNull public final SortableHeaderButton sortButton12;
  @NonNull public final SortableHeaderButton sortButton13;
  @NonNull public final SortableHeaderButton sortButton2;
  @NonNull public final SortableHeaderButton sortButton3;
  @NonNull public final SortableHeaderButton sortButton4;
  @NonNull public final SortableHeaderButton sortButton5;
  @NonNull public final SortableHeaderButton sortButton6;
  @NonNull public final SortableHeaderButton sortButton7;
  @NonNull public final SortableHeaderButton sortButton8;
  @NonNull public final SortableHeaderButton sortButton9;

  @Nullable
  public final CoordinatedHorizontalScrollView coordinatedScrollView;

  /** The chart's legend rows (filterContainer). */
  @NonNull
  public final ChipGroup legendContainer;

  /** The market filter chip; a click opens the market dialog. */
  @NonNull
  public final FilterChip addStockButton;

  /** The compared stocks' rows (rvComparisonResults). */
  @NonNull
  public final RecyclerView stocksRecycler;

  /** The compared stocks' news (rvRelatedNews). */
  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final MaterialToolbar toolbar;

  /** Shown while the news list is empty (tvNoNewsItems). */
  @NonNull
  public final TextView noDataView;

  @NonNull
  public final TextView tvNoStocks;

  /** The ticker column's header; a click sorts by the default column (-1). */
  @NonNull
  public final TextView comparisonHeaderCell;

  protected RalsaRenViewModel mViewModel;

  protected RalsaRenBaseBinding(Object _bindingComponent, View _root,
      TextView addButton, LinearLayout tabsContainer, RalsaRenLineChart chart,
      SortableHeaderButton sortButton1, SortableHeaderButton sortButton10,
      SortableHeaderButton sortButton11, SortableHeaderButton sortButton12,
      SortableHeaderButton sortButton13, SortableHeaderButton sortButton2,
      SortableHeaderButton sortButton3, SortableHeaderButton sortButton4,
      SortableHeaderButton sortButton5, SortableHeaderButton sortButton6,
      SortableHeaderButton sortButton7, SortableHeaderButton sortButton8,
      SortableHeaderButton sortButton9, CoordinatedHorizontalScrollView coordinatedScrollView,
      ChipGroup legendContainer, FilterChip addStockButton, RecyclerView stocksRecycler,
      RecyclerView listRecycler, MaterialToolbar toolbar, TextView noDataView,
      TextView tvNoStocks, TextView comparisonHeaderCell) {
    super(_bindingComponent, _root, 2);
    this.addButton = addButton;
    this.tabsContainer = tabsContainer;
    this.chart = chart;
    this.sortButton1 = sortButton1;
    this.sortButton10 = sortButton10;
    this.sortButton11 = sortButton11;
    this.sortButton12 = sortButton12;
    this.sortButton13 = sortButton13;
    this.sortButton2 = sortButton2;
    this.sortButton3 = sortButton3;
    this.sortButton4 = sortButton4;
    this.sortButton5 = sortButton5;
    this.sortButton6 = sortButton6;
    this.sortButton7 = sortButton7;
    this.sortButton8 = sortButton8;
    this.sortButton9 = sortButton9;
    this.coordinatedScrollView = coordinatedScrollView;
    this.legendContainer = legendContainer;
    this.addStockButton = addStockButton;
    this.stocksRecycler = stocksRecycler;
    this.listRecycler = listRecycler;
    this.toolbar = toolbar;
    this.noDataView = noDataView;
    this.tvNoStocks = tvNoStocks;
    this.comparisonHeaderCell = comparisonHeaderCell;
  }

  public abstract void setViewModel(@Nullable RalsaRenViewModel viewModel);

  @Nullable
  public RalsaRenViewModel getViewModel() {
    return mViewModel;
  }

  /** The binding of an inflated stock_comparison_fragment view, made through the data-binding mapper. */
  @NonNull
  public static RalsaRenBaseBinding bind(@NonNull View view) {
    return (RalsaRenBaseBinding) ViewDataBinding.bind(null, view, R.layout.stock_comparison_fragment);
  }
}
