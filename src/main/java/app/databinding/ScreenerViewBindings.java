/*
 * Holds direct references to the crypto screener's header views: the root row, the horizontal
 * scroll view and one button for each column. The constructor only stores the views, and it takes
 * shorter parameter names than the fields. getRoot returns the root row. Sorting, keeping the
 * scroll in step and handling clicks are done by the code that uses these references.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton;

/**
 * View binding of the crypto screener's column headers (crypto_screener_header, included as the
 * screen's headerRow): the sortable headers, the ones that don't sort, and the scroll view that
 * keeps them in step with the rows. CryptoScreenerBinding2 binds it.
 */
public final class ScreenerViewBindings implements ViewBinding {

    /**
     * rootView is public as well as returned by getRoot, so callers may read either one; both give
     * the same view.
     */
    public final LinearLayout rootView;
    public final CoordinatedHorizontalScrollView scrollView;
    public final SortableHeaderButton cryptoScreenerColumnChange1Y;
    public final SortableHeaderButton cryptoScreenerColumnChange1m;
    /**
     * Five columns are plain MaterialButtons: 24h change, circulation supply, max supply, total
     * supply and volume. Code that treats every header as a SortableHeaderButton has to skip these
     * five, or the cast fails.
     */
    public final MaterialButton cryptoScreenerColumnChange24h;
    public final SortableHeaderButton cryptoScreenerColumnChange3m;
    public final SortableHeaderButton cryptoScreenerColumnChange6m;
    public final SortableHeaderButton cryptoScreenerColumnChange7d;
    public final SortableHeaderButton cryptoScreenerColumnChangeAllTime;
    public final SortableHeaderButton cryptoScreenerColumnChangeYTD;
    public final MaterialButton cryptoScreenerColumnCirculationSupply;
    public final SortableHeaderButton cryptoScreenerColumnDominance;
    public final SortableHeaderButton cryptoScreenerColumnMarketCap;
    public final MaterialButton cryptoScreenerColumnMaxSupply;
    public final SortableHeaderButton price;
    public final MaterialButton cryptoScreenerColumnTotalSupply;
    public final MaterialButton cryptoScreenerColumnVolume;
    public final SortableHeaderButton tickerCell;

    public ScreenerViewBindings(LinearLayout rootView, CoordinatedHorizontalScrollView scrollView,
            SortableHeaderButton change1Y, SortableHeaderButton change1m, MaterialButton change24h,
            SortableHeaderButton change3m, SortableHeaderButton change6m, SortableHeaderButton change7d,
            SortableHeaderButton changeAllTime, SortableHeaderButton changeYTD, MaterialButton circulationSupply,
            SortableHeaderButton dominance, SortableHeaderButton marketCap, MaterialButton maxSupply,
            SortableHeaderButton price, MaterialButton totalSupply, MaterialButton volume,
            SortableHeaderButton tickerCell) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        // Each parameter goes to the field whose name ends with it, for example change1Y to
        // cryptoScreenerColumnChange1Y. Many parameters share a type, so swapping two of them
        // compiles but puts each header in the other's field.
        this.cryptoScreenerColumnChange1Y = change1Y;
        this.cryptoScreenerColumnChange1m = change1m;
        this.cryptoScreenerColumnChange24h = change24h;
        this.cryptoScreenerColumnChange3m = change3m;
        this.cryptoScreenerColumnChange6m = change6m;
        this.cryptoScreenerColumnChange7d = change7d;
        this.cryptoScreenerColumnChangeAllTime = changeAllTime;
        this.cryptoScreenerColumnChangeYTD = changeYTD;
        this.cryptoScreenerColumnCirculationSupply = circulationSupply;
        this.cryptoScreenerColumnDominance = dominance;
        this.cryptoScreenerColumnMarketCap = marketCap;
        this.cryptoScreenerColumnMaxSupply = maxSupply;
        this.price = price;
        this.cryptoScreenerColumnTotalSupply = totalSupply;
        this.cryptoScreenerColumnVolume = volume;
        this.tickerCell = tickerCell;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
