/*
 * Binds the stock analysis screen: a score object and a view model feed eight included card
 * bindings plus the octagon, seekbar and text views around them. Setters and LiveData observers
 * only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots the bits,
 * re-reads just the LiveData sources they select, pushes values into the children and views, then
 * runs each child's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner fan out to
 * the same eight children, so parent and children invalidate, report pending work and observe
 * under one lifecycle together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;
import com.welmebex.android.ui.customviews.SmartScoreSeekbar;
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel;

import stockanalysis.SmartScoreUiState;
import app.stockanalysis.StockAnalysisDoubleColumnUIModel;
import app.stockanalysis.StockAnalysisSimpleUIModel;
import app.stockdetail.overview.StockViewHelpersKt;

public final class StockAnalysisBinding2 extends StockAnalysisBinding  {

    /**
     * The view at binding index 1 holds eight includes stored at indices 6 through 13, the first
     * six inflated from the single-column dataset card layout and the last two from the two-column
     * one; the capacity 23 matches the binding count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views that have an id but no binding expression into slots 14 to 22 of the bindings
     * array; only slots 16 and 17 are then handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"stock_analysis_dataset_card", "stock_analysis_dataset_card", "stock_analysis_dataset_card", "stock_analysis_dataset_card", "stock_analysis_dataset_card", "stock_analysis_dataset_card", "stock_analysis_2column_dataset_card", "stock_analysis_2column_dataset_card"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.stock_analysis_dataset_card, R.layout.stock_analysis_dataset_card, R.layout.stock_analysis_dataset_card, R.layout.stock_analysis_dataset_card, R.layout.stock_analysis_dataset_card, R.layout.stock_analysis_dataset_card, R.layout.stock_analysis_2column_dataset_card, R.layout.stock_analysis_2column_dataset_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardSmartScore, 14);
        sViewsWithIds.put(R.id.tvSmartScore, 15);
        sViewsWithIds.put(R.id.btnWelvaRaStocks, 16);
        sViewsWithIds.put(R.id.tvStockAnalysisOverview, 17);
        sViewsWithIds.put(R.id.tvStockAnalysisDescription, 18);
        sViewsWithIds.put(R.id.guideStart, 19);
        sViewsWithIds.put(R.id.guideColumn1, 20);
        sViewsWithIds.put(R.id.guideColumn2, 21);
        sViewsWithIds.put(R.id.guideEnd, 22);
    }
    
    /**
     * Bit n for n from 0 to 16 is set by the onChange handler for local field n; 0x20000 marks a
     * new score, 0x40000 a new view model and 0x80000 a full invalidate. The constructor's
     * invalidateAll replaces the initial -1 with 0x80000.
     */
    public long mDirtyFlags = -1L;

    public StockAnalysisBinding2(View root, DataBindingComponent bindingComponent) {
        // Indices 0 to 5 are tagged views, 6 to 13 included layouts and 14 to 22 the id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private StockAnalysisBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AnalystRatingBinding) bindings[6]
            , (AnalystRatingBinding) bindings[7]
            , (MaterialButton) bindings[16]
            , (LayoutSmartScoreCardBinding) bindings[13]
            , (AnalystRatingBinding) bindings[8]
            , (AnalystRatingBinding) bindings[9]
            , (AnalystRatingBinding) bindings[11]
            , (FrameLayout) bindings[0]
            , (SmartScoreOctagon) bindings[2]
            , (SmartScoreSeekbar) bindings[3]
            , (LayoutSmartScoreCardBinding) bindings[12]
            , (AnalystRatingBinding) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            );
        // Registers the eight included child bindings with this parent; they are the same eight
        // that invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings fan out
        // to.
        setContainedBinding(this.bear);
        setContainedBinding(this.bull);
        setContainedBinding(this.cardDetails);
        setContainedBinding(this.cardSmartScore);
        setContainedBinding(this.consensusBinding);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.layoutConstraint);
        this.priceTargetChartFrame.setTag(null);
        this.smartScoreOctagon.setTag(null);
        this.smartScoreSeekBar.setTag(null);
        setContainedBinding(this.smartScoreSeekbarLayout);
        setContainedBinding(this.summary);
        this.tvAttribution.setTag(null);
        this.tvSmartScoreTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-invalidate bit; 0x80000 lies
                // inside every mask in executeBindings, so the next pass re-reads all LiveData and
                // resets every child value.
                mDirtyFlags = 524288L;
        }
        // Children are invalidated as well, so their own bindings run in full when
        // executeBindingsOn reaches them.
        bear.invalidateAll();
        bull.invalidateAll();
        cardSmartScore.invalidateAll();
        consensusBinding.invalidateAll();
        summary.invalidateAll();
        layoutConstraint.invalidateAll();
        smartScoreSeekbarLayout.invalidateAll();
        cardDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True if this binding or any of the eight children still has dirty bits; the own flags
        // are checked first under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bear.hasPendingBindings()) {
            return true;
        }
        if (bull.hasPendingBindings()) {
            return true;
        }
        if (cardSmartScore.hasPendingBindings()) {
            return true;
        }
        if (consensusBinding.hasPendingBindings()) {
            return true;
        }
        if (summary.hasPendingBindings()) {
            return true;
        }
        if (layoutConstraint.hasPendingBindings()) {
            return true;
        }
        if (smartScoreSeekbarLayout.hasPendingBindings()) {
            return true;
        }
        if (cardDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 14 carries the score and 84 the view model; any other id returns false and
        // changes nothing.
        if (14 == variableId) {
            setScore((SmartScoreUiState) variable);
        }
        else if (84 == variableId) {
            setViewModel((StockAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setScore(SmartScoreUiState score) {
        this.scoreModel = score;
        synchronized(this) {
            // Example: setScore alone gives dirtyFlags 0x20000, which misses 0xccbf0 so no
            // LiveData is re-read, but hits 0xa0000 so the seven score-taking children get the new
            // score.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(StockAnalysisViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40000 lies in every LiveData mask, so a new view model makes the next pass re-read
            // and re-register all nine sources, while the score block is skipped unless 0x20000 or
            // 0x80000 is also set.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every child, so their LiveData observers follow the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        bear.setLifecycleOwner(lifecycleOwner);
        bull.setLifecycleOwner(lifecycleOwner);
        cardSmartScore.setLifecycleOwner(lifecycleOwner);
        consensusBinding.setLifecycleOwner(lifecycleOwner);
        summary.setLifecycleOwner(lifecycleOwner);
        layoutConstraint.setLifecycleOwner(lifecycleOwner);
        smartScoreSeekbarLayout.setLifecycleOwner(lifecycleOwner);
        cardDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler ORs bit 1 shifted by the local field id into mDirtyFlags; ids 4 to 9, 11,
        // 14 and 15 are the view model's LiveData sources registered in executeBindings, and the
        // rest are cast to child binding types. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailHolder((LayoutSmartScoreCardBinding) object, fieldId);
            case 1 :
                return onChangeHighScoreView((AnalystRatingBinding) object, fieldId);
            case 2 :
                return onChangeLowScoreView((AnalystRatingBinding) object, fieldId);
            case 3 :
                return onChangeScoreHolder((LayoutSmartScoreCardBinding) object, fieldId);
            case 4 :
                return onChangeScoreViewModelPriceTargetsData((LiveData<StockAnalysisSimpleUIModel>) object, fieldId);
            case 5 :
                return onChangeScoreViewModelEpsData((LiveData<StockAnalysisSimpleUIModel>) object, fieldId);
            case 6 :
                return onChangeScoreViewModelRevenueData((LiveData<StockAnalysisSimpleUIModel>) object, fieldId);
            case 7 :
                return onChangeScoreViewModelRatingsData((LiveData<StockAnalysisSimpleUIModel>) object, fieldId);
            case 8 :
                return onChangeScoreViewModelNewsData((LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeScoreViewModelDividendsData((LiveData<StockAnalysisSimpleUIModel>) object, fieldId);
            case 10 :
                return onChangeSummaryView((AnalystRatingBinding) object, fieldId);
            case 11 :
                return onChangeScoreViewModelAnalystData((LiveData<StockAnalysisDoubleColumnUIModel>) object, fieldId);
            case 12 :
                return onChangeTargetView((AnalystRatingBinding) object, fieldId);
            case 13 :
                return onChangeUpsideView((AnalystRatingBinding) object, fieldId);
            case 14 :
                return onChangeScoreViewModelCashFlowData((LiveData<StockAnalysisSimpleUIModel>) object, fieldId);
            case 15 :
                return onChangeScoreViewModelBalanceSheetData((LiveData<StockAnalysisDoubleColumnUIModel>) object, fieldId);
            case 16 :
                return onChangeConsensusView((AnalystRatingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailHolder(LayoutSmartScoreCardBinding DetailHolder, int fieldId) {
        // Only fieldId 0 counts, so other property ids leave the flags alone and return false. Bit
        // 0x1, like the other child bits 0x2, 0x4, 0x8, 0x400, 0x1000, 0x2000 and 0x10000, selects
        // no block in executeBindings and only keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighScoreView(AnalystRatingBinding HighScoreView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLowScoreView(AnalystRatingBinding LowScoreView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreHolder(LayoutSmartScoreCardBinding ScoreHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreViewModelPriceTargetsData(LiveData<StockAnalysisSimpleUIModel> ScoreViewModelPriceTargetsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // An emission of price targets sets 0x10, so the next pass re-reads only that
                    // source in the 0xc0010 block and passes it to bull.setRating.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreViewModelEpsData(LiveData<StockAnalysisSimpleUIModel> ScoreViewModelEpsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreViewModelRevenueData(LiveData<StockAnalysisSimpleUIModel> ScoreViewModelRevenueData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreViewModelRatingsData(LiveData<StockAnalysisSimpleUIModel> ScoreViewModelRatingsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreViewModelNewsData(LiveData<Integer> ScoreViewModelNewsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A news change re-runs only the octagon, seekbar, attribution and title
                    // updates in the 0xc0100 block.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreViewModelDividendsData(LiveData<StockAnalysisSimpleUIModel> ScoreViewModelDividendsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryView(AnalystRatingBinding SummaryView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreViewModelAnalystData(LiveData<StockAnalysisDoubleColumnUIModel> ScoreViewModelAnalystData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetView(AnalystRatingBinding TargetView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpsideView(AnalystRatingBinding UpsideView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreViewModelCashFlowData(LiveData<StockAnalysisSimpleUIModel> ScoreViewModelCashFlowData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreViewModelBalanceSheetData(LiveData<StockAnalysisDoubleColumnUIModel> ScoreViewModelBalanceSheetData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsensusView(AnalystRatingBinding ConsensusView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set while this pass runs survives for
            // the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals; each value below stays null or false unless its mask
        // block runs, and is used only under the same mask that assigns it.
        SmartScoreUiState score = this.scoreModel;
        StockAnalysisViewModel viewModel = this.viewModel;
        StockAnalysisSimpleUIModel priceTargets = null;
        StockAnalysisSimpleUIModel eps = null;
        StockAnalysisSimpleUIModel revenue = null;
        StockAnalysisSimpleUIModel ratings = null;
        Integer smartScore = null;
        boolean hasSmartScore = false;
        boolean smartScoreIsNull = false;
        StockAnalysisSimpleUIModel dividends = null;
        StockAnalysisDoubleColumnUIModel analyst = null;
        StockAnalysisSimpleUIModel cashFlow = null;
        StockAnalysisDoubleColumnUIModel balanceSheet = null;

        // 0xccbf0 is the nine LiveData bits plus the view-model and full-invalidate bits, so a
        // pass caused only by a score or child change skips every read. Example: an eps emission
        // sets 0x20, which hits 0xccbf0 and then only the 0xc0020 test, so eps alone is re-read.
        if ((dirtyFlags & 0xccbf0L) != 0) {
            if ((dirtyFlags & 0xc0010L) != 0) {
                // read viewModel.getPriceTargetsData()
                LiveData data = viewModel != null ? viewModel.getPriceTargetsData() : null;
                // Points the observer for local field 4 at the current LiveData, so its later
                // emissions reach onFieldChange case 4; without a view model the registration is
                // given null.
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    // getValue can be null before the first emission, in which case bull receives
                    // a null rating.
                    priceTargets = (StockAnalysisSimpleUIModel) data.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                // read viewModel.getEpsData()
                LiveData data = viewModel != null ? viewModel.getEpsData() : null;
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    eps = (StockAnalysisSimpleUIModel) data.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                // read viewModel.getRevenueData()
                LiveData data = viewModel != null ? viewModel.getRevenueData() : null;
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    revenue = (StockAnalysisSimpleUIModel) data.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                // read viewModel.getRatingsData()
                LiveData data = viewModel != null ? viewModel.getRatingsData() : null;
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    ratings = (StockAnalysisSimpleUIModel) data.getValue();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                // read viewModel.getNewsData()
                LiveData data = viewModel != null ? viewModel.getNewsData() : null;
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    // This LiveData carries the integer used as the smart score; a missing view
                    // model, source or value all leave it null.
                    smartScore = (Integer) data.getValue();
                }
                // Both flags are set only in this block, and outside it they are never read.
                hasSmartScore = smartScore != null;
                smartScoreIsNull = smartScore == null;
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                // read viewModel.getDividendsData()
                LiveData data = viewModel != null ? viewModel.getDividendsData() : null;
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    dividends = (StockAnalysisSimpleUIModel) data.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                // read viewModel.getAnalystData()
                LiveData data = viewModel != null ? viewModel.getAnalystData() : null;
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    analyst = (StockAnalysisDoubleColumnUIModel) data.getValue();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                // read viewModel.getCashFlowData()
                LiveData data = viewModel != null ? viewModel.getCashFlowData() : null;
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    cashFlow = (StockAnalysisSimpleUIModel) data.getValue();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                // read viewModel.getBalanceSheetData()
                LiveData data = viewModel != null ? viewModel.getBalanceSheetData() : null;
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    balanceSheet = (StockAnalysisDoubleColumnUIModel) data.getValue();
                }
            }
        }
        // 0xa0000 is score or full invalidate. cardDetails is the one card that does not take the
        // analyst.
        if ((dirtyFlags & 0xa0000L) != 0) {
            this.bear.setAnalyst(score);
            this.bull.setAnalyst(score);
            this.cardSmartScore.setAnalyst(score);
            this.consensusBinding.setAnalyst(score);
            this.layoutConstraint.setAnalyst(score);
            this.smartScoreSeekbarLayout.setActions(score);
            this.summary.setAnalyst(score);
        }
        // Each child setter runs under the same mask that read its value, so a child is updated
        // only when its source or the view model changed, or on a full invalidate.
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.bear.setRating(ratings);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.bull.setRating(priceTargets);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.cardDetails.setStockItem(analyst);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.cardSmartScore.setRating(eps);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.consensusBinding.setRating(revenue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            this.layoutConstraint.setRating(cashFlow);
        }
        // A null score hides the seekbar and shows tvAttribution; a non-null score does the reverse,
        // so exactly one of the two is visible.
        if ((dirtyFlags & 0xc0100L) != 0) {
            // Example: a value of 7 makes hasSmartScore true and smartScoreIsNull false, so the
            // seekbar stays and tvAttribution is gone; with no value the octagon, seekbar and
            // title all receive null.
            StockViewHelpersKt.setOctagonScore(this.smartScoreOctagon, smartScore);
            StockViewHelpersKt.setSeekbarValue(this.smartScoreSeekBar, smartScore);
            BindingAdapters.setGoneIf(this.smartScoreSeekBar, smartScoreIsNull);
            BindingAdapters.setGoneIf(this.tvAttribution, hasSmartScore);
            StockViewHelpersKt.setAnalystRating(this.tvSmartScoreTitle, smartScore);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.smartScoreSeekbarLayout.setStockItem(balanceSheet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.summary.setRating(dividends);
        }
        // Children run after every setter above, so they bind the values pushed in this same pass.
        ViewDataBinding.executeBindingsOn(bear);
        ViewDataBinding.executeBindingsOn(bull);
        ViewDataBinding.executeBindingsOn(cardSmartScore);
        ViewDataBinding.executeBindingsOn(consensusBinding);
        ViewDataBinding.executeBindingsOn(summary);
        ViewDataBinding.executeBindingsOn(layoutConstraint);
        ViewDataBinding.executeBindingsOn(smartScoreSeekbarLayout);
        ViewDataBinding.executeBindingsOn(cardDetails);
    }
}
