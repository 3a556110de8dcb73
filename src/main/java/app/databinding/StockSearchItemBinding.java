/*
 * Binds one stock search result row to a SearchItem.Stock, an ObservableBoolean that enables or
 * disables the row, and an ObservableField holding the search query. Dirty bits are 0x1 for the
 * flag, 0x2 for the query, 0x4 for the stock and 0x8 for a full rebind. The flag and the query are
 * registered as observables, so their later changes set bits through onFieldChange.
 * executeBindings reads only the inputs whose bits are set. It then sets visibility from the
 * stock, the enabled state from the flag, and highlighted company name and ticker text from the
 * stock and the query.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.R;
import com.welmebex.android.models.SearchItem;
import com.welmebex.android.ui.BindingAdapters;

public final class StockSearchItemBinding extends SearchStockItemBinding  {


    /**
     * The avatar and the tab group have no binding tags, so they are found by id and placed in
     * slots 7 and 8; they are passed to the base class but never bound here.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivAvatar, 7);
        VIEW_IDS.put(R.id.groupStockTabs, 8);
    }
    public final ConstraintLayout rootLayout;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll resets the flags to 8.
     */
    public long dirtyFlags = -1L;


    public StockSearchItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private StockSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[4], (Group) bindings[8], (ShapeableImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags after mapBindings has used them leaves the views' tags free for other
        // use.
        this.rootLayout.setTag(null);
        this.tvAnalysis.setTag(null);
        this.subtitleText.setTag(null);
        this.tvForecast.setTag(null);
        this.changeText.setTag(null);
        this.volumeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, meaning "rebind everything".
            dirtyFlags = 8;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 61 is the stock, 13 the enabled flag and 80 the query field; any other id returns
        // false.
        if (61 == variableId) {
            setStock((SearchItem.Stock) variable);
        }
        else if (13 == variableId) {
            setSelectedFlag((ObservableBoolean) variable);
        }
        else if (80 == variableId) {
            setObservableField((ObservableField) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the enabled flag and slot 1 is the query; each handler reacts only to fieldId
        // 0.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObservableField((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedFlag(ObservableBoolean SelectedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableField(ObservableField ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSelectedFlag(ObservableBoolean SelectedFlag) {
        // Registering before storing swaps the observed flag, so its later changes set 0x1;
        // passing null drops the old listener.
        updateRegistration(0, SelectedFlag);
        this.enabled = SelectedFlag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setStock(SearchItem.Stock stock) {
        // The stock is not observed, so its fields are reread only when setStock sets 0x4 or a
        // full rebind occurs.
        this.stock = stock;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public final void setObservableField(ObservableField query) {
        // Registered in slot 1, so later edits to the query set 0x2 and refresh the highlights.
        updateRegistration(1, query);
        this.query = query;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchItem.Stock stock = this.stock;
        // These defaults apply when the stock, the flag or the field is null, or when their bits
        // are not set.
        boolean selectedFlagJavaLangObjectNullSafe = false;
        ObservableBoolean selectedFlag = this.enabled;
        ObservableField observableField = this.query;
        String stockCompanyName = null;
        String observableFieldGet = null;
        boolean stockNotEtf = false;
        boolean stockNotInPortfolio = false;
        String stockTicker = null;

        // 0xe covers the query, the stock or a full rebind, which are all the inputs the highlight
        // needs.
        if ((0xeL & dirtyFlags) != 0) {
            // 0xc limits the ETF and portfolio reads to a stock change or a full rebind; a null
            // stock counts as neither, so both the icon and the subtitle end up hidden.
            if ((0xcL & dirtyFlags) != 0) {
                boolean stockIsEtf = false;
                boolean stockIsInPortfolio = false;
                if (stock != null) {
                    stockIsEtf = stock.isEtf();
                    stockIsInPortfolio = stock.isInPortfolio();
                }
                stockNotEtf = !stockIsEtf;
                stockNotInPortfolio = !stockIsInPortfolio;
            }

                // The ticker and name are reread even when only the query changed, because
                // setHighlight needs the text together with the query.
                if (stock != null) {
                    stockTicker = stock.getTicker();
                    stockCompanyName = stock.getCompanyName();
                }

                if (observableField != null) {
                    observableFieldGet = (String) observableField.get();
                }

        }
        // 0x9 is the flag or a full rebind; a null flag leaves the value false, which disables the
        // row.
        if ((0x9L & dirtyFlags) != 0) {


                if (selectedFlag != null) {
                    selectedFlagJavaLangObjectNullSafe = selectedFlag.get();
                }
        }
        if ((0xcL & dirtyFlags) != 0) {
            // The icon is hidden unless the stock is in a portfolio, and the subtitle is hidden
            // unless the stock is an ETF.
            BindingAdapters.setGoneIf(this.imageView, stockNotInPortfolio);
            BindingAdapters.setGoneIf(this.subtitleText, stockNotEtf);
        }
        if ((0x9L & dirtyFlags) != 0) {
            this.rootLayout.setEnabled(selectedFlagJavaLangObjectNullSafe);
            this.tvAnalysis.setEnabled(selectedFlagJavaLangObjectNullSafe);
            this.tvForecast.setEnabled(selectedFlagJavaLangObjectNullSafe);
            this.volumeText.setEnabled(selectedFlagJavaLangObjectNullSafe);
        }
        if ((0xeL & dirtyFlags) != 0) {
            // Example: typing into the query sets only 0x2, which is inside 0xe, so both
            // highlights rerun with the current company name and ticker.
            BindingAdapters.setHighlight(this.changeText, stockCompanyName, observableFieldGet);
            BindingAdapters.setHighlight(this.volumeText, stockTicker, observableFieldGet);
        }
    }
}
