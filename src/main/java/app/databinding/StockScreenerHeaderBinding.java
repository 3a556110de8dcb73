/*
 * Binds the stock screener header layout: a ConstraintLayout root holding a header TextView and a
 * CoordinatedHorizontalScrollView with thirteen column-title TextViews. mapBindings finds all
 * sixteen views in one tree walk, and only the scroll view is kept, handed to
 * CoordinatedScrollBinding; no data is bound to the title views. Of the variables only id 84 is
 * accepted, and executeBindings just clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerViewModel;

/**
 * Header row of the stock screener table: a fixed header cell and a horizontally
 * scrollable row of column titles.
 */
@SuppressWarnings("unchecked")
public final class StockScreenerHeaderBinding extends CoordinatedScrollBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers for the fifteen untagged views: 1 the header cell, 2 the scroll view, 3 to 15
     * the column titles; slot 0 is the tagged root, which is why mapBindings is asked for 16.
     */
    public static final SparseIntArray screenerIds = new SparseIntArray();
    static {
        screenerIds.put(R.id.screenerHeaderCell,  1);
        screenerIds.put(R.id.coordinatedScrollView,  2);
        screenerIds.put(R.id.screenerColumnPrice,  3);
        screenerIds.put(R.id.screenerColumnSmartScore,  4);
        screenerIds.put(R.id.screenerColumnSector,  5);
        screenerIds.put(R.id.screenerColumnAnalystConsensus,  6);
        screenerIds.put(R.id.screenerColumnAnalystPriceTarget,  7);
        screenerIds.put(R.id.screenerColumnMarketCap,  8);
        screenerIds.put(R.id.screenerColumnBestAnalystConsensus,  9);
        screenerIds.put(R.id.screenerColumnBestAnalystPriceTarget,  10);
        screenerIds.put(R.id.screenerColumnBloggerConsensus,  11);
        screenerIds.put(R.id.screenerColumnInsiderSignal,  12);
        screenerIds.put(R.id.screenerColumnCyraToSignal,  13);
        screenerIds.put(R.id.screenerColumnNewsSentiment,  14);
        screenerIds.put(R.id.screenerColumnDivYield,  15);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets 0x2, the only bit this class uses; 0
     * means nothing is pending.
     */
    public long dirtyFlags = -1;

    public StockScreenerHeaderBinding(@NonNull final View value, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, value, mapBindings(bindingComponent, value, 16, sIncludes, screenerIds));
    }

    private StockScreenerHeaderBinding(final DataBindingComponent bindingComponent, final View value, final Object[] bindings) {
        // Slot 2 must be a CoordinatedHorizontalScrollView, since it is cast and passed to the
        // superclass; the other views are only cast here.
        super(bindingComponent, value, (CoordinatedHorizontalScrollView) bindings[2]);
        final TextView screenerColumnAnalystConsensus = (TextView) bindings[6];
        final TextView screenerColumnAnalystPriceTarget = (TextView) bindings[7];
        final TextView screenerColumnBestAnalystConsensus = (TextView) bindings[9];
        final TextView screenerColumnBestAnalystPriceTarget = (TextView) bindings[10];
        final TextView screenerColumnBloggerConsensus = (TextView) bindings[11];
        final TextView screenerColumnDivYield = (TextView) bindings[15];
        final TextView screenerColumnCyraToSignal = (TextView) bindings[13];
        final TextView screenerColumnInsiderSignal = (TextView) bindings[12];
        final TextView screenerColumnMarketCap = (TextView) bindings[8];
        final TextView screenerColumnNewsSentiment = (TextView) bindings[14];
        final TextView screenerColumnPrice = (TextView) bindings[3];
        final TextView screenerColumnSector = (TextView) bindings[5];
        final TextView screenerColumnSmartScore = (TextView) bindings[4];
        final TextView screenerHeaderCell = (TextView) bindings[1];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared, and the root is then linked to this binding.
        constraintLayout.setTag(null);
        this.setRootTag(value);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 is the only bit.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object obj) {
        boolean variableSet = true;
        // Id 84 returns true after the cast, so a non-null value of another type fails here with
        // ClassCastException while null passes; any other id returns false.
        if (84 == variableId) {
            // the view model is accepted but not used by this layout
            final StockScreenerViewModel vm = (StockScreenerViewModel) obj;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,  final int fieldId) {
        // No observed fields, so every change report is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit is all a pass does, since no view receives bound values.
            dirtyFlags = 0;
        }
    }
}
