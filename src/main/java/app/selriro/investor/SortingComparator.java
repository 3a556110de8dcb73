package app.selriro.investor;

import kotlin.collections.CollectionsKt;

import com.welmebex.android.models.ComparisonResultsItem;
import com.welmebex.android.models.DetailedStockCell;
import com.welmebex.android.models.InvestorHoldingsRow;
import com.welmebex.android.models.InvestorRecentActivityRow;
import com.welmebex.android.models.Sorting;

import java.util.Comparator;
import java.util.List;

import filters2.ComposableCell;

import comparisons.CompareHelper;

/**
 * One comparator for three row types; mode selects both the row type and the direction.
 */
public final class SortingComparator implements Comparator {
    public final int mode;
    public final Sorting sorting;

    public SortingComparator(Sorting sorting, int i) {
        this.mode = i;
        this.sorting = sorting;
    }

    // Even modes sort ascending, odd modes descending.
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Modes 0-1 compare InvestorRecentActivityRow and 2-3 compare InvestorHoldingsRow. Mode 4
        // and every other value compare ComparisonResultsItem. Descending order comes from
        // swapping the two rows, not from negating the result.
        switch (this.mode) {
            case 0: {
                List cells = ((InvestorRecentActivityRow) left).cells;
                ComposableCell cell = (ComposableCell) CollectionsKt.getOrNull(cells, this.sorting.column);
                List otherCells = ((InvestorRecentActivityRow) right).cells;
                return CompareHelper.compareValues(cell, (ComposableCell) CollectionsKt.getOrNull(otherCells, this.sorting.column));
            }
            case 1: {
                List cells = ((InvestorRecentActivityRow) right).cells;
                ComposableCell cell = (ComposableCell) CollectionsKt.getOrNull(cells, this.sorting.column);
                List otherCells = ((InvestorRecentActivityRow) left).cells;
                return CompareHelper.compareValues(cell, (ComposableCell) CollectionsKt.getOrNull(otherCells, this.sorting.column));
            }
            case 2: {
                List cells = ((InvestorHoldingsRow) left).cells;
                ComposableCell cell = (ComposableCell) CollectionsKt.getOrNull(cells, this.sorting.column);
                List otherCells = ((InvestorHoldingsRow) right).cells;
                return CompareHelper.compareValues(cell, (ComposableCell) CollectionsKt.getOrNull(otherCells, this.sorting.column));
            }
            case 3: {
                List cells = ((InvestorHoldingsRow) right).cells;
                ComposableCell cell = (ComposableCell) CollectionsKt.getOrNull(cells, this.sorting.column);
                List otherCells = ((InvestorHoldingsRow) left).cells;
                return CompareHelper.compareValues(cell, (ComposableCell) CollectionsKt.getOrNull(otherCells, this.sorting.column));
            }
            // The column is read with List.get, so a column past the end of the cells throws
            // IndexOutOfBoundsException. Every cell read must be a DetailedStockCell.
            case 4:
                return CompareHelper.compareValues((DetailedStockCell) ((ComparisonResultsItem) left).cells.get(this.sorting.column),
                        (DetailedStockCell) ((ComparisonResultsItem) right).cells.get(this.sorting.column));
            // Catches every mode outside 0 to 4 and sorts ComparisonResultsItem descending.
            default:
                return CompareHelper.compareValues((DetailedStockCell) ((ComparisonResultsItem) right).cells.get(this.sorting.column),
                        (DetailedStockCell) ((ComparisonResultsItem) left).cells.get(this.sorting.column));
        }
    }
}
