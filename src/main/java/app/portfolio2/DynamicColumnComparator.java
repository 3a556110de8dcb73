/*
 * Orders DetailedStockRow objects by the cell each holds under sorting.column, comparing cells
 * with CompareHelper.compareCells; a mode value chooses plain or reversed order.
 */
package app.portfolio2;

import com.welmebex.android.models.DetailedStockCell;
import com.welmebex.android.models.DetailedStockRow;
import com.welmebex.android.models.DynamicColumnSorting;

import java.util.Comparator;

import comparing.CompareHelper;

public final class DynamicColumnComparator implements Comparator {
    /**
     * 0 compares the rows in the order given; any other value swaps them, which reverses the
     * result.
     */
    public final int switching_field;
    public final DynamicColumnSorting sorting;

    public DynamicColumnComparator(DynamicColumnSorting dynamicColumnSorting, int i) {
        this.switching_field = i;
        this.sorting = dynamicColumnSorting;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (switching_field) {
            case 0:
                // Both arguments must be DetailedStockRow, otherwise the cast throws
                // ClassCastException.
                return CompareHelper.compareCells((DetailedStockCell) ((DetailedStockRow) obj).columnCells.get(sorting.column), (DetailedStockCell) ((DetailedStockRow) obj2).columnCells.get(sorting.column));
            default:
                // Swapped arguments: when compareCells(a, b) is negative, this branch evaluates
                // compareCells(b, a), so a sorts after b.
                return CompareHelper.compareCells((DetailedStockCell) ((DetailedStockRow) obj2).columnCells.get(sorting.column), (DetailedStockCell) ((DetailedStockRow) obj).columnCells.get(sorting.column));
        }
    }
}
