/*
 * Binds a stock analysis screen: two setters store a SmartScoreUiState and a
 * StockAnalysisViewModel, and executeBindings reads nine LiveData from the view model and pushes
 * their values and the score into eight included card bindings, the octagon, the seekbar and two
 * TextViews. All state lives in one long dirty mask: setters and change callbacks set bits under a
 * lock, requestRebind schedules a pass, and executeBindings clears the mask and updates only what
 * the set bits select. Lifecycle owner, invalidation and pending checks are forwarded to each
 * included binding, whose own bindings run at the end of every pass.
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

import app.stockdetail.overview.StockViewHelpersKt;
import stockanalysis.SmartScoreUiState;
import app.stockanalysis.StockAnalysisDoubleColumnUIModel;
import app.stockanalysis.StockAnalysisSimpleUIModel;

public final class StockAnalysisBindingImpl extends StockAnalysisBinding  {

    /**
     * sIncludes records that eight card layouts are included inside the view at index 1 and that
     * their bindings go to array slots 6 to 13; 20 is the size of that array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"stock_analysis_dataset_card", "stock_analysis_dataset_card", "stock_analysis_dataset_card", "stock_analysis_dataset_card", "stock_analysis_dataset_card", "stock_analysis_dataset_card", "stock_analysis_2column_dataset_card", "stock_analysis_2column_dataset_card"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.stock_analysis_dataset_card, R.layout.stock_analysis_dataset_card, R.layout.stock_analysis_dataset_card, R.layout.stock_analysis_dataset_card, R.layout.stock_analysis_dataset_card, R.layout.stock_analysis_dataset_card, R.layout.stock_analysis_2column_dataset_card, R.layout.stock_analysis_2column_dataset_card});
        // These views are found by id rather than by binding tag; mapBindings places each at the
        // paired index, for example R.id.btnWelvaRaStocks at 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardSmartScore, 14);
        sViewsWithIds.put(R.id.tvSmartScore, 15);
        sViewsWithIds.put(R.id.btnWelvaRaStocks, 16);
        sViewsWithIds.put(R.id.tvStockAnalysisOverview, 17);
        sViewsWithIds.put(R.id.tvStockAnalysisDescription, 18);
        sViewsWithIds.put(R.id.guideCenter, 19);
    }

    /**
     * Bits 0x1 to 0x10000 mirror local field slots 0 to 16, 0x20000 marks the score, 0x40000 the
     * view model and 0x80000 a full rebind. It starts with all bits set and the constructor's
     * invalidateAll replaces it with 0x80000.
     */
    public long mDirtyFlags = -1L;

    public StockAnalysisBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns 20 entries indexed by the slots from
        // sIncludes, sViewsWithIds and the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Index 1 is a ConstraintLayout that only has its tag cleared below; it is not handed to the
     * superclass.
     */
    private StockAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the StockAnalysisBinding constructor's parameters;
        // a slot holding another view type fails here with ClassCastException.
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
        // Registering each card as a contained binding routes its rebind requests through this
        // binding; the setTag(null) calls clear the tags mapBindings used to locate the views.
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
        // setRootTag lets DataBindingUtil.getBinding find this object from the root view, and
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a full-rebind request cannot be lost
        // between that method's read and its clear.
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask tested in executeBindings
                // contains 0x80000, so this one bit redoes all work.
                mDirtyFlags = 0x80000L;
        }
        // Each included card is invalidated too, so its own bindings are also redone on the next
        // pass.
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
    public boolean hasPendingBindings() {
        // Work is pending if this mask is non-zero or any included card still has unexecuted
        // bindings; the first true result ends the checks.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 14 and 84 are the ones setScore and setViewModel report through
        // notifyPropertyChanged; any other id returns false so the caller knows the variable does
        // not belong to this layout.
        boolean variableSet = true;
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
    public void setScore(SmartScoreUiState Score) {
        // Only 0x20000 is set, so the next pass reruns just the score block and skips every
        // LiveData read, since 0x20000 & 0xccbf0 is 0.
        this.scoreModel = Score;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // notifyPropertyChanged(14) tells listeners registered on this binding that the score
        // variable changed.
        notifyPropertyChanged(14);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row are handled by one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(StockAnalysisViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40000 is part of every LiveData mask, so a new view model makes the next pass
            // re-read and re-register all nine LiveData.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Forwarded to each included card so their LiveData observers follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(owner);
        bear.setLifecycleOwner(owner);
        bull.setLifecycleOwner(owner);
        cardSmartScore.setLifecycleOwner(owner);
        consensusBinding.setLifecycleOwner(owner);
        summary.setLifecycleOwner(owner);
        layoutConstraint.setLifecycleOwner(owner);
        smartScoreSeekbarLayout.setLifecycleOwner(owner);
        cardDetails.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under, and each handler ORs in 1
        // << slot; for example the news LiveData in slot 8 sets 0x100. Returning true tells the
        // base class the change matters and a rebind is requested; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScoreHolder((LayoutSmartScoreCardBinding) object, fieldId);
            case 1 :
                return onChangeTargetView((AnalystRatingBinding) object, fieldId);
            case 2 :
                return onChangeLowScoreView((AnalystRatingBinding) object, fieldId);
            case 3 :
                return onChangeDetailHolder((LayoutSmartScoreCardBinding) object, fieldId);
            case 4 :
                return onChangePriceTargetsData((LiveData<StockAnalysisSimpleUIModel>) object, fieldId);
            case 5 :
                return onChangeEpsData((LiveData<StockAnalysisSimpleUIModel>) object, fieldId);
            case 6 :
                return onChangeRevenueData((LiveData<StockAnalysisSimpleUIModel>) object, fieldId);
            case 7 :
                return onChangeRatingsData((LiveData<StockAnalysisSimpleUIModel>) object, fieldId);
            case 8 :
                return onChangeNewsData((LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeDividendsData((LiveData<StockAnalysisSimpleUIModel>) object, fieldId);
            case 10 :
                return onChangeSummaryView((AnalystRatingBinding) object, fieldId);
            case 11 :
                return onChangeAnalystData((LiveData<StockAnalysisDoubleColumnUIModel>) object, fieldId);
            case 12 :
                return onChangeUpsideView((AnalystRatingBinding) object, fieldId);
            case 13 :
                return onChangeHighScoreView((AnalystRatingBinding) object, fieldId);
            case 14 :
                return onChangeCashFlowData((LiveData<StockAnalysisSimpleUIModel>) object, fieldId);
            case 15 :
                return onChangeBalanceSheetData((LiveData<StockAnalysisDoubleColumnUIModel>) object, fieldId);
            case 16 :
                return onChangeConsensusView((AnalystRatingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreHolder(LayoutSmartScoreCardBinding ScoreHolder, int fieldId) {
        // fieldId 0 is BR._all, the id reported when the whole observed object changes, as
        // LiveData updates do; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetView(AnalystRatingBinding TargetView, int fieldId) {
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
    private boolean onChangeDetailHolder(LayoutSmartScoreCardBinding DetailHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceTargetsData(LiveData<StockAnalysisSimpleUIModel> PriceTargetsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpsData(LiveData<StockAnalysisSimpleUIModel> EpsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRevenueData(LiveData<StockAnalysisSimpleUIModel> RevenueData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingsData(LiveData<StockAnalysisSimpleUIModel> RatingsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsData(LiveData<Integer> NewsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividendsData(LiveData<StockAnalysisSimpleUIModel> DividendsData, int fieldId) {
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
    private boolean onChangeAnalystData(LiveData<StockAnalysisDoubleColumnUIModel> AnalystData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpsideView(AnalystRatingBinding UpsideView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighScoreView(AnalystRatingBinding HighScoreView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCashFlowData(LiveData<StockAnalysisSimpleUIModel> CashFlowData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBalanceSheetData(LiveData<StockAnalysisDoubleColumnUIModel> BalanceSheetData, int fieldId) {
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
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so flags set by a change arriving
        // mid-pass survive and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so the whole pass works on one score and one view
        // model even if a setter runs meanwhile.
        SmartScoreUiState score = this.scoreModel;
        StockAnalysisViewModel viewModel = this.viewModel;
        StockAnalysisSimpleUIModel priceTargetsDataGetValue = null;
        StockAnalysisSimpleUIModel epsDataGetValue = null;
        StockAnalysisSimpleUIModel revenueDataGetValue = null;
        StockAnalysisSimpleUIModel ratingsDataGetValue = null;
        Integer newsDataGetValue = null;
        StockAnalysisSimpleUIModel dividendsDataGetValue = null;
        StockAnalysisDoubleColumnUIModel analystDataGetValue = null;
        StockAnalysisSimpleUIModel cashFlowDataGetValue = null;
        StockAnalysisDoubleColumnUIModel balanceSheetDataGetValue = null;
        boolean newsDataVisible = false;
        boolean newsDataMissing = false;

        // 0xccbf0 is the union of the nine LiveData bits with the view-model and full-rebind bits.
        // Example: an EPS update sets 0x20; 0x20 & 0xccbf0 is non-zero, but of the inner masks
        // only 0xc0020 matches, so just getEpsData is read and only cardSmartScore.setRating runs
        // below.
        if ((dirtyFlags & 0xccbf0L) != 0) {
            // Each inner mask is 0xc0000 plus one LiveData bit, so a single LiveData change reads
            // only that LiveData while a new view model or a full rebind reads all nine.
            if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData viewModelPriceTargetsData = null;
                // With a null view model the LiveData stays null, so updateLiveDataRegistration
                // drops any observer in slot 4 and the card is given a null value.
                if (viewModel != null) {
                    // read viewModel.getPriceTargetsData()
                    viewModelPriceTargetsData = viewModel.getPriceTargetsData();
                }
                // Registering under slot 4 moves the observer to the current LiveData, whose later
                // updates come back through onFieldChange as bit 0x10.
                updateLiveDataRegistration(4, viewModelPriceTargetsData);

                // getValue returns null until the LiveData holds a value, and that null is passed
                // on to bull.setRating.
                if (viewModelPriceTargetsData != null) {
                    // read viewModel.getPriceTargetsData().getValue()
                    priceTargetsDataGetValue = (StockAnalysisSimpleUIModel) viewModelPriceTargetsData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                LiveData viewModelEpsData = null;
                if (viewModel != null) {
                    // read viewModel.getEpsData()
                    viewModelEpsData = viewModel.getEpsData();
                }
                updateLiveDataRegistration(5, viewModelEpsData);

                if (viewModelEpsData != null) {
                    // read viewModel.getEpsData().getValue()
                    epsDataGetValue = (StockAnalysisSimpleUIModel) viewModelEpsData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData viewModelRevenueData = null;
                if (viewModel != null) {
                    // read viewModel.getRevenueData()
                    viewModelRevenueData = viewModel.getRevenueData();
                }
                updateLiveDataRegistration(6, viewModelRevenueData);

                if (viewModelRevenueData != null) {
                    // read viewModel.getRevenueData().getValue()
                    revenueDataGetValue = (StockAnalysisSimpleUIModel) viewModelRevenueData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                LiveData viewModelRatingsData = null;
                if (viewModel != null) {
                    // read viewModel.getRatingsData()
                    viewModelRatingsData = viewModel.getRatingsData();
                }
                updateLiveDataRegistration(7, viewModelRatingsData);

                if (viewModelRatingsData != null) {
                    // read viewModel.getRatingsData().getValue()
                    ratingsDataGetValue = (StockAnalysisSimpleUIModel) viewModelRatingsData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                LiveData viewModelNewsData = null;
                if (viewModel != null) {
                    // read viewModel.getNewsData()
                    viewModelNewsData = viewModel.getNewsData();
                }
                updateLiveDataRegistration(8, viewModelNewsData);

                // News is an Integer rather than a UI model; its value drives the score views
                // directly.
                if (viewModelNewsData != null) {
                    // read viewModel.getNewsData().getValue()
                    newsDataGetValue = (Integer) viewModelNewsData.getValue();
                }
                // Exactly one of these is true after this block; when the block is skipped both
                // stay false, but the news views are not touched below either.
                newsDataVisible = (newsDataGetValue) != (null);
                newsDataMissing = (newsDataGetValue) == (null);
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                LiveData viewModelDividendsData = null;
                if (viewModel != null) {
                    // read viewModel.getDividendsData()
                    viewModelDividendsData = viewModel.getDividendsData();
                }
                updateLiveDataRegistration(9, viewModelDividendsData);

                if (viewModelDividendsData != null) {
                    // read viewModel.getDividendsData().getValue()
                    dividendsDataGetValue = (StockAnalysisSimpleUIModel) viewModelDividendsData.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                LiveData viewModelAnalystData = null;
                if (viewModel != null) {
                    // read viewModel.getAnalystData()
                    viewModelAnalystData = viewModel.getAnalystData();
                }
                updateLiveDataRegistration(11, viewModelAnalystData);

                if (viewModelAnalystData != null) {
                    // read viewModel.getAnalystData().getValue()
                    analystDataGetValue = (StockAnalysisDoubleColumnUIModel) viewModelAnalystData.getValue();
                }
            }
            // Cash flow and balance sheet use slots 14 and 15, so their bits are 0x4000 and 0x8000
            // and their masks 0xc4000 and 0xc8000.
            if ((dirtyFlags & 0xc4000L) != 0) {
                LiveData viewModelCashFlowData = null;
                if (viewModel != null) {
                    // read viewModel.getCashFlowData()
                    viewModelCashFlowData = viewModel.getCashFlowData();
                }
                updateLiveDataRegistration(14, viewModelCashFlowData);

                if (viewModelCashFlowData != null) {
                    // read viewModel.getCashFlowData().getValue()
                    cashFlowDataGetValue = (StockAnalysisSimpleUIModel) viewModelCashFlowData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                LiveData viewModelBalanceSheetData = null;
                if (viewModel != null) {
                    // read viewModel.getBalanceSheetData()
                    viewModelBalanceSheetData = viewModel.getBalanceSheetData();
                }
                updateLiveDataRegistration(15, viewModelBalanceSheetData);

                if (viewModelBalanceSheetData != null) {
                    // read viewModel.getBalanceSheetData().getValue()
                    balanceSheetDataGetValue = (StockAnalysisDoubleColumnUIModel) viewModelBalanceSheetData.getValue();
                }
            }
        }

        // 0xa0000 is the full-rebind bit plus the score bit. The score goes to seven cards;
        // cardDetails does not receive it.
        if ((dirtyFlags & 0xa0000L) != 0) {
                // smartScoreSeekbarLayout receives the score through setActions; the other cards
                // use setAnalyst.
                this.bear.setAnalyst(score);
                this.bull.setAnalyst(score);
                this.cardSmartScore.setAnalyst(score);
                this.consensusBinding.setAnalyst(score);
                this.layoutConstraint.setAnalyst(score);
                this.smartScoreSeekbarLayout.setActions(score);
                this.summary.setAnalyst(score);
        }
        // Each card is updated only when its own LiveData bit, the view-model bit or the
        // full-rebind bit is set, using the same masks as the reads above so the value passed was
        // read in this pass.
        if ((dirtyFlags & 0xc0080L) != 0) {
                this.bear.setRating(ratingsDataGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
                this.bull.setRating(priceTargetsDataGetValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
                this.cardDetails.setStockItem(analystDataGetValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
                this.cardSmartScore.setRating(epsDataGetValue);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
                this.consensusBinding.setRating(revenueDataGetValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
                this.layoutConstraint.setRating(cashFlowDataGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
                // A null news value hides the seekbar and tvAttribution, a non-null one shows
                // both, and the octagon, seekbar and title text all receive the same Integer.
                StockViewHelpersKt.setOctagonScore(this.smartScoreOctagon, newsDataGetValue);
                StockViewHelpersKt.setSeekbarValue(this.smartScoreSeekBar, newsDataGetValue);
                BindingAdapters.setGoneIf(this.smartScoreSeekBar, newsDataMissing);
                BindingAdapters.setGoneIf(this.tvAttribution, !newsDataVisible);
                StockViewHelpersKt.setAnalystRating(this.tvSmartScoreTitle, newsDataGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
                // smartScoreSeekbarLayout also takes balance-sheet data through setStockItem, so
                // it is updated from two masks, 0xa0000 and 0xc8000.
                this.smartScoreSeekbarLayout.setStockItem(balanceSheetDataGetValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
                this.summary.setRating(dividendsDataGetValue);
        }

        // The included cards' bindings run now, after their values were set above, so the whole
        // screen updates in this pass rather than on a later frame.
        executeBindingsOn(bear);
        executeBindingsOn(bull);
        executeBindingsOn(cardSmartScore);
        executeBindingsOn(consensusBinding);
        executeBindingsOn(summary);
        executeBindingsOn(layoutConstraint);
        executeBindingsOn(smartScoreSeekbarLayout);
        executeBindingsOn(cardDetails);
    }
}
