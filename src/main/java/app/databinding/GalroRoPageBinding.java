/*
 * Shows the top four gainers and top four losers as two independent halves of one page. Rows 1 to
 * 4 and their placeholder belong to the gainers, and rows 5 to 8 and theirs to the losers.
 * setGainers and setLosers both hand their list to fill, so each call changes only its own half's
 * four rows and placeholder. The binding only holds the views it was given, and they are stored
 * without copying.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmebex.android.models.MoversModel;
import com.welmebex.android.models.SimpleStockRow;

import java.util.List;

/**
 * The insights pager's gainers and losers page: four gainer rows, four loser rows and a placeholder
 * for each side when it has no stock.
 */
public final class GalroRoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortfolioGainerLoserItemBinding row1;

  @NonNull
  public final PortfolioGainerLoserItemBinding row2;

  @NonNull
  public final PortfolioGainerLoserItemBinding row3;

  @NonNull
  public final PortfolioGainerLoserItemBinding row4;

  @NonNull
  public final PortfolioGainerLoserItemBinding row5;

  @NonNull
  public final PortfolioGainerLoserItemBinding row6;

  @NonNull
  public final PortfolioGainerLoserItemBinding row7;

  @NonNull
  public final PortfolioGainerLoserItemBinding row8;

  @NonNull
  public final TextView tvNoGainersPlaceholder;

  @NonNull
  public final TextView tvNoLosersPlaceholder;

  public GalroRoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortfolioGainerLoserItemBinding row1, @NonNull PortfolioGainerLoserItemBinding row2,
      @NonNull PortfolioGainerLoserItemBinding row3, @NonNull PortfolioGainerLoserItemBinding row4,
      @NonNull PortfolioGainerLoserItemBinding row5, @NonNull PortfolioGainerLoserItemBinding row6,
      @NonNull PortfolioGainerLoserItemBinding row7, @NonNull PortfolioGainerLoserItemBinding row8,
      @NonNull TextView tvNoGainersPlaceholder, @NonNull TextView tvNoLosersPlaceholder) {
    this.rootView = rootView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.tvNoGainersPlaceholder = tvNoGainersPlaceholder;
    this.tvNoLosersPlaceholder = tvNoLosersPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Rows 1 to 4 show the gainers in order; rows without one are hidden. */
  public void setGainers(List<SimpleStockRow> gainers) {
    fill(gainers, tvNoGainersPlaceholder, row1, row2, row3, row4);
  }

  /** Rows 5 to 8 show the losers in order. */
  public void setLosers(List<SimpleStockRow> losers) {
    fill(losers, tvNoLosersPlaceholder, row5, row6, row7, row8);
  }

  /**
   * Rows past the list's size are hidden, and stocks past the fourth are ignored. A null list
   * counts as empty. For example, two gainers leave the placeholder GONE, fill and show rows 1 and
   * 2, and hide rows 3 and 4. A null list shows the placeholder and hides all four rows.
   */
  private static void fill(List<SimpleStockRow> stocks, TextView placeholder,
      PortfolioGainerLoserItemBinding... rows) {
    int count = stocks == null ? 0 : stocks.size();
    placeholder.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    for (int i = 0; i < rows.length; i++) {
      if (i < count) {
        // Each shown row gets a fresh MoversModel that wraps its stock, and the row is bound
        // before it is made visible.
        rows[i].setMovers(new MoversModel(stocks.get(i)));
        rows[i].getRoot().setVisibility(View.VISIBLE);
      } else {
        // A hidden row keeps whatever movers it was last given; only its visibility changes.
        rows[i].getRoot().setVisibility(View.GONE);
      }
    }
  }
}
