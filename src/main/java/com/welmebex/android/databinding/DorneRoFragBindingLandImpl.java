/*
 * Pushes a DorneRoViewModel's ticker, portfolio name and holding LiveData into a ConstraintLayout
 * of text views, a DoughnutChart and a Group. setViewModel and the three LiveData observers set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose inputs were flagged. Each pass
 * re-registers the current LiveData objects in local slots 0 to 2, and onFieldChange maps a change
 * in a slot back to its bit. The constructor ends with invalidateAll so that the first pass sets
 * every view.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.models.DorneRoModel;

import java.time.LocalDateTime;

public class DorneRoFragBindingLandImpl extends DorneRoFragBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expressions to slots 11 to 18 of the bindings
     * array; the views with expressions fill slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline2, 11);
        sViewsWithIds.put(R.id.tvNumOfSharesTitle, 12);
        sViewsWithIds.put(R.id.tvPurchasePriceTitle, 13);
        sViewsWithIds.put(R.id.tvDateAddedTitle, 14);
        sViewsWithIds.put(R.id.tvHoldingValueTitle, 15);
        sViewsWithIds.put(R.id.tvGainSinceAddedTitle, 16);
        sViewsWithIds.put(R.id.separator, 17);
        sViewsWithIds.put(R.id.tvDeleteFromPortfolio, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group in slot 9 whose gone state follows whether holding data is present; the base class
     * exposes no field for it, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    public DorneRoFragBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 must cover the highest slot index, 18, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DorneRoFragBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, the LiveData slots 0 to 2; the casts must
        // follow the base constructor's parameter order, so each slot index is tied to one view
        // type.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried while mapBindings located it.
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.pieChartPercentOfPortfolio.setTag(null);
        this.tvDateAddedValue.setTag(null);
        this.tvGainSinceAddedValue.setTag(null);
        this.tvHoldingValueValue.setTag(null);
        this.tvNotInPortfolio.setTag(null);
        this.tvNumOfSharesValue.setTag(null);
        this.tvPercentOfPortfolio.setTag(null);
        this.tvPortfolioName.setTag(null);
        this.tvPurchasePriceValue.setTag(null);
        // Attaches this binding to the root view so that later lookups on that view find it.
        setRootTag(root);
        // Comes last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone matches every mask in executeBindings (0x1f,
                // 0x1b, 0x1e, 0x1c, 0x1a), so older bits add nothing and the next pass refreshes
                // every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 42 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false and nothing is stored.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model; bit 0x8 is in all five masks, so a new model re-reads and re-registers all
        // three LiveData and refreshes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 ticker, 1 portfolio name,
        // 2 holding data. A true result lets the base class schedule a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTickerLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPortfolioName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHoldingData((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DorneRoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTickerLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelTickerLiveData, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortfolioName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPortfolioName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHoldingData(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.DorneRoModel> ViewModelHoldingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a LiveData change that arrives while
        // this pass runs sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double viewModelHoldingDataValuePercentOfPortfolio = null;
        java.lang.String viewModelPortfolioNameValue = null;
        java.lang.String viewModelTickerLiveDataValue = null;
        java.lang.String viewModelHoldingDataValueTicker = null;
        java.lang.Double viewModelHoldingDataValueHoldingValue = null;
        java.lang.Double viewModelHoldingDataValueGain = null;
        boolean viewModelHoldingDataEqualsNullVmTmpTickerDirtyFlags = false;
        boolean viewModelHoldingDataValueNotEqualsNull = false;
        java.lang.Double viewModelHoldingDataValueNumOfShares = null;
        java.lang.Double viewModelHoldingDataValuePurchasePrice = null;
        java.lang.String vmTmpPortfolioNameDirtyFlags = null;
        CurrencyType viewModelHoldingDataValueCurrency = null;
        // Read once into a local, so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel viewModel = mViewModel;
        LocalDateTime viewModelHoldingDataValuePurchaseDate = null;
        com.welmebex.android.models.DorneRoModel viewModelHoldingDataValue = null;
        LiveData<String> viewModelTickerLiveData = null;
        LiveData<String> viewModelPortfolioName = null;
        MutableLiveData<DorneRoModel> viewModelHoldingData = null;

        // Example: with only the portfolio name changed (0x2), the ticker and holding data are
        // re-read and the not-in-portfolio text, the percent text and tvPortfolioName are
        // rewritten, but the 0x1c views are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1b covers the ticker, portfolio name, view model and full-refresh bits; a
            // holding-only change (0x4) skips this read.
            if ((dirtyFlags & 0x1bL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tickerLiveData
                            viewModelTickerLiveData = viewModel.getTickerLiveData();
                        }
                        // Re-registers slot 0 with the LiveData now held by the model; with no
                        // model it passes null, so the slot observes nothing.
                        updateLiveDataRegistration(0, viewModelTickerLiveData);


                        if (viewModelTickerLiveData != null) {
                            // read viewModel.tickerLiveData.value
                            viewModelTickerLiveDataValue = viewModelTickerLiveData.getValue();
                        }
            }

                        // Read on any flagged change, because the portfolio name feeds three
                        // views: the not-in-portfolio text, the percent text and tvPortfolioName.
                        if (viewModel != null) {
                            // read viewModel.portfolioName
                            viewModelPortfolioName = viewModel.getPortfolioName();
                        }
                        updateLiveDataRegistration(1, viewModelPortfolioName);


                        if (viewModelPortfolioName != null) {
                            // read viewModel.portfolioName.value
                            viewModelPortfolioNameValue = viewModelPortfolioName.getValue();
                        }


                if ((dirtyFlags & 0x1bL) != 0) {
                                // read @string/stock_not_in_portfolio_holding(viewModel.tickerLiveData.value, viewModel.portfolioName.value)
                                vmTmpPortfolioNameDirtyFlags = tvNotInPortfolio.getResources().getString(R.string.stock_not_in_portfolio_holding, viewModelTickerLiveDataValue, viewModelPortfolioNameValue);
                }

            // 0x1e covers the holding, portfolio name, view model and full-refresh bits; the
            // portfolio-name bit is included because the percent text at the end also needs the
            // holding's percent and ticker.
            if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.holdingData
                            viewModelHoldingData = viewModel.getHoldingData();
                        }
                        updateLiveDataRegistration(2, viewModelHoldingData);


                        if (viewModelHoldingData != null) {
                            // read viewModel.holdingData.value
                            viewModelHoldingDataValue = viewModelHoldingData.getValue();
                        }


                // 0x1c covers the holding, view model and full-refresh bits.
                if ((dirtyFlags & 0x1cL) != 0) {
                                // read viewModel.holdingData.value == null
                                viewModelHoldingDataEqualsNullVmTmpTickerDirtyFlags = (viewModelHoldingDataValue) == (null);
                                // read !(viewModel.holdingData.value == null)
                                viewModelHoldingDataValueNotEqualsNull = (viewModelHoldingDataValue) != (null);


                    // With no holding value, all six stay null and are handed to the adapters as
                    // null.
                    if (viewModelHoldingDataValue != null) {
                        // read viewModel.holdingData.value.holdingValue
                        viewModelHoldingDataValueHoldingValue = viewModelHoldingDataValue.getHoldingValue();
                        // read viewModel.holdingData.value.gain
                        viewModelHoldingDataValueGain = viewModelHoldingDataValue.getGain();
                        // read viewModel.holdingData.value.numOfShares
                        viewModelHoldingDataValueNumOfShares = viewModelHoldingDataValue.getNumOfShares();
                        // read viewModel.holdingData.value.purchasePrice
                        viewModelHoldingDataValuePurchasePrice = viewModelHoldingDataValue.getPurchasePrice();
                        // read viewModel.holdingData.value.purchaseDate
                        viewModelHoldingDataValuePurchaseDate = viewModelHoldingDataValue.getPurchaseDate();
                        // read viewModel.holdingData.value.currency
                        viewModelHoldingDataValueCurrency = viewModelHoldingDataValue.getCurrency();
                    }
                }
                        // These are read outside the 0x1c block, because the percent text is also
                        // rebuilt when only the portfolio name changes (0x2).
                        if (viewModelHoldingDataValue != null) {
                            // read viewModel.holdingData.value.percentOfPortfolio
                            viewModelHoldingDataValuePercentOfPortfolio = viewModelHoldingDataValue.getPercentOfPortfolio();
                            // read viewModel.holdingData.value.ticker
                            viewModelHoldingDataValueTicker = viewModelHoldingDataValue.getTicker();
                        }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.mboundView9, viewModelHoldingDataEqualsNullVmTmpTickerDirtyFlags);
            com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.setPercentOfPortfolio(this.pieChartPercentOfPortfolio, viewModelHoldingDataValuePercentOfPortfolio);
            // No format string is passed to the date adapter.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextFromDate(this.tvDateAddedValue, viewModelHoldingDataValuePurchaseDate, (java.lang.String) null);
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setGainPercent(this.tvGainSinceAddedValue, viewModelHoldingDataValueGain);
            // The holding value and the purchase price are formatted with the same currency from
            // the holding.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setPrice(this.tvHoldingValueValue, viewModelHoldingDataValueHoldingValue, viewModelHoldingDataValueCurrency);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvNotInPortfolio, viewModelHoldingDataValueNotEqualsNull);
            com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.setNumOfShares(this.tvNumOfSharesValue, viewModelHoldingDataValueNumOfShares);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setPrice(this.tvPurchasePriceValue, viewModelHoldingDataValuePurchasePrice, viewModelHoldingDataValueCurrency);
        }
        // With a holding-only change (0x4) the text was not rebuilt above, and this block is
        // skipped, so the old text is not overwritten with null.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotInPortfolio, vmTmpPortfolioNameDirtyFlags);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Combines the holding's percent and ticker with the portfolio name, which is why it
            // runs under 0x1e.
            com.welmebex.android.ui.stockdetails.dornero.DorneRoViewBindersKt.holdingPercentOfPortfolio(this.tvPercentOfPortfolio, viewModelHoldingDataValuePercentOfPortfolio, viewModelHoldingDataValueTicker, viewModelPortfolioNameValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPortfolioName, viewModelPortfolioNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tickerLiveData
        flag 1 (0x2L): viewModel.portfolioName
        flag 2 (0x4L): viewModel.holdingData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
