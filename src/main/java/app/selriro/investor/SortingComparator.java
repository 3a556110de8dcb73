/*
 * A single Comparator that covers three row types in both directions, chosen by mode. Modes 0 and
 * 1 compare InvestorRecentActivityRow cells, modes 2 and 3 compare InvestorHoldingsRow cells, and
 * mode 4 and every other mode compare ComparisonResultsItem cells. Each branch compares the cells
 * at sorting's column index with compareValues, which puts null before any non-null value. The
 * descending branches swap the two arguments instead of negating the result.
 */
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

import kotlin.comparisons.ComparisonsKt;

public final class SortingComparator implements Comparator {
    /**
     * Given once; a row passed in must be of the type its mode expects, or the cast throws
     * ClassCastException.
     */
    public final int mode;
    public final Sorting sorting;

    public SortingComparator(Sorting sorting, int mode) {
        this.mode = mode;
        this.sorting = sorting;
    }

    // Even modes sort ascending, odd modes descending.
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Any mode other than 0 to 4, even or odd, takes the default branch, which is descending.
        switch (this.mode) {
            case 0: {
                List cells = ((InvestorRecentActivityRow) left).getCells();
                // getOrNull gives null when the column index is out of range. For example, in mode
                // 0, with the column at index 3, a row with two cells sorts before a row with
                // four.
                ComposableCell cell = (ComposableCell) CollectionsKt.getOrNull(cells, this.sorting.getColumnIndex());
                List otherCells = ((InvestorRecentActivityRow) right).getCells();
                return ComparisonsKt.compareValues(cell, (ComposableCell) CollectionsKt.getOrNull(otherCells, this.sorting.getColumnIndex()));
            }
            case 1: {
                // The sides are swapped, so in mode 1 a row that lacks the column sorts after rows
                // that have it.
                List cells = ((InvestorRecentActivityRow) right).getCells();
                ComposableCell cell = (ComposableCell) CollectionsKt.getOrNull(cells, this.sorting.getColumnIndex());
                List otherCells = ((InvestorRecentActivityRow) left).getCells();
                return ComparisonsKt.compareValues(cell, (ComposableCell) CollectionsKt.getOrNull(otherCells, this.sorting.getColumnIndex()));
            }
            case 2: {
                List cells = ((InvestorHoldingsRow) left).getCells();
                ComposableCell cell = (ComposableCell) CollectionsKt.getOrNull(cells, this.sorting.getColumnIndex());
                List otherCells = ((InvestorHoldingsRow) right).getCells();
                return ComparisonsKt.compareValues(cell, (ComposableCell) CollectionsKt.getOrNull(otherCells, this.sorting.getColumnIndex()));
            }
            case 3: {
                List cells = ((InvestorHoldingsRow) right).getCells();
                ComposableCell cell = (ComposableCell) CollectionsKt.getOrNull(cells, this.sorting.getColumnIndex());
                List otherCells = ((InvestorHoldingsRow) left).getCells();
                return ComparisonsKt.compareValues(cell, (ComposableCell) CollectionsKt.getOrNull(otherCells, this.sorting.getColumnIndex()));
            }
            // The column is looked up in cellsByIndex, so an unknown column gives null cells, which
            // sort first. Every cell read must be a DetailedStockCell.
            case 4:
                return ComparisonsKt.compareValues((DetailedStockCell) ((ComparisonResultsItem) left).getCellsByIndex().get(this.sorting.getColumnIndex()),
                        (DetailedStockCell) ((ComparisonResultsItem) right).getCellsByIndex().get(this.sorting.getColumnIndex()));
            default:
                // Descending, with arguments swapped, so items with no cell for the column sort
                // last.
                return ComparisonsKt.compareValues((DetailedStockCell) ((ComparisonResultsItem) right).getCellsByIndex().get(this.sorting.getColumnIndex()),
                        (DetailedStockCell) ((ComparisonResultsItem) left).getCellsByIndex().get(this.sorting.getColumnIndex()));
        }
    }
}
