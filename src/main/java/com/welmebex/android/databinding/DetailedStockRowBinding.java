/*
 * Holds the views of one detailed_stock_row layout: a LinearLayout root with thirteen column cells
 * and a CoordinatedHorizontalScrollView. Each cell is an included layout bound by its own binding
 * class. Four columns share DoubleRowCellBinding and four share SingleRowCellBinding, and the rest
 * use RangeCell, AnalystConsensusCell, BloggerSentimentCell, SharesCell and HeaderCell bindings.
 * inflate builds the tree and passes it to bind. bind looks up every column by ID in a fixed order
 * and either returns a complete binding or throws for the first missing view.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;

/**
 * Instances come only from bind, so every public field is non-null; cell content is reached
 * through the nested column bindings.
 */
public final class DetailedStockRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeCellBinding column52weekRange;

  @NonNull
  public final AnalystConsensusCellBinding columnAnalystConsensus;

  /**
   * One of four columns typed DoubleRowCellBinding; they differ only by the ID used to find them.
   */
  @NonNull
  public final DoubleRowCellBinding columnAnalystPriceTarget;

  /**
   * One of four columns typed SingleRowCellBinding.
   */
  @NonNull
  public final SingleRowCellBinding columnAvgVolume;

  @NonNull
  public final BloggerSentimentCellBinding columnBloggerSentiment;

  @NonNull
  public final SingleRowCellBinding columnDailyLowHigh;

  @NonNull
  public final SingleRowCellBinding columnMarketCapital;

  @NonNull
  public final DoubleRowCellBinding columnPercentOfPortfolio;

  @NonNull
  public final DoubleRowCellBinding columnPrice;

  @NonNull
  public final SharesCellBinding columnShares;

  /**
   * Bound with HeaderCellBinding, unlike every other column.
   */
  @NonNull
  public final HeaderCellBinding columnSymbol;

  @NonNull
  public final DoubleRowCellBinding columnTotalGain;

  @NonNull
  public final SingleRowCellBinding columnVolume;

  /**
   * Found by ID like the cells but held as the view itself, with no nested binding.
   */
  @NonNull
  public final CoordinatedHorizontalScrollView coordinatedScrollView;

  /**
   * The parameter order must match the argument order in bind; several parameters share a type, so
   * a swap still compiles but puts cells in the wrong fields.
   */
  private DetailedStockRowBinding(@NonNull LinearLayout rootView,
      @NonNull RangeCellBinding column52weekRange,
      @NonNull AnalystConsensusCellBinding columnAnalystConsensus,
      @NonNull DoubleRowCellBinding columnAnalystPriceTarget,
      @NonNull SingleRowCellBinding columnAvgVolume,
      @NonNull BloggerSentimentCellBinding columnBloggerSentiment,
      @NonNull SingleRowCellBinding columnDailyLowHigh,
      @NonNull SingleRowCellBinding columnMarketCapital,
      @NonNull DoubleRowCellBinding columnPercentOfPortfolio,
      @NonNull DoubleRowCellBinding columnPrice, @NonNull SharesCellBinding columnShares,
      @NonNull HeaderCellBinding columnSymbol, @NonNull DoubleRowCellBinding columnTotalGain,
      @NonNull SingleRowCellBinding columnVolume,
      @NonNull CoordinatedHorizontalScrollView coordinatedScrollView) {
    this.rootView = rootView;
    this.column52weekRange = column52weekRange;
    this.columnAnalystConsensus = columnAnalystConsensus;
    this.columnAnalystPriceTarget = columnAnalystPriceTarget;
    this.columnAvgVolume = columnAvgVolume;
    this.columnBloggerSentiment = columnBloggerSentiment;
    this.columnDailyLowHigh = columnDailyLowHigh;
    this.columnMarketCapital = columnMarketCapital;
    this.columnPercentOfPortfolio = columnPercentOfPortfolio;
    this.columnPrice = columnPrice;
    this.columnShares = columnShares;
    this.columnSymbol = columnSymbol;
    this.columnTotalGain = columnTotalGain;
    this.columnVolume = columnVolume;
    this.coordinatedScrollView = coordinatedScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedStockRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row root gets no container layout params; the three-argument
    // form with the list as parent supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedStockRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row is not added during inflation; it is added afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.detailed_stock_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedStockRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.column52weekRange;
      // Each cell is fetched as a plain View and handed to its binding class's bind, which does
      // the lookups inside that cell.
      View column52weekRange = rootView.findViewById(id);
      if (column52weekRange == null) {
        break missingId;
      }
      // Cell bindings made before a later lookup fails are dropped when bind throws.
      RangeCellBinding binding_column52weekRange = RangeCellBinding.bind(column52weekRange);

      id = R.id.columnAnalystConsensus;
      View columnAnalystConsensus = rootView.findViewById(id);
      if (columnAnalystConsensus == null) {
        break missingId;
      }
      AnalystConsensusCellBinding binding_columnAnalystConsensus = AnalystConsensusCellBinding.bind(columnAnalystConsensus);

      id = R.id.columnAnalystPriceTarget;
      View columnAnalystPriceTarget = rootView.findViewById(id);
      if (columnAnalystPriceTarget == null) {
        break missingId;
      }
      DoubleRowCellBinding binding_columnAnalystPriceTarget = DoubleRowCellBinding.bind(columnAnalystPriceTarget);

      id = R.id.columnAvgVolume;
      View columnAvgVolume = rootView.findViewById(id);
      if (columnAvgVolume == null) {
        break missingId;
      }
      SingleRowCellBinding binding_columnAvgVolume = SingleRowCellBinding.bind(columnAvgVolume);

      id = R.id.columnBloggerSentiment;
      View columnBloggerSentiment = rootView.findViewById(id);
      if (columnBloggerSentiment == null) {
        break missingId;
      }
      BloggerSentimentCellBinding binding_columnBloggerSentiment = BloggerSentimentCellBinding.bind(columnBloggerSentiment);

      id = R.id.columnDailyLowHigh;
      View columnDailyLowHigh = rootView.findViewById(id);
      if (columnDailyLowHigh == null) {
        break missingId;
      }
      SingleRowCellBinding binding_columnDailyLowHigh = SingleRowCellBinding.bind(columnDailyLowHigh);

      id = R.id.columnMarketCapital;
      View columnMarketCapital = rootView.findViewById(id);
      if (columnMarketCapital == null) {
        break missingId;
      }
      SingleRowCellBinding binding_columnMarketCapital = SingleRowCellBinding.bind(columnMarketCapital);

      id = R.id.columnPercentOfPortfolio;
      View columnPercentOfPortfolio = rootView.findViewById(id);
      if (columnPercentOfPortfolio == null) {
        break missingId;
      }
      DoubleRowCellBinding binding_columnPercentOfPortfolio = DoubleRowCellBinding.bind(columnPercentOfPortfolio);

      id = R.id.columnPrice;
      View columnPrice = rootView.findViewById(id);
      if (columnPrice == null) {
        break missingId;
      }
      DoubleRowCellBinding binding_columnPrice = DoubleRowCellBinding.bind(columnPrice);

      id = R.id.columnShares;
      View columnShares = rootView.findViewById(id);
      if (columnShares == null) {
        break missingId;
      }
      SharesCellBinding binding_columnShares = SharesCellBinding.bind(columnShares);

      id = R.id.columnSymbol;
      View columnSymbol = rootView.findViewById(id);
      if (columnSymbol == null) {
        break missingId;
      }
      HeaderCellBinding binding_columnSymbol = HeaderCellBinding.bind(columnSymbol);

      id = R.id.columnTotalGain;
      View columnTotalGain = rootView.findViewById(id);
      if (columnTotalGain == null) {
        break missingId;
      }
      DoubleRowCellBinding binding_columnTotalGain = DoubleRowCellBinding.bind(columnTotalGain);

      id = R.id.columnVolume;
      View columnVolume = rootView.findViewById(id);
      if (columnVolume == null) {
        break missingId;
      }
      SingleRowCellBinding binding_columnVolume = SingleRowCellBinding.bind(columnVolume);

      id = R.id.coordinatedScrollView;
      // A view with this ID that is not a CoordinatedHorizontalScrollView throws
      // ClassCastException instead of the missing-view exception.
      CoordinatedHorizontalScrollView coordinatedScrollView = (CoordinatedHorizontalScrollView) rootView.findViewById(id);
      if (coordinatedScrollView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed.
      return new DetailedStockRowBinding((LinearLayout) rootView, binding_column52weekRange,
          binding_columnAnalystConsensus, binding_columnAnalystPriceTarget, binding_columnAvgVolume,
          binding_columnBloggerSentiment, binding_columnDailyLowHigh, binding_columnMarketCapital,
          binding_columnPercentOfPortfolio, binding_columnPrice, binding_columnShares,
          binding_columnSymbol, binding_columnTotalGain, binding_columnVolume,
          coordinatedScrollView);
    }
    // The message gives the resource name, such as "com.welmebex.android:id/columnPrice", not the
    // numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
