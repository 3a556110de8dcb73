/*
 * Groups the views of one crypto screener row so they can be filled without repeated lookups.
 * There is no bind or inflate factory: whoever calls the public constructor finds each view and
 * passes it in. The fields are only as valid as those arguments, because nothing here checks them
 * for null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welmebex.android.databinding.DoubleRowCellBinding;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;

/**
 * View binding of one crypto_screener_row: the ticker cell, the price cell and the mode columns in
 * the horizontally scrolling part. CryptoScreenerAdapter looks the views up and builds it.
 */
public final class CryptoScreenerViewBindings implements ViewBinding {

    /**
     * The row's outer LinearLayout, which getRoot returns.
     */
    public final LinearLayout rootView;
    public final CoordinatedHorizontalScrollView scrollView;
    /**
     * There is one TextView per period column, from 24h through all-time. The constructor takes
     * them in alphabetical order rather than by period, so two swapped arguments would still
     * compile.
     */
    public final TextView change1y;
    public final TextView change1m;
    public final TextView change24h;
    public final TextView change3m;
    public final TextView change6m;
    public final TextView change7d;
    public final TextView changeAllTime;
    public final TextView changeYtd;
    public final TextView circulationSupply;
    public final TextView dominance;
    public final TextView marketCap;
    public final TextView maxSupply;
    /**
     * A nested DoubleRowCellBinding, so the price cell exposes its own sub-views rather than a
     * single TextView.
     */
    public final DoubleRowCellBinding price;
    public final TextView totalSupply;
    public final TextView volume;
    /**
     * A SectionBinding for the ticker cell. Its contents are reached through that binding's own
     * fields.
     */
    public final SectionBinding tickerCell;

    public CryptoScreenerViewBindings(LinearLayout rootView, CoordinatedHorizontalScrollView scrollView,
            TextView change1y, TextView change1m, TextView change24h, TextView change3m, TextView change6m,
            TextView change7d, TextView changeAllTime, TextView changeYtd, TextView circulationSupply,
            TextView dominance, TextView marketCap, TextView maxSupply, DoubleRowCellBinding price,
            TextView totalSupply, TextView volume, SectionBinding tickerCell) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.change1y = change1y;
        this.change1m = change1m;
        this.change24h = change24h;
        this.change3m = change3m;
        this.change6m = change6m;
        this.change7d = change7d;
        this.changeAllTime = changeAllTime;
        this.changeYtd = changeYtd;
        this.circulationSupply = circulationSupply;
        this.dominance = dominance;
        this.marketCap = marketCap;
        this.maxSupply = maxSupply;
        this.price = price;
        this.totalSupply = totalSupply;
        this.volume = volume;
        this.tickerCell = tickerCell;
    }

    /**
     * Returns the LinearLayout itself. This narrows ViewBinding's View return type, so callers
     * need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
