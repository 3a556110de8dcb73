/*
 * Binds a reorder screen's toolbar and done button to a PortfolioReorderViewModel. The toolbar
 * title depends on isDefaultPortfolio and is rebuilt only when the view model is set or all
 * bindings are invalidated. The done button's enabled state and tint follow the isLoading
 * LiveData. executeBindings registers that LiveData as local field 0, so a change reaches
 * onFieldChange, sets dirty bit 0x1 and leads to another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.reorder.PortfolioReorderViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.databinding.StocksReorderFragBinding;

public final class StockListToolbarBinding extends StocksReorderFragBinding {
    /**
     * Only rvStockList is mapped by id here. Slots 0 to 2 are the root, toolbar and doneBtn.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.rvStockList, 3);
    }

    /**
     * @param root             The root view of the layout
     * @param bindingComponent The bindings to apply
     */
    public StockListToolbarBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: root, toolbar, doneBtn and rvStockList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StockListToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[3]
                , (MaterialToolbar) bindings[1]
                , (ImageView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        this.doneBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bits: 0x1 isLoading changed, 0x2 view model replaced, 0x4 full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 85 is the view model's id; any other id returns false.
        if (85 == variableId) {
            setViewModel((PortfolioReorderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PortfolioReorderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model marks 0x2, which recomputes both the title and the loading state on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only field this binding registers; any other id returns
                // false.
                return onChangeViewModelIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueJavaLangBooleanTrue = false;
        int viewModelIsLoadingGetValueJavaLangBooleanTrueRedFabReadTextGrey = 0;
        boolean viewModelIsDefaultPortfolio = false;
        LiveData<java.lang.Boolean> viewModelIsLoading = null;
        PortfolioReorderViewModel viewModel = mViewModel;
        boolean viewModelIsDefaultPortfolioJavaLangObjectNull = false;
        java.lang.String viewModelIsDefaultPortfolioToolbarAndroidStringSortWatchlistToolbarAndroidStringSortPortfolio = null;

        // Any of the three bits enters here. If viewModel is null, both reads are skipped, so
        // isDefaultPortfolio stays false and isLoading stays null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDefaultPortfolio
                    viewModelIsDefaultPortfolio = viewModel.isDefaultPortfolio();
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }

                // Example: a lone isLoading change leaves dirty at 0x1, and 0x1 & 0x6 = 0, so the
                // title is not rebuilt.
                if ((dirtyFlags & 0x6L) != 0) {

                        viewModelIsDefaultPortfolioJavaLangObjectNull = viewModelIsDefaultPortfolio;
                    if((dirtyFlags & 0x6L) != 0) {
                        // These branch bits are set only on the local copy of the flags, not on
                        // mDirtyFlags.
                        if(viewModelIsDefaultPortfolioJavaLangObjectNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // true picks the sort_watchlist string and false the sort_portfolio
                        // string, both read from the toolbar's resources. Example: with no view
                        // model the flag is false, so the title uses sort_portfolio.
                        viewModelIsDefaultPortfolioToolbarAndroidStringSortWatchlistToolbarAndroidStringSortPortfolio = ((viewModelIsDefaultPortfolioJavaLangObjectNull) ? (toolbar.getResources().getString(R.string.sort_watchlist)) : (toolbar.getResources().getString(R.string.sort_portfolio)));
                }
                // Registered again on every pass that reaches here, so later changes to this
                // LiveData arrive through onFieldChange as field 0.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // A LiveData with no value yet gives null; safeUnbox then turns it into false, so
                // an unset isLoading counts as not loading.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // read viewModel.isLoading.getValue() == true
                viewModelIsLoadingGetValueJavaLangBooleanTrue = (safeUnbox(viewModelIsLoadingGetValue)) == (true);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGetValueJavaLangBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Loading true picks warning_red and false picks text_grey, both resolved against
                // doneBtn's resources.
                if (viewModelIsLoadingGetValueJavaLangBooleanTrue) {
                    viewModelIsLoadingGetValueJavaLangBooleanTrueRedFabReadTextGrey = getColorFromResource(doneBtn, R.color.warning_red);
                } else {
                    viewModelIsLoadingGetValueJavaLangBooleanTrueRedFabReadTextGrey = getColorFromResource(doneBtn, R.color.text_grey);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(viewModelIsDefaultPortfolioToolbarAndroidStringSortWatchlistToolbarAndroidStringSortPortfolio);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The button is enabled exactly while isLoading holds true. With a null view model it
            // stays disabled and grey.
            this.doneBtn.setEnabled(viewModelIsLoadingGetValueJavaLangBooleanTrue);
            // View.setBackgroundTintList needs API 21, so older builds keep the button's default
            // background.
            if(getBuildSdkInt() >= 21) {
                this.doneBtn.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelIsLoadingGetValueJavaLangBooleanTrueRedFabReadTextGrey));
            }
        }
    }
}
