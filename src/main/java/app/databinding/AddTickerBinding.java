/*
 * Binds a StockPortfolioViewModel to a layout holding a title TextView and a RecyclerView. The
 * text comes from the string resource add_ticker_stock, formatted with the model's ticker.
 * setItems stores the model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask for a
 * rebind. executeBindings later takes and clears the bits under the lock and rewrites the text
 * only when either bit is set. No fields are observed, so the text changes only when a new model
 * is set or the whole binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.R;

import app.addstock.StockPortfolioViewModel;

public final class AddTickerBinding extends RecyclerFeedBinding {

	/**
	 * Index 2 of the mapped view array is the RecyclerView, found by its id; the root and the text
	 * view come from the tagged slots 0 and 1.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static
	{
		sViewsWithIds.put(R.id.rvPortfolios, 2);
	}

	public AddTickerBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private AddTickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemsTicker = null;
        java.lang.String addTickerTextResourcesGetStringAddTickerStockItemsTicker = null;
		StockPortfolioViewModel items = mViewModel;
        // Mask 0x3 covers both bits, so the text is rebuilt after setItems (0x1) or invalidateAll
        // (0x2); with a null model the ticker argument passed to getString is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (items != null) {
                // read items.ticker
                itemsTicker = items.ticker;
            }
            // textView.getResources().getString(R.string.add_ticker_stock, items.ticker)
            addTickerTextResourcesGetStringAddTickerStockItemsTicker = ((textView.getResources()).getString(R.string.add_ticker_stock, itemsTicker));
        }
        if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.textView, addTickerTextResourcesGetStringAddTickerStockItemsTicker);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the initial all-ones value is replaced by the
                // single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setItems((StockPortfolioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItems(StockPortfolioViewModel Items) {
        this.mViewModel = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // No observable fields are registered, so no change notification marks this binding dirty
        // and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
       /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
}
