/*
 * Holds the header row's eight sort buttons and a public sorting LiveData. The constructor stores
 * the buttons and reserves one observed slot in ViewDataBinding. There is no setter, inflate or
 * bind here, so the subclass or caller must assign liveData directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welmebex.android.models.Sorting;
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton;

/**
 * Base of the investor_holdings_header_row binding: the row's eight sort header buttons and the
 * sorting they show.
 */
public abstract class InvestorHoldingsHeaderRowBinding extends ViewDataBinding {
    public final SortableHeaderButton sortButton0;
    public final SortableHeaderButton sortButton1;
    public final SortableHeaderButton sortButton2;
    public final SortableHeaderButton sortButton3;
    public final SortableHeaderButton sortButton4;
    public final SortableHeaderButton sortButton5;
    public final SortableHeaderButton sortButton6;
    public final SortableHeaderButton sortButton7;
    /**
     * A public, non-final field with no setter here; it stays null until something assigns it.
     */
    public LiveData<Sorting> liveData;

    protected InvestorHoldingsHeaderRowBinding(Object bindingComponent, View root,
            SortableHeaderButton sortButton0, SortableHeaderButton sortButton1, SortableHeaderButton sortButton2,
            SortableHeaderButton sortButton3, SortableHeaderButton sortButton4, SortableHeaderButton sortButton5,
            SortableHeaderButton sortButton6, SortableHeaderButton sortButton7) {
        // Reserves exactly one observed slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.sortButton0 = sortButton0;
        this.sortButton1 = sortButton1;
        this.sortButton2 = sortButton2;
        this.sortButton3 = sortButton3;
        this.sortButton4 = sortButton4;
        this.sortButton5 = sortButton5;
        this.sortButton6 = sortButton6;
        this.sortButton7 = sortButton7;
    }
}
