/*
 * Binds the ETF forecasts screen: a view model and a click callback feed four included layouts and
 * a filter chip. Setters and LiveData change handlers each OR one bit into mDirtyFlags under the
 * object lock. executeBindings snapshots and clears those bits, then re-reads only the LiveData
 * whose own bit, or the view-model or full-invalidate bit, is set. The values are pushed into the
 * included bindings, which are executed in the same pass. Bits: 0x1 analyst filter, 0x2 price
 * targets, 0x10 quote, 0x40 holdings, 0x100 view model, 0x200 callback, 0x400 everything. 0x4,
 * 0x8, 0x20 and 0x80 are set by the handlers for the included binding objects.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.AnalystGroupFilterEnum;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EtfForecastsBinding extends EtfForecastsFragmentBinding {
    public long mDirtyFlags = -1L;

    public EtfForecastsBinding(View root, DataBindingComponent bindingComponent) {
        // Collects seven views and included bindings from the inflated tree into an array, using
        // includedLayouts to know which children are includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, null));
    }

    private EtfForecastsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout: 0 is the container FrameLayout, 1 the filter chip, 2
        // the LinearLayout holding the includes, and 3 to 6 the included bindings listed in
        // includedLayouts.
        super(bindingComponent, root, (LoadChartDataContinuation) bindings[4], (TargetPriceChartBinding) bindings[3],
                (ForecastsFilterBinding) bindings[5], (ForecastsFilterBinding) bindings[6],
                (FilterChip) bindings[1], (FrameLayout) bindings[0]);
        // Links each included binding to this one, so a rebind requested by a child is scheduled
        // through this binding rather than on its own.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        setContainedBinding(this.optionOne);
        setContainedBinding(this.optionTwo);
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.filterChip.setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x400 alone is enough because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        // requestRebind then schedules one pass here.
        footer.invalidateAll();
        header.invalidateAll();
        optionOne.invalidateAll();
        optionTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock. Each included binding is
        // asked only if this one is clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (optionOne.hasPendingBindings()) {
            return true;
        }
        if (optionTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (86 == variableId) {
            setViewModel((EtfForecastsViewModel) variable);
        }
        else if (49 == variableId) {
            setCallback((Function1) variable);
        }
        else {
            // Unknown ids leave state untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(EtfForecastsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 falls inside every LiveData mask but not the 0x600 callback mask. A new view
            // model therefore re-reads all four LiveData sources and both texts without
            // re-applying the click callback.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public final void setCallback(Function1 Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags is 0x200. 0x200 & 0x553 is 0, so no
            // LiveData is read, and only the 0x600 test passes, which re-applies the callback to
            // both cards.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to each included binding so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        optionOne.setLifecycleOwner(lifecycleOwner);
        optionTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the handler. Slots 0, 1, 4 and 6 are the ones registered by
        // updateLiveDataRegistration in executeBindings. Returning true reports that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnalystGroupFilter((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPriceTargetLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeUpsidePotentialCard((ForecastsFilterBinding) object, fieldId);
            case 3 :
                return onChangePriceTargetCard((TargetPriceChartBinding) object, fieldId);
            case 4 :
                return onChangeViewModelQuoteLiveData((LiveData) object, fieldId);
            case 5 :
                return onChangeConsensusCard((LoadChartDataContinuation) object, fieldId);
            case 6 :
                return onChangeViewModelHoldingsLiveData((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeDownsidePotentialCard((ForecastsFilterBinding) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeViewModelAnalystGroupFilter(MutableLiveData ViewModelAnalystGroupFilter, int fieldId) {
        // Only fieldId 0 marks the slot dirty; other ids return false and schedule nothing. The
        // seven handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceTargetLiveData(MutableLiveData ViewModelPriceTargetLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpsidePotentialCard(ForecastsFilterBinding UpsidePotentialCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceTargetCard(TargetPriceChartBinding PriceTargetCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuoteLiveData(LiveData ViewModelQuoteLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsensusCard(LoadChartDataContinuation ConsensusCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHoldingsLiveData(MutableLiveData ViewModelHoldingsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownsidePotentialCard(ForecastsFilterBinding DownsidePotentialCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while views are being
            // updated then sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EtfForecastsViewModel viewModel = mViewModel;
        Function1 callback = mCallback;
        AnalystGroupFilterEnum viewModelAnalystGroupFilter;
        LiveData viewModelPriceTargetLiveData;
        String highUpsidePotentialText;
        String lowDownsidePotentialText;
        LiveData viewModelQuoteLiveData;
        LiveData viewModelHoldingsLiveData;

        // 0x553 is the union of the view-model, full-invalidate and four LiveData bits. When none
        // is set, every read value is left null and only the callback branch can act.
        if ((dirtyFlags & 0x553L) != 0L) {
            if ((dirtyFlags & 0x501L) != 0L) {
                LiveData viewModelAnalystGroupFilter1;
                if (viewModel != null) {
                    viewModelAnalystGroupFilter1 = viewModel.getAnalystGroupFilter();
                } else {
                    viewModelAnalystGroupFilter1 = null;
                }
                // Re-points observer slot 0 at the current LiveData, or drops it when the view
                // model is null, so later value changes arrive at onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelAnalystGroupFilter1);
                if (viewModelAnalystGroupFilter1 != null) {
                    viewModelAnalystGroupFilter = (AnalystGroupFilterEnum) viewModelAnalystGroupFilter1.getValue();
                } else {
                    viewModelAnalystGroupFilter = null;
                }
            } else {
                viewModelAnalystGroupFilter = null;
            }
            if ((dirtyFlags & 0x502L) != 0L) {
                if (viewModel != null) {
                    viewModelPriceTargetLiveData = viewModel.getPriceTargetLiveData();
                } else {
                    viewModelPriceTargetLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelPriceTargetLiveData);
                if (viewModelPriceTargetLiveData != null) {
                    List priceTargets = (List) viewModelPriceTargetLiveData.getValue();
                }
            } else {
                viewModelPriceTargetLiveData = null;
            }
            // Both card titles are formatted from string resources with the ticker name as
            // argument. A null view model passes a null argument.
            if ((dirtyFlags & 0x500L) != 0L) {
                String viewModelTickerName;
                if (viewModel != null) {
                    viewModelTickerName = viewModel.getTickerName();
                } else {
                    viewModelTickerName = null;
                }
                highUpsidePotentialText = getRoot().getResources().getString(R.string.stocks_with_high_upside_potential, viewModelTickerName);
                lowDownsidePotentialText = getRoot().getResources().getString(R.string.stocks_with_low_downside_potential, viewModelTickerName);
            } else {
                lowDownsidePotentialText = null;
                highUpsidePotentialText = null;
            }
            // Example: a quote change alone gives 0x10. It passes 0x553 and 0x510 but none of the
            // other sub-masks, so only the quote LiveData is re-read and only setCounts runs
            // below.
            if ((dirtyFlags & 0x510L) != 0L) {
                if (viewModel != null) {
                    viewModelQuoteLiveData = viewModel.getQuoteLiveData();
                } else {
                    viewModelQuoteLiveData = null;
                }
                updateLiveDataRegistration(4, viewModelQuoteLiveData);
                if (viewModelQuoteLiveData != null) {
                    Boolean quoteValue = (Boolean) viewModelQuoteLiveData.getValue();
                }
            } else {
                viewModelQuoteLiveData = null;
            }
            if ((dirtyFlags & 0x540L) != 0L) {
                if (viewModel != null) {
                    viewModelHoldingsLiveData = viewModel.getHoldingsLiveData();
                } else {
                    viewModelHoldingsLiveData = null;
                }
                updateLiveDataRegistration(6, viewModelHoldingsLiveData);
                if (viewModelHoldingsLiveData != null) {
                    List holdings = (List) viewModelHoldingsLiveData.getValue();
                }
            } else {
                viewModelHoldingsLiveData = null;
            }
        } else {
            viewModelAnalystGroupFilter = null;
            lowDownsidePotentialText = null;
            viewModelPriceTargetLiveData = null;
            highUpsidePotentialText = null;
            viewModelQuoteLiveData = null;
            viewModelHoldingsLiveData = null;
        }
        // 0x600 combines the callback and full-invalidate bits.
        long callbackFlags = dirtyFlags & 0x600L;
        if ((dirtyFlags & 0x500L) != 0L) {
            this.header.setViewModel(viewModel);
            this.footer.setViewModel(viewModel);
            this.optionOne.setText(highUpsidePotentialText);
            this.optionTwo.setText(lowDownsidePotentialText);
        }
        if ((dirtyFlags & 0x510L) != 0L) {
            // Both cards receive the same quote LiveData object rather than its current value.
            this.optionOne.setCounts(viewModelQuoteLiveData);
            this.optionTwo.setCounts(viewModelQuoteLiveData);
        }
        if ((dirtyFlags & 0x540L) != 0L) {
            // Each card gets a different options source: optionOne the holdings, and optionTwo the
            // price targets set below.
            this.optionOne.setOptions(viewModelHoldingsLiveData);
        }
        if (callbackFlags != 0L) {
            this.optionOne.setOnClick(callback);
            this.optionTwo.setOnClick(callback);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            this.optionTwo.setOptions(viewModelPriceTargetLiveData);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            // The chip gets the current analyst group filter value, which is null when the view
            // model or its LiveData is null.
            com.welmebex.android.ui.FilterBindingAdaptersKt.bindSingleValue(this.filterChip, viewModelAnalystGroupFilter, null);
        }
        // Included bindings run last so they see the variables just set on them within this same
        // pass.
        ViewDataBinding.executeBindingsOn(footer);
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(optionOne);
        ViewDataBinding.executeBindingsOn(optionTwo);
    }

    /**
     * Sized for the seven binding slots filled by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);

    static {
        String[] includedLayoutNames = new String[]{"analyst_price_target_item", "analyst_consensus_item", "etf_forecasts_potential_card", "etf_forecasts_potential_card"};
        int[] includedLayoutIds = new int[]{3, 4, 5, 6};
        int[] includedLayoutLayouts = new int[]{R.layout.analyst_price_target_item, R.layout.analyst_consensus_item, R.layout.etf_forecasts_potential_card, R.layout.etf_forecasts_potential_card};

        // The four includes sit inside slot 2's LinearLayout and land in slots 3 to 6 in array
        // order. Both potential cards use the same layout.
        includedLayouts.setIncludes(2, includedLayoutNames, includedLayoutIds, includedLayoutLayouts);
    }
}
