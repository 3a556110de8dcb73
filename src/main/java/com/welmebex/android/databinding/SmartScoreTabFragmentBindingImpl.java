/*
 * Binds a scrolling stock smart-score screen to two view models and a click handler. It wires
 * eight included metric cards, a score octagon, a seekbar and a performance text view. The setters
 * and the LiveData change callbacks only set bits in a shared dirty mask and request a rebind.
 * executeBindings later takes and clears that mask, re-reads just the LiveData values whose bits
 * are set, pushes them into the views and cards, and then runs each card's own pending bindings. A
 * lifecycle owner must be set for the LiveData observers registered here to receive updates.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class SmartScoreTabFragmentBindingImpl extends SmartScoreTabFragmentBinding  {

    /**
     * Describes the included card layouts: which layout file fills each bindings slot, and under
     * which parent view it sits, so mapBindings can inflate-bind them as child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 16 matches the number of binding slots passed to mapBindings, indices 0
        // through 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // All eight cards sit inside the view at slot 1, the LinearLayout. Slots 5 to 10 receive
        // single-column card bindings and slots 11 and 12 receive two-column card bindings, in the
        // order of the arrays.
        sIncludes.setIncludes(1,
            new String[] {"smart_score_dataset_card", "smart_score_dataset_card", "smart_score_dataset_card", "smart_score_dataset_card", "smart_score_dataset_card", "smart_score_dataset_card", "smart_score_2column_dataset_card", "smart_score_2column_dataset_card"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.welmebex.android.R.layout.smart_score_dataset_card, com.welmebex.android.R.layout.smart_score_dataset_card, com.welmebex.android.R.layout.smart_score_dataset_card, com.welmebex.android.R.layout.smart_score_dataset_card, com.welmebex.android.R.layout.smart_score_dataset_card, com.welmebex.android.R.layout.smart_score_dataset_card, com.welmebex.android.R.layout.smart_score_2column_dataset_card, com.welmebex.android.R.layout.smart_score_2column_dataset_card});
        // Views that carry an id but no bound expression are found by id and placed in slots 13 to
        // 15. Without these entries, mapBindings would leave those slots null and the casts in the
        // private constructor would yield null fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welmebex.android.R.id.btnWelvaRaStocks, 13);
        sViewsWithIds.put(com.welmebex.android.R.id.tvStockAnalysisOverview, 14);
        sViewsWithIds.put(com.welmebex.android.R.id.tvStockAnalysisDescription, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 0 is the ScrollView root and slot 1 the LinearLayout that holds every included card;
     * neither has an id, so both are kept only as private fields here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Maps the already-inflated root into a 16-slot array of views and child bindings, then hands
     * that array to the private constructor, which casts each slot to its field.
     */
    public SmartScoreTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The order of steps matters here: the superclass stores the typed slots first, then each card
     * is linked as a contained binding, layout tags are cleared and the root tag is set.
     * invalidateAll runs last, so the first rebind request only happens once every field is
     * assigned.
     */
    private SmartScoreTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the count of local field ids this binding observes, 0 through 16, matching the
        // cases in onFieldChange. Each following argument picks a slot by index, e.g. slot 2 is
        // the octagon, slot 4 the seekbar and slot 3 the performance text.
        super(bindingComponent, root, 17
            , (com.welmebex.android.databinding.SmartScoreDatasetCardBinding) bindings[5]
            , (com.welmebex.android.databinding.SmartScoreDatasetCardBinding) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.welmebex.android.databinding.SmartScore2columnDatasetCardBinding) bindings[12]
            , (com.welmebex.android.databinding.SmartScoreDatasetCardBinding) bindings[7]
            , (com.welmebex.android.databinding.SmartScoreDatasetCardBinding) bindings[8]
            , (com.welmebex.android.databinding.SmartScoreDatasetCardBinding) bindings[10]
            , (com.welmebex.android.ui.customviews.SmartScoreOctagon) bindings[2]
            , (com.welmebex.android.ui.customviews.SmartScoreSeekbar) bindings[4]
            , (com.welmebex.android.databinding.SmartScore2columnDatasetCardBinding) bindings[11]
            , (com.welmebex.android.databinding.SmartScoreDatasetCardBinding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Linking a card as contained makes a rebind request from that card forward to this
        // binding. Pending work in the card is then carried out by the executeBindingsOn calls at
        // the end of executeBindings.
        setContainedBinding(this.analystRatingMetric);
        setContainedBinding(this.bloggerOpinionMetric);
        setContainedBinding(this.fundamentalsMetric);
        setContainedBinding(this.cyraToActivityMetric);
        setContainedBinding(this.lorviLorMetric);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings finds bound views through their layout tags; clearing the tag afterwards
        // leaves the view's tag free for other use once binding is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.newsSentimentMetric);
        this.smartScoreOctagone.setTag(null);
        this.smartScoreSeekbar.setTag(null);
        setContainedBinding(this.technicalsMetric);
        setContainedBinding(this.welmeBexInvestorsMetric);
        this.tvPerformance.setTag(null);
        // The root tag lets this binding be looked up again from its root view; the full
        // invalidation then schedules the first complete pass over all expressions.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks everything for recomputation in this binding and in all eight cards, then schedules
     * one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the single bit 0x100000 is included in every mask
                // tested in executeBindings, so this one bit alone makes every block run. It also
                // replaces the all-ones starting value of the mask.
                mDirtyFlags = 0x100000L;
        }
        // Each card keeps its own dirty state, so it has to be invalidated separately; clearing
        // only this binding's mask would leave the cards' own expressions stale.
        analystRatingMetric.invalidateAll();
        bloggerOpinionMetric.invalidateAll();
        cyraToActivityMetric.invalidateAll();
        lorviLorMetric.invalidateAll();
        welmeBexInvestorsMetric.invalidateAll();
        newsSentimentMetric.invalidateAll();
        technicalsMetric.invalidateAll();
        fundamentalsMetric.invalidateAll();
        // Only schedules the pass; no views change until executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own mask is nonzero or when any card has pending
     * work. It stops at the first hit, so the order of checks affects only how much is checked,
     * not the result.
     */
    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock that setters and change callbacks use, so a bit set
        // on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (analystRatingMetric.hasPendingBindings()) {
            return true;
        }
        if (bloggerOpinionMetric.hasPendingBindings()) {
            return true;
        }
        if (cyraToActivityMetric.hasPendingBindings()) {
            return true;
        }
        if (lorviLorMetric.hasPendingBindings()) {
            return true;
        }
        if (welmeBexInvestorsMetric.hasPendingBindings()) {
            return true;
        }
        if (newsSentimentMetric.hasPendingBindings()) {
            return true;
        }
        if (technicalsMetric.hasPendingBindings()) {
            return true;
        }
        if (fundamentalsMetric.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns false for any id it does not
     * own. An unmatched id is thus reported to the caller rather than dropped silently. A value of
     * the wrong type for a matched id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setClickHandler((com.welmebex.android.ui.stockdetails.smartscore.BindingSmartScoreClickHandler) variable);
        }
        else if (33 == variableId) {
            setStatsViewModel((com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.stockdetails.smartscore.SmartScoreViewModel) variable);
        }
        else {
            // Unknown ids fall through here; no field or flag changes in that case.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets its bit 0x20000 and requests a rebind. In executeBindings only the
     * mask 0x120000 tests this bit, so a new handler is passed to the analyst-rating card alone.
     * Null is accepted and is passed through as is.
     */
    @Override
    public void setClickHandler(@Nullable com.welmebex.android.ui.stockdetails.smartscore.BindingSmartScoreClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that property 8 changed, the same id that setVariable
        // maps to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Stores the stats view model and sets bit 0x40000. That bit is part of mask 0x140080 only, so
     * the next pass re-reads its smart-score LiveData and redraws the octagon, the seekbar and the
     * performance text.
     */
    @Override
    public void setStatsViewModel(@Nullable com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel StatsViewModel) {
        this.mStatsViewModel = StatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x80000. Example: with a mask of just 0x80000, the seven
     * blocks whose masks contain 0x80000 re-fetch their LiveData and values. Mask 0x140080 and
     * mask 0x120000 AND to zero, so the score views and the click handler are not touched.
     */
    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.stockdetails.smartscore.SmartScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * The same owner is given to every card, so any LiveData the cards observe follows the same
     * lifecycle as the observers this binding registers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        analystRatingMetric.setLifecycleOwner(lifecycleOwner);
        bloggerOpinionMetric.setLifecycleOwner(lifecycleOwner);
        cyraToActivityMetric.setLifecycleOwner(lifecycleOwner);
        lorviLorMetric.setLifecycleOwner(lifecycleOwner);
        welmeBexInvestorsMetric.setLifecycleOwner(lifecycleOwner);
        newsSentimentMetric.setLifecycleOwner(lifecycleOwner);
        technicalsMetric.setLifecycleOwner(lifecycleOwner);
        fundamentalsMetric.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes, keyed by the local field id it was registered under.
     * A true return makes the binding schedule a rebind. Ids 0 to 3, 10, 12, 13 and 16 belong to
     * the cards. Ids 4 to 9, 11, 14 and 15 belong to the LiveData registered in executeBindings.
     * Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFundamentalsMetric((com.welmebex.android.databinding.SmartScore2columnDatasetCardBinding) object, fieldId);
            case 1 :
                return onChangeAnalystRatingMetric((com.welmebex.android.databinding.SmartScoreDatasetCardBinding) object, fieldId);
            case 2 :
                return onChangeNewsSentimentMetric((com.welmebex.android.databinding.SmartScoreDatasetCardBinding) object, fieldId);
            case 3 :
                return onChangeTechnicalsMetric((com.welmebex.android.databinding.SmartScore2columnDatasetCardBinding) object, fieldId);
            case 4 :
                // Id 4 is the slot that executeBindings uses when it registers the bloggerOpinion
                // LiveData, so the two numbers have to stay in step.
                return onChangeViewModelBloggerOpinion((androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel>) object, fieldId);
            case 5 :
                return onChangeViewModelCyraToActivity((androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel>) object, fieldId);
            case 6 :
                return onChangeViewModelLorviLor((androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel>) object, fieldId);
            case 7 :
                // The only slot that comes from the stats view model rather than the smart-score
                // view model.
                return onChangeStatsViewModelSmartScore((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelAnalystRating((androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel>) object, fieldId);
            case 9 :
                return onChangeViewModelWelmebexInvestors((androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel>) object, fieldId);
            case 10 :
                return onChangeLorviLorMetric((com.welmebex.android.databinding.SmartScoreDatasetCardBinding) object, fieldId);
            case 11 :
                return onChangeViewModelFundamentals((androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreDoubleColumnUIModel>) object, fieldId);
            case 12 :
                return onChangeBloggerOpinionMetric((com.welmebex.android.databinding.SmartScoreDatasetCardBinding) object, fieldId);
            case 13 :
                return onChangeWelmeBexInvestorsMetric((com.welmebex.android.databinding.SmartScoreDatasetCardBinding) object, fieldId);
            case 14 :
                return onChangeViewModelNewsSentiment((androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel>) object, fieldId);
            case 15 :
                return onChangeViewModelTechnicals((androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreDoubleColumnUIModel>) object, fieldId);
            case 16 :
                return onChangeCyraToActivityMetric((com.welmebex.android.databinding.SmartScoreDatasetCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper of this form reacts only to fieldId 0, meaning the whole object changed. It ORs
     * in one bit and returns true; any other field id leaves the mask alone and returns false.
     */
    private boolean onChangeFundamentalsMetric(com.welmebex.android.databinding.SmartScore2columnDatasetCardBinding FundamentalsMetric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is OR-ed in, not assigned, so bits already set by other changes
                    // since the last pass are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnalystRatingMetric(com.welmebex.android.databinding.SmartScoreDatasetCardBinding AnalystRatingMetric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsSentimentMetric(com.welmebex.android.databinding.SmartScoreDatasetCardBinding NewsSentimentMetric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTechnicalsMetric(com.welmebex.android.databinding.SmartScore2columnDatasetCardBinding TechnicalsMetric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: bloggerOpinion posts a value, so slot 4 fires, bit 0x10 is set, and on the next
     * pass only mask 0x180010 matches, so only the blogger-opinion card receives new data.
     */
    private boolean onChangeViewModelBloggerOpinion(androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel> ViewModelBloggerOpinion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCyraToActivity(androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel> ViewModelCyraToActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLorviLor(androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel> ViewModelLorviLor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80; the next pass then re-reads the score value for the octagon, the seekbar and
     * the text.
     */
    private boolean onChangeStatsViewModelSmartScore(androidx.lifecycle.LiveData<java.lang.Integer> StatsViewModelSmartScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnalystRating(androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel> ViewModelAnalystRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWelmebexInvestors(androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel> ViewModelWelmebexInvestors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLorviLorMetric(com.welmebex.android.databinding.SmartScoreDatasetCardBinding LorviLorMetric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFundamentals(androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreDoubleColumnUIModel> ViewModelFundamentals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBloggerOpinionMetric(com.welmebex.android.databinding.SmartScoreDatasetCardBinding BloggerOpinionMetric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWelmeBexInvestorsMetric(com.welmebex.android.databinding.SmartScoreDatasetCardBinding WelmeBexInvestorsMetric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewsSentiment(androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel> ViewModelNewsSentiment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechnicals(androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreDoubleColumnUIModel> ViewModelTechnicals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCyraToActivityMetric(com.welmebex.android.databinding.SmartScoreDatasetCardBinding CyraToActivityMetric, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. Phase one fetches each LiveData whose bit is set and re-registers
     * it. Phase two pushes the fetched values into views and cards under the same masks. Phase
     * three lets each card apply its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change that arrives while this pass is
        // running sets a fresh bit and schedules another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every block in this pass works with the same
        // handler and view models even if a setter runs at the same time.
        com.welmebex.android.ui.stockdetails.smartscore.BindingSmartScoreClickHandler clickHandler = mClickHandler;
        // Every LiveData and value local starts as null. A skipped block leaves it null, but the
        // matching setData call is guarded by the same mask, so a null from a skipped block is
        // never pushed.
        androidx.lifecycle.LiveData<java.lang.Integer> statsViewModelSmartScore = null;
        java.lang.Integer statsViewModelSmartScoreGetValue = null;
        com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel statsViewModel = mStatsViewModel;
        com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel viewModelNewsSentimentGetValue = null;
        com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreDoubleColumnUIModel viewModelFundamentalsGetValue = null;
        androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel> viewModelLorviLor = null;
        androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel> viewModelNewsSentiment = null;
        androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreDoubleColumnUIModel> viewModelFundamentals = null;
        androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreDoubleColumnUIModel> viewModelTechnicals = null;
        com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreDoubleColumnUIModel viewModelTechnicalsGetValue = null;
        com.welmebex.android.ui.stockdetails.smartscore.SmartScoreViewModel viewModel = mViewModel;
        com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel viewModelAnalystRatingGetValue = null;
        com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel viewModelCyraToActivityGetValue = null;
        androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel> viewModelCyraToActivity = null;
        androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel> viewModelAnalystRating = null;
        androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel> viewModelBloggerOpinion = null;
        androidx.lifecycle.LiveData<com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel> viewModelWelmebexInvestors = null;
        com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel viewModelWelmebexInvestorsGetValue = null;
        com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel viewModelBloggerOpinionGetValue = null;
        com.welmebex.android.ui.stockdetails.smartscore.SmartScoreUiModels.SmartScoreSimpleUIModel viewModelLorviLorGetValue = null;

        // 0x140080 is the invalidate-all bit 0x100000, plus the statsViewModel bit 0x40000, plus
        // its smartScore bit 0x80. Either replacing the view model or a new score value re-runs
        // this block.
        if ((dirtyFlags & 0x140080L) != 0) {

                // With no stats view model, the LiveData stays null and so does the score value
                // passed on below.
                if (statsViewModel != null) {
                    // read stats_view_model.smartScore
                    statsViewModelSmartScore = statsViewModel.getSmartScore();
                }
                // Re-registering under slot 7 makes future score changes call onFieldChange(7).
                // Passing null here drops any earlier observer on that slot, so a replaced or
                // removed view model stops triggering updates.
                updateLiveDataRegistration(7, statsViewModelSmartScore);

                // The LiveData may not hold a value yet, in which case the score stays null.
                if (statsViewModelSmartScore != null) {
                    // read stats_view_model.smartScore.getValue()
                    statsViewModelSmartScoreGetValue = statsViewModelSmartScore.getValue();
                }
        }
        // Same pattern for bloggerOpinion: invalidate-all, the viewModel bit 0x80000, or its own
        // bit 0x10. A null view model yields a null LiveData and a null value.
        if ((dirtyFlags & 0x180010L) != 0) {

                if (viewModel != null) {
                    // read view_model.bloggerOpinion
                    viewModelBloggerOpinion = viewModel.getBloggerOpinion();
                }
                updateLiveDataRegistration(4, viewModelBloggerOpinion);

                if (viewModelBloggerOpinion != null) {
                    // read view_model.bloggerOpinion.getValue()
                    viewModelBloggerOpinionGetValue = viewModelBloggerOpinion.getValue();
                }
        }
        // The cyraToActivity LiveData is observed under slot 5 and matched on bit 0x20.
        if ((dirtyFlags & 0x180020L) != 0) {

                if (viewModel != null) {
                    // read view_model.cyraToActivity
                    viewModelCyraToActivity = viewModel.getCyraToActivity();
                }
                updateLiveDataRegistration(5, viewModelCyraToActivity);

                if (viewModelCyraToActivity != null) {
                    // read view_model.cyraToActivity.getValue()
                    viewModelCyraToActivityGetValue = viewModelCyraToActivity.getValue();
                }
        }
        // The lorviLor LiveData is observed under slot 6 and matched on bit 0x40.
        if ((dirtyFlags & 0x180040L) != 0) {

                if (viewModel != null) {
                    // read view_model.lorviLor
                    viewModelLorviLor = viewModel.getLorviLor();
                }
                updateLiveDataRegistration(6, viewModelLorviLor);

                if (viewModelLorviLor != null) {
                    // read view_model.lorviLor.getValue()
                    viewModelLorviLorGetValue = viewModelLorviLor.getValue();
                }
        }
        // The analystRating LiveData is observed under slot 8 and matched on bit 0x100.
        if ((dirtyFlags & 0x180100L) != 0) {

                if (viewModel != null) {
                    // read view_model.analystRating
                    viewModelAnalystRating = viewModel.getAnalystRating();
                }
                updateLiveDataRegistration(8, viewModelAnalystRating);

                if (viewModelAnalystRating != null) {
                    // read view_model.analystRating.getValue()
                    viewModelAnalystRatingGetValue = viewModelAnalystRating.getValue();
                }
        }
        // The welmebexInvestors LiveData is observed under slot 9 and matched on bit 0x200.
        if ((dirtyFlags & 0x180200L) != 0) {

                if (viewModel != null) {
                    // read view_model.welmebexInvestors
                    viewModelWelmebexInvestors = viewModel.getWelmebexInvestors();
                }
                updateLiveDataRegistration(9, viewModelWelmebexInvestors);

                if (viewModelWelmebexInvestors != null) {
                    // read view_model.welmebexInvestors.getValue()
                    viewModelWelmebexInvestorsGetValue = viewModelWelmebexInvestors.getValue();
                }
        }
        // The fundamentals LiveData is observed under slot 11 and matched on bit 0x800; its value
        // is a two-column model.
        if ((dirtyFlags & 0x180800L) != 0) {

                if (viewModel != null) {
                    // read view_model.fundamentals
                    viewModelFundamentals = viewModel.getFundamentals();
                }
                updateLiveDataRegistration(11, viewModelFundamentals);

                if (viewModelFundamentals != null) {
                    // read view_model.fundamentals.getValue()
                    viewModelFundamentalsGetValue = viewModelFundamentals.getValue();
                }
        }
        // The newsSentiment LiveData is observed under slot 14 and matched on bit 0x4000.
        if ((dirtyFlags & 0x184000L) != 0) {

                if (viewModel != null) {
                    // read view_model.newsSentiment
                    viewModelNewsSentiment = viewModel.getNewsSentiment();
                }
                updateLiveDataRegistration(14, viewModelNewsSentiment);

                if (viewModelNewsSentiment != null) {
                    // read view_model.newsSentiment.getValue()
                    viewModelNewsSentimentGetValue = viewModelNewsSentiment.getValue();
                }
        }
        // The technicals LiveData is observed under slot 15 and matched on bit 0x8000; its value
        // is a two-column model.
        if ((dirtyFlags & 0x188000L) != 0) {

                if (viewModel != null) {
                    // read view_model.technicals
                    viewModelTechnicals = viewModel.getTechnicals();
                }
                updateLiveDataRegistration(15, viewModelTechnicals);

                if (viewModelTechnicals != null) {
                    // read view_model.technicals.getValue()
                    viewModelTechnicalsGetValue = viewModelTechnicals.getValue();
                }
        }
        // 0x120000 is invalidate-all plus the clickHandler bit. A change to either view model does
        // not re-send the handler.
        if ((dirtyFlags & 0x120000L) != 0) {
            this.analystRatingMetric.setClickHandler(clickHandler);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // Each card's setData uses the same mask as the block that fetched its value, so the
            // value pushed is the one read in this pass. It can be null when the view model or the
            // LiveData value is absent.
            this.analystRatingMetric.setData(viewModelAnalystRatingGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            this.bloggerOpinionMetric.setData(viewModelBloggerOpinionGetValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            this.fundamentalsMetric.setData(viewModelFundamentalsGetValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.cyraToActivityMetric.setData(viewModelCyraToActivityGetValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            this.lorviLorMetric.setData(viewModelLorviLorGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            this.newsSentimentMetric.setData(viewModelNewsSentimentGetValue);
        }
        if ((dirtyFlags & 0x140080L) != 0) {
            // All three score views take the same possibly-null Integer, so the adapters have to
            // cope with null, e.g. before the score LiveData first emits.
            com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewBindingAdaptersKt.animateToScore(this.smartScoreOctagone, statsViewModelSmartScoreGetValue);
            com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewBindingAdaptersKt.animateToScore(this.smartScoreSeekbar, statsViewModelSmartScoreGetValue);
            com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewBindingAdaptersKt.setSmartScoreText(this.tvPerformance, statsViewModelSmartScoreGetValue);
        }
        // The technicals card is the second two-column card and receives the two-column value read
        // above.
        if ((dirtyFlags & 0x188000L) != 0) {
            this.technicalsMetric.setData(viewModelTechnicalsGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.welmeBexInvestorsMetric.setData(viewModelWelmebexInvestorsGetValue);
        }
        // Runs each card's pending bindings right away, so the data set above reaches the card
        // views in this same pass instead of waiting for each card's own scheduled rebind.
        executeBindingsOn(analystRatingMetric);
        executeBindingsOn(bloggerOpinionMetric);
        executeBindingsOn(cyraToActivityMetric);
        executeBindingsOn(lorviLorMetric);
        executeBindingsOn(welmeBexInvestorsMetric);
        executeBindingsOn(newsSentimentMetric);
        executeBindingsOn(technicalsMetric);
        executeBindingsOn(fundamentalsMetric);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fundamentalsMetric
        flag 1 (0x2L): analystRatingMetric
        flag 2 (0x4L): newsSentimentMetric
        flag 3 (0x8L): technicalsMetric
        flag 4 (0x10L): viewModel.bloggerOpinion
        flag 5 (0x20L): viewModel.cyraToActivity
        flag 6 (0x40L): viewModel.lorviLor
        flag 7 (0x80L): statsViewModel.smartScore
        flag 8 (0x100L): viewModel.analystRating
        flag 9 (0x200L): viewModel.welmebexInvestors
        flag 10 (0x400L): lorviLorMetric
        flag 11 (0x800L): viewModel.fundamentals
        flag 12 (0x1000L): bloggerOpinionMetric
        flag 13 (0x2000L): welmeBexInvestorsMetric
        flag 14 (0x4000L): viewModel.newsSentiment
        flag 15 (0x8000L): viewModel.technicals
        flag 16 (0x10000L): cyraToActivityMetric
        flag 17 (0x20000L): clickHandler
        flag 18 (0x40000L): statsViewModel
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): null
    flag mapping end*/
}
