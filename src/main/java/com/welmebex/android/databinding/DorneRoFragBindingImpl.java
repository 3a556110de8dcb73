/*
 * Keeps the holding details screen in step with its view model, which exposes four LiveData
 * values: ticker, portfolio name, edit permission and holding data, each registered in its own
 * observer slot 0 to 3. A change in a slot, a new view model or invalidateAll sets a bit in
 * mDirtyFlags. executeBindings then takes and clears the bits, re-reads only the LiveData whose
 * bits or dependent views are dirty, and updates only the views tied to them. Holding data decides
 * which of two areas shows: the holding details group or the not-in-portfolio message.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.welmebex.android.R;

public class DorneRoFragBindingImpl extends DorneRoFragBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Title texts and the separator have ids but no binding expressions; they get fixed slots 12
     * to 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNumOfSharesTitle, 12);
        sViewsWithIds.put(R.id.tvPurchasePriceTitle, 13);
        sViewsWithIds.put(R.id.tvDateAddedTitle, 14);
        sViewsWithIds.put(R.id.tvHoldingValueTitle, 15);
        sViewsWithIds.put(R.id.tvGainSinceAddedTitle, 16);
        sViewsWithIds.put(R.id.separator, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group at slot 10 whose visibility follows the holding data's null check.
     */
    @NonNull
    private final Group mboundView10;

    public DorneRoFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: bound views at 0 to 11 and the id-only views at 12 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DorneRoFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 4
            , null
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Layout tags were only needed by mapBindings to locate views, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.pieChartPercentOfPortfolio.setTag(null);
        this.tvDateAddedValue.setTag(null);
        this.tvDeleteFromPortfolio.setTag(null);
        this.tvGainSinceAddedValue.setTag(null);
        this.tvHoldingValueValue.setTag(null);
        this.tvNotInPortfolio.setTag(null);
        this.tvNumOfSharesValue.setTag(null);
        this.tvPercentOfPortfolio.setTag(null);
        this.tvPortfolioName.setTag(null);
        this.tvPurchasePriceValue.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass reads every LiveData and registers all
        // four observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this one bit reruns every read
                // and every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable id this layout takes; other ids return false.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every mask, so swapping the view model re-fetches all four
            // LiveData objects and moves each observer slot to the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 ticker, 1 portfolio
        // name, 2 edit permission, 3 holding data. Returning true tells the framework to schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTickerLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPortfolioName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCanEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelHoldingData((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DorneRoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTickerLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelTickerLiveData, int fieldId) {
        // fieldId 0 means the whole value changed; the bit is set under the same lock
        // executeBindings uses to take the flags, as in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPortfolioName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPortfolioName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCanEdit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHoldingData(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DorneRoModel> ViewModelHoldingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a LiveData change that arrives during the pass
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel viewModel = mViewModel;
        // Defaults stand when the view model or a LiveData is missing: both null flags false, edit
        // permission false, texts and numbers null.
        boolean viewModelHoldingDataIsNull = false;
        boolean viewModelHoldingDataIsNotNull = false;
        boolean viewModelCanEditValue = false;
        java.lang.String tvNotInPortfolioText = null;
        java.lang.String viewModelPortfolioNameValue = null;
        java.lang.Double holdingDataPercentOfPortfolio = null;
        java.lang.Double holdingDataPurchasePrice = null;
        java.lang.String holdingDataTicker = null;
        java.lang.Double holdingDataHoldingValue = null;
        com.welmebex.android.entities.CurrencyType holdingDataCurrency = null;
        java.lang.Double holdingDataNumOfShares = null;
        java.time.LocalDateTime holdingDataPurchaseDate = null;
        java.lang.Double holdingDataGain = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            java.lang.String viewModelTickerLiveDataValue = null;

            // 0x33 adds the portfolio-name bit to the ticker and reset bits because the
            // not-in-portfolio text combines both values; a name change alone must still re-read
            // the ticker.
            if ((dirtyFlags & 0x33L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTickerLiveData = null;
                if (viewModel != null) {
                    // read ViewModel.tickerLiveData
                    viewModelTickerLiveData = viewModel.getTickerLiveData();
                }
                // Called even with null, which drops the old observer in slot 0; otherwise the
                // slot observes the current LiveData so its later changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelTickerLiveData);
                if (viewModelTickerLiveData != null) {
                    // read ViewModel.tickerLiveData.getValue()
                    viewModelTickerLiveDataValue = viewModelTickerLiveData.getValue();
                }
            }
            // 0x3b also covers holding data (0x8) and ticker (0x1) changes, because the portfolio
            // name feeds both the not-in-portfolio text and the percent-of-portfolio text.
            if ((dirtyFlags & 0x3bL) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPortfolioName = null;
                if (viewModel != null) {
                    // read ViewModel.portfolioName
                    viewModelPortfolioName = viewModel.getPortfolioName();
                }
                updateLiveDataRegistration(1, viewModelPortfolioName);
                if (viewModelPortfolioName != null) {
                    // read ViewModel.portfolioName.getValue()
                    viewModelPortfolioNameValue = viewModelPortfolioName.getValue();
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    // Formats the string resource with ticker and portfolio name as arguments; it
                    // is rebuilt whenever either one changed.
                    tvNotInPortfolioText = this.tvNotInPortfolio.getResources().getString(R.string.stock_not_in_portfolio_holding, viewModelTickerLiveDataValue, viewModelPortfolioNameValue);
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanEdit = null;
                if (viewModel != null) {
                    // read ViewModel.canEdit
                    viewModelCanEdit = viewModel.getCanEdit();
                }
                updateLiveDataRegistration(2, viewModelCanEdit);
                // safeUnbox turns a missing LiveData or a null value into false, so the three
                // editable views end up disabled.
                viewModelCanEditValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanEdit != null ? viewModelCanEdit.getValue() : null);
            }
            // 0x3a includes the name bit because holdingPercentOfPortfolio needs holding fields
            // and the name together. Example: only the name changes (0x2), so holding data is
            // re-read here, but 0x38 fails and only percent and ticker are extracted below.
            if ((dirtyFlags & 0x3aL) != 0) {
                androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DorneRoModel> viewModelHoldingData = null;
                com.welmebex.android.models.DorneRoModel viewModelHoldingDataValue = null;
                if (viewModel != null) {
                    // read ViewModel.holdingData
                    viewModelHoldingData = viewModel.getHoldingData();
                }
                updateLiveDataRegistration(3, viewModelHoldingData);
                if (viewModelHoldingData != null) {
                    // read ViewModel.holdingData.getValue()
                    viewModelHoldingDataValue = viewModelHoldingData.getValue();
                }
                // The full set of holding fields and both null flags are needed only for the 0x38
                // view updates; a null value yields isNull true, isNotNull false and all fields
                // null.
                if ((dirtyFlags & 0x38L) != 0) {
                    viewModelHoldingDataIsNull = (viewModelHoldingDataValue) == (null);
                    viewModelHoldingDataIsNotNull = (viewModelHoldingDataValue) != (null);
                    if (viewModelHoldingDataValue != null) {
                        holdingDataHoldingValue = viewModelHoldingDataValue.getHoldingValue();
                        holdingDataGain = viewModelHoldingDataValue.getGain();
                        holdingDataNumOfShares = viewModelHoldingDataValue.getNumOfShares();
                        holdingDataPurchasePrice = viewModelHoldingDataValue.getPurchasePrice();
                        holdingDataPurchaseDate = viewModelHoldingDataValue.getPurchaseDate();
                        holdingDataCurrency = viewModelHoldingDataValue.getCurrency();
                    }
                }
                // Percent and ticker are taken on the wider 0x3a mask because the 0x3a view update
                // below uses them.
                if (viewModelHoldingDataValue != null) {
                    holdingDataPercentOfPortfolio = viewModelHoldingDataValue.getPercentOfPortfolio();
                    holdingDataTicker = viewModelHoldingDataValue.getTicker();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // isGone receives isNull for the details group and isNotNull for the message; both
            // come from one null check, so the two areas always get opposite flags.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.mboundView10, viewModelHoldingDataIsNull);
            com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.setPercentOfPortfolio(this.pieChartPercentOfPortfolio, holdingDataPercentOfPortfolio);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextFromDate(this.tvDateAddedValue, holdingDataPurchaseDate, (String) null);
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setGainPercent(this.tvGainSinceAddedValue, holdingDataGain);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setPrice(this.tvHoldingValueValue, holdingDataHoldingValue, holdingDataCurrency);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvNotInPortfolio, viewModelHoldingDataIsNotNull);
            com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.setNumOfShares(this.tvNumOfSharesValue, holdingDataNumOfShares);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setPrice(this.tvPurchasePriceValue, holdingDataPurchasePrice, holdingDataCurrency);
        }
        if (((dirtyFlags & 0x34L) != 0)) {

                // Edit permission drives the delete action and the two editable value views
                // together.
                this.tvDeleteFromPortfolio.setEnabled(viewModelCanEditValue);
                this.tvNumOfSharesValue.setEnabled(viewModelCanEditValue);
                this.tvPurchasePriceValue.setEnabled(viewModelCanEditValue);
        }
        // The text is built under the same 0x33 mask, so this never writes an unbuilt null.
        if ((dirtyFlags & 0x33L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotInPortfolio, tvNotInPortfolioText);
        }
        // Runs on holding data or name changes; the 0x3a and 0x3b blocks above have re-read both
        // inputs by then.
        if ((dirtyFlags & 0x3aL) != 0) {
            com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.holdingPercentOfPortfolio(this.tvPercentOfPortfolio, holdingDataPercentOfPortfolio, holdingDataTicker, viewModelPortfolioNameValue);
        }
        // Only a name change, a new view model or invalidateAll rewrites the portfolio name.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortfolioName, viewModelPortfolioNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.tickerLiveData
        flag 1 (0x2L): ViewModel.portfolioName
        flag 2 (0x4L): ViewModel.canEdit
        flag 3 (0x8L): ViewModel.holdingData
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
