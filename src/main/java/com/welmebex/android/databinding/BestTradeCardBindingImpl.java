/*
 * Shows the best trade held in the view model's LiveData<BestTradeModel>. It sets the name and
 * ticker text, with "-" as a fallback, and sends the dates to setBestTradeDates and the gain to
 * percentWithColor. Three bits drive rebinding: 0x1 for a new LiveData value, 0x2 for a new view
 * model, and 0x4 for a full invalidate. executeBindings does all of its work when any of them is
 * set, through the mask 0x7.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.BestTradeModel;
import com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

import java.time.LocalDateTime;

public class BestTradeCardBindingImpl extends BestTradeCardBinding {

    /**
     * The layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the four title views are mapped by id, to slots 4 to 7; the three value views fill
        // slots 1 to 3 and the card fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBestTradeTitle, 4);
        sViewsWithIds.put(R.id.tvBTTickerTitle, 5);
        sViewsWithIds.put(R.id.tvBTDateOpenedTitle, 6);
        sViewsWithIds.put(R.id.tvBTGainTitle, 7);
    }

    @NonNull
    private final CardView mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public BestTradeCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 8 is the size of the slot array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BestTradeCardBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // One local field: the bestTradeModel LiveData, registered in slot 0. Slots go to the base
        // constructor in the order date title, date value, gain amount, gain title, ticker name,
        // ticker title, card title.
        super(bindingComponent, root, 1, (TextView)bindings[6], (TextView)bindings[2],
            (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[1],
            (TextView)bindings[5], (TextView)bindings[4]);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag(null);
        this.tvBTDateOpenedValue.setTag(null);
        this.tvBTGainAmount.setTag(null);
        this.tvBTTickerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls within the 0x7 mask, so the next pass reads and writes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 42 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (42 == variableId) {
            setViewModel((MyPerformanceViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyPerformanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 0x2 falls within 0x7, so a new view model causes the LiveData to be read again
            // and observed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the registration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBestTradeModel((LiveData<BestTradeModel>)object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBestTradeModel(LiveData<BestTradeModel> ViewModelBestTradeModel,
        int fieldId) {
        // Only a whole-value change (fieldId 0) marks the binding dirty and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock, so a change during this pass sets
        // fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MyPerformanceViewModel viewModel = mViewModel;
        java.lang.String viewModelBestTradeModelNameAndTicker = null;
        BestTradeModel viewModelBestTradeModelGetValue = null;
        LocalDateTime viewModelBestTradeModelDateOpened = null;
        boolean viewModelBestTradeModelNameAndTickerJavaLangObjectNull = false;
        LiveData<BestTradeModel> viewModelBestTradeModel = null;
        LocalDateTime viewModelBestTradeModelDateClosed = null;
        java.lang.Double viewModelBestTradeModelGain = null;

        // Any of the three bits causes the full read, since every view depends on the same model.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.getBestTradeModel()
                viewModelBestTradeModel = viewModel.getBestTradeModel();
            }
            // Observes the view model's LiveData in slot 0; if the view model is null, null is
            // passed and the observation is dropped.
            updateLiveDataRegistration(0, viewModelBestTradeModel);


            if (viewModelBestTradeModel != null) {
                // read viewModel.bestTradeModel.getValue()
                viewModelBestTradeModelGetValue = viewModelBestTradeModel.getValue();
            }

            // When the value is null, the name, dates and gain all stay null.
            if (viewModelBestTradeModelGetValue != null) {
                // read viewModel.bestTradeModel.getValue().nameAndTicker
                viewModelBestTradeModelNameAndTicker = viewModelBestTradeModelGetValue.getNameAndTicker();
                // read viewModel.bestTradeModel.getValue().dateOpened
                viewModelBestTradeModelDateOpened = viewModelBestTradeModelGetValue.getDateOpened();
                // read viewModel.bestTradeModel.getValue().dateClosed
                viewModelBestTradeModelDateClosed = viewModelBestTradeModelGetValue.getDateClosed();
                // read viewModel.bestTradeModel.getValue().gain
                viewModelBestTradeModelGain = viewModelBestTradeModelGetValue.getGain();
            }


            // read viewModel.bestTradeModel.getValue().nameAndTicker != null
            viewModelBestTradeModelNameAndTickerJavaLangObjectNull = (viewModelBestTradeModelNameAndTicker) != (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBestTradeModelNameAndTickerJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // A null model or a null nameAndTicker shows "-" instead of empty text. For example, a
            // model whose nameAndTicker is null shows "-" while its dates and gain are still
            // passed on.
            if (!viewModelBestTradeModelNameAndTickerJavaLangObjectNull) {
                // read "-"
                viewModelBestTradeModelNameAndTicker = "-";
            }
        }
        // Every view is written on each qualifying pass, so a null model clears the dates and gain
        // through their adapters.
        if ((dirtyFlags & 0x7L) != 0) {

            MyPerformanceBindingAdapetrsKt.setBestTradeDates(this.tvBTDateOpenedValue, viewModelBestTradeModelDateOpened, viewModelBestTradeModelDateClosed);
            // The three trailing options are passed as null.
            MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvBTGainAmount, viewModelBestTradeModelGain, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            TextViewBindingAdapter.setText(this.tvBTTickerName, viewModelBestTradeModelNameAndTicker);
        }
    }
}
