/*
 * Keeps the hedge fund profile screen's views in step with a CyraToProfileViewModel. Setting the
 * view model, a change in either of its two LiveData values, or an invalidate each set a dirty bit
 * and request a rebind. executeBindings then reads the flags, recomputes only the values behind
 * the set bits, and pushes them to the views through binding adapters. The included performance
 * view is a nested binding that gets the same expert model, lifecycle owner and invalidation, and
 * it is executed at the end of every pass. Updates to mDirtyFlags are made inside
 * synchronized(this) blocks.
 */
package com.welmebex.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.AverageReturnDistribution;
import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.models.CyraToModel;
import com.welmebex.android.models.CyraToStockItem;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;
import com.welmebex.android.ui.UiUtilsKt;
import com.welmebex.android.ui.selriro.SelriRoBindingAdaptersKt;
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel;
import com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt;

import java.util.List;

/**
 * Binds the hedge fund profile layout to a CyraToProfileViewModel. Dirty bits: 0x1 expertData
 * changed, 0x2 isFollowingExpert changed, 0x4 included performance view changed, 0x8 viewModel
 * replaced, 0x10 full invalidate. Bits 0x20 to 0x4000 record which branch of each conditional was
 * taken during a pass.
 */
public class CyraToProfileFragmentBindingImpl extends CyraToProfileFragmentBinding {

    /**
     * Fifty slots, one per mapped view; slot 1, the ConstraintLayout, contains the
     * hedge_fund_performance_view include, whose binding lands in slot 17.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, 
            new String[] {"hedge_fund_performance_view"},
            new int[] {17},
            new int[] {R.layout.hedge_fund_performance_view});
        // Views that have ids but no bound expressions, mapped to slots 18 through 49 so
        // mapBindings can place them in the array handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarCyraTo, 18);
        sViewsWithIds.put(R.id.tvCyraToManager, 19);
        sViewsWithIds.put(R.id.cardPortfolioValue, 20);
        sViewsWithIds.put(R.id.tvPortfolioValueTitle, 21);
        sViewsWithIds.put(R.id.cardAdditionalInfo, 22);
        sViewsWithIds.put(R.id.tvAverageReturn, 23);
        sViewsWithIds.put(R.id.tvSinceLastFillingLabel, 24);
        sViewsWithIds.put(R.id.tvLast12MonthLabel, 25);
        sViewsWithIds.put(R.id.tv3YearsLabel, 26);
        sViewsWithIds.put(R.id.cardSectorBreakdown, 27);
        sViewsWithIds.put(R.id.tvSectorBreakdown, 28);
        sViewsWithIds.put(R.id.chartSectorBreakdown, 29);
        sViewsWithIds.put(R.id.tvChartCenter, 30);
        sViewsWithIds.put(R.id.sectorLegend, 31);
        sViewsWithIds.put(R.id.cardMeasuredPerformance, 32);
        sViewsWithIds.put(R.id.tvMeasuredPerformance, 33);
        sViewsWithIds.put(R.id.currentContainer, 34);
        sViewsWithIds.put(R.id.currentColor, 35);
        sViewsWithIds.put(R.id.snpContainer, 36);
        sViewsWithIds.put(R.id.snpColor, 37);
        sViewsWithIds.put(R.id.snpLegend, 38);
        sViewsWithIds.put(R.id.averageContainer, 39);
        sViewsWithIds.put(R.id.averageColor, 40);
        sViewsWithIds.put(R.id.averageLegend, 41);
        sViewsWithIds.put(R.id.chartMeasuredPerformance, 42);
        sViewsWithIds.put(R.id.flow, 43);
        sViewsWithIds.put(R.id.cardPortfolioActivity, 44);
        sViewsWithIds.put(R.id.tvPortfolioActivity, 45);
        sViewsWithIds.put(R.id.tvStockName, 46);
        sViewsWithIds.put(R.id.tvAction, 47);
        sViewsWithIds.put(R.id.tvPercentOfPortfolio, 48);
        sViewsWithIds.put(R.id.rvStockActivity, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 holds the ConstraintLayout that hosts the included performance view; like mboundView0
     * in slot 0, it is kept in this class rather than in the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Walks the inflated view tree once via mapBindings to fill a 50-element array indexed by the
     * slots above, then delegates to the private constructor.
     */
    public CyraToProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private CyraToProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange; each
        // cast takes the view in its slot, in the order the superclass constructor declares its
        // fields.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.CheckBox) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.welmebex.android.ui.customviews.charts.CyraToPerformanceLineChart) bindings[42]
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[29]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.CheckBox) bindings[15]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[43]
            , (com.welmebex.android.databinding.CyraToPerformanceViewBinding) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.RatingBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.CheckBox) bindings[38]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            );
        this.btnFollow.setTag(null);
        this.currentLegend.setTag(null);
        // Registers the included performance binding as contained in this one.
        setContainedBinding(this.cyraToPerformanceView);
        this.ivCyraToPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ratingCyraTo.setTag(null);
        this.tv3YearsValue.setTag(null);
        this.tvEmptyList.setTag(null);
        this.tvCyraToCompany.setTag(null);
        this.tvCyraToDetails.setTag(null);
        this.tvCyraToName.setTag(null);
        this.tvLast12MonthValue.setTag(null);
        this.tvNotRanked.setTag(null);
        this.tvPortfolioValue.setTag(null);
        this.tvPortfolioValueDetails.setTag(null);
        this.tvSinceLastFillingValue.setTag(null);
        this.tvTop25.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; this replaces the all-ones initial flags with 0x10.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than ORing it, dropping any other pending bits, because 0x10 alone is in
     * every recompute mask (0x19, 0x1a, 0x1b); the included binding is invalidated too, so both
     * rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        cyraToPerformanceView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included performance binding still has dirty
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cyraToPerformanceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 42, the same id passed to notifyPropertyChanged in setViewModel, is
     * accepted; for any other id nothing is stored, and false tells the caller that this layout
     * does not know the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((CyraToProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x8, which is in both the 0x19 and 0x1a masks, so the next pass re-reads and
     * re-registers both LiveData from the new view model; a null view model makes every derived
     * value take its null default.
     */
    @Override
    public void setViewModel(@Nullable CyraToProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding's LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cyraToPerformanceView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed local field 0, 1 or 2 to its handler; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpertData((androidx.lifecycle.LiveData<com.welmebex.android.models.CyraToModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFollowingExpert((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCyraToPerformanceView((com.welmebex.android.databinding.CyraToPerformanceViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks expertData dirty; returning true is what
     * signals that a rebind is needed.
     */
    private boolean onChangeViewModelExpertData(androidx.lifecycle.LiveData<com.welmebex.android.models.CyraToModel> ViewModelExpertData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, setting 0x2 for the follow state.
     */
    private boolean onChangeViewModelIsFollowingExpert(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFollowingExpert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting 0x4; no mask in executeBindings tests 0x4, so this bit only keeps
     * hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeCyraToPerformanceView(com.welmebex.android.databinding.CyraToPerformanceViewBinding CyraToPerformanceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so changes that arrive mid-pass set fresh bits
     * for the following pass instead of being lost; the local copy also records which branch each
     * conditional took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        CyraToProfileViewModel viewModel = mViewModel;
        CyraToModel viewModelExpertDataValue = null;
        Boolean viewModelIsFollowingExpertValue = null;
        String viewModelExpertDataImageUrl = null;
        Integer viewModelExpertDataAssetsComparedToOtherHedgeFunds = null;
        Double viewModelExpertDataPortfolioValue = null;
        String viewModelExpertDataName = null;
        String viewModelExpertDataFirm = null;
        Integer viewModelExpertDataGlobalRank = null;
        Double viewModelExpertDataStars = null;
        AverageReturnDistribution viewModelExpertDataAverageReturnDistribution = null;
        List<CyraToStockItem> viewModelExpertDataStocks = null;
        Double viewModelExpertDataAverageReturnDistributionThreeYears = null;
        Double viewModelExpertDataAverageReturnDistributionYear = null;
        Double viewModelExpertDataAverageReturnDistributionLastFilling = null;
        String viewModelExpertDataPortfolioValueText = null;
        boolean viewModelExpertDataHasAssetsComparison = false;
        boolean viewModelExpertDataNameIsNull = false;
        boolean viewModelExpertDataFirmIsNull = false;
        int viewModelExpertDataGlobalRankValue = 0;
        double viewModelExpertDataStarsValue = 0;
        boolean viewModelExpertDataStocksIsEmpty = false;
        boolean viewModelExpertDataGlobalRankAbove25 = false;
        boolean viewModelExpertDataStarsIsZero = false;
        boolean viewModelExpertDataIsRanked = false;
        float viewModelExpertDataRating = 0.0F;
        boolean viewModelExpertDataHasStocks = false;
        int viewModelExpertDataNumStars = 0;
        String viewModelExpertDataNameText = null;
        String viewModelExpertDataFirmText = null;
        String viewModelExpertDataPortfolioDetailsText = null;
        boolean viewModelExpertDataGlobalRankIsZero = false;
        boolean viewModelExpertDataTop25Gone = false;

        // 0x1b is the union of the expert-data mask 0x19 (0x1, 0x8, 0x10) and the follow mask 0x1a
        // (0x2, 0x8, 0x10).
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<CyraToModel> viewModelExpertData = null;
                    if (viewModel != null) {
                        // read viewModel.expertData
                        viewModelExpertData = viewModel.getExpertData();
                    }
                    // Re-points observed field 0 at the current LiveData, which matters after
                    // setViewModel swaps in a view model with a different LiveData instance.
                    updateLiveDataRegistration(0, viewModelExpertData);

                    if (viewModelExpertData != null) {
                        // read viewModel.expertData.getValue()
                        viewModelExpertDataValue = viewModelExpertData.getValue();
                    }

                    // A null model leaves every extracted field null, which the steps below turn
                    // into fallbacks: the n_a string for name and firm, "-" passed as the
                    // portfolio value fallback, rank 0 and zero stars.
                    if (viewModelExpertDataValue != null) {
                        viewModelExpertDataImageUrl = viewModelExpertDataValue.getImageUrl();
                        viewModelExpertDataAssetsComparedToOtherHedgeFunds = viewModelExpertDataValue.getAssetsComparedToOtherHedgeFunds();
                        viewModelExpertDataPortfolioValue = viewModelExpertDataValue.getPortfolioValue();
                        viewModelExpertDataName = viewModelExpertDataValue.getName();
                        viewModelExpertDataFirm = viewModelExpertDataValue.getFirm();
                        viewModelExpertDataGlobalRank = viewModelExpertDataValue.getGlobalRank();
                        viewModelExpertDataStars = viewModelExpertDataValue.getStars();
                        viewModelExpertDataAverageReturnDistribution = viewModelExpertDataValue.getAverageReturnDistribution();
                        viewModelExpertDataStocks = viewModelExpertDataValue.getStocks();
                    }

                    // The comparison sentence is built only when this count is non-null; a count
                    // of 0 still counts as present.
                    viewModelExpertDataHasAssetsComparison = viewModelExpertDataAssetsComparedToOtherHedgeFunds != null;
                    viewModelExpertDataPortfolioValueText = UiUtilsKt.abbreviateNullable(viewModelExpertDataPortfolioValue, CurrencyType.USD, "-");
                    viewModelExpertDataNameIsNull = viewModelExpertDataName == null;
                    viewModelExpertDataFirmIsNull = viewModelExpertDataFirm == null;
                    // safeUnbox turns a null rank or star count into 0, so the comparisons below
                    // never throw.
                    viewModelExpertDataGlobalRankValue = ViewDataBinding.safeUnbox(viewModelExpertDataGlobalRank);
                    viewModelExpertDataStarsValue = ViewDataBinding.safeUnbox(viewModelExpertDataStars);

                    // mark which branch of each conditional expression is in use
                    if ((dirtyFlags & 0x19L) != 0) {
                        // 0x100 selects the comparison sentence computed after this block; 0x80
                        // leads to the empty string.
                        if (viewModelExpertDataHasAssetsComparison) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        // Bits 0x4000/0x2000 and 0x40/0x20 are recorded, but the text choice
                        // further down tests the booleans directly.
                        dirtyFlags |= viewModelExpertDataNameIsNull ? 0x4000L : 0x2000L;
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        dirtyFlags |= viewModelExpertDataFirmIsNull ? 0x40L : 0x20L;
                    }

                    // A missing distribution leaves all three periods null, and they are passed to
                    // percentWithColor as null.
                    if (viewModelExpertDataAverageReturnDistribution != null) {
                        viewModelExpertDataAverageReturnDistributionThreeYears = viewModelExpertDataAverageReturnDistribution.getThreeYears();
                        viewModelExpertDataAverageReturnDistributionYear = viewModelExpertDataAverageReturnDistribution.getYear();
                        viewModelExpertDataAverageReturnDistributionLastFilling = viewModelExpertDataAverageReturnDistribution.getLastFilling();
                    }
                    // A null stock list gives isEmpty false, so hasStocks is true; only a non-null
                    // empty list makes hasStocks false.
                    viewModelExpertDataStocksIsEmpty = (viewModelExpertDataStocks != null) ? viewModelExpertDataStocks.isEmpty() : false;
                    // Example: rank 30 gives true, while rank 25 or rank 0 gives false.
                    viewModelExpertDataGlobalRankAbove25 = viewModelExpertDataGlobalRankValue > 25;
                    // Stars 0 gives starsIsZero true and isRanked false; a negative value makes
                    // both false.
                    viewModelExpertDataStarsIsZero = viewModelExpertDataStarsValue == 0.0;
                    viewModelExpertDataIsRanked = viewModelExpertDataStarsValue > 0.0;
                    // Narrowed to float for the RatingBar; for example, stars 3.5 becomes 3.5f.
                    viewModelExpertDataRating = (float) viewModelExpertDataStarsValue;
                    viewModelExpertDataHasStocks = !viewModelExpertDataStocksIsEmpty;

                    if ((dirtyFlags & 0x19L) != 0) {
                        // 0x800 (rank at most 25) is the only one of these branch bits read later,
                        // where it gates the rank-zero test.
                        if (viewModelExpertDataGlobalRankAbove25) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        dirtyFlags |= viewModelExpertDataStarsIsZero ? 0x400L : 0x200L;
                    }
                    // A zero star count shows a single star; any other count shows five, for
                    // example stars 4.0 gives 5 stars rated 4.0.
                    viewModelExpertDataNumStars = viewModelExpertDataStarsIsZero ? 1 : 5;
            }
                // Runs when the follow state, the view model or a full invalidate changed,
                // independent of the expert data.
                if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<Boolean> viewModelIsFollowingExpert = null;
                    if (viewModel != null) {
                        // read viewModel.isFollowingExpert
                        viewModelIsFollowingExpert = viewModel.isFollowingExpert();
                    }
                    updateLiveDataRegistration(1, viewModelIsFollowingExpert);

                    if (viewModelIsFollowingExpert != null) {
                        // read viewModel.isFollowingExpert.getValue()
                        viewModelIsFollowingExpertValue = viewModelIsFollowingExpert.getValue();
                    }
            }
        }
        // A null name or firm falls back to the n_a string, read from the target TextView's
        // resources.
        if ((dirtyFlags & 0x19L) != 0) {
            viewModelExpertDataFirmText = viewModelExpertDataFirmIsNull ? tvCyraToCompany.getResources().getString(R.string.n_a) : viewModelExpertDataFirm;
            viewModelExpertDataNameText = viewModelExpertDataNameIsNull ? tvCyraToName.getResources().getString(R.string.n_a) : viewModelExpertDataName;
        }
        // Formats the comparison string with the raw name, which may be null, and the comparison
        // count.
        if ((dirtyFlags & 0x100L) != 0) {
            viewModelExpertDataPortfolioDetailsText = tvPortfolioValueDetails.getResources().getString(R.string.portfolio_to_other_hedge_funds_comparison, viewModelExpertDataName, viewModelExpertDataAssetsComparedToOtherHedgeFunds);
        }
        // Tested only on the rank-at-most-25 branch; a null rank, unboxed to 0, counts as zero
        // here.
        viewModelExpertDataGlobalRankIsZero = (dirtyFlags & 0x800L) != 0 && viewModelExpertDataGlobalRankValue == 0;
        if ((dirtyFlags & 0x19L) != 0) {
            if (!viewModelExpertDataHasAssetsComparison) {
                viewModelExpertDataPortfolioDetailsText = "";
            }
            // The top-25 gone flag is true for a rank above 25 or a rank of 0: rank 30 gives true,
            // rank 0 gives true, rank 7 gives false.
            viewModelExpertDataTop25Gone = viewModelExpertDataGlobalRankAbove25 ? true : viewModelExpertDataGlobalRankIsZero;
        }
        else {
            // These values go unused when no expert-data bit is set, since every view update below
            // is guarded by the same 0x19 mask.
            viewModelExpertDataTop25Gone = false;
            viewModelExpertDataPortfolioDetailsText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // The Boolean may be null when the LiveData is missing or has no value yet.
            SelriRoBindingAdaptersKt.updateFollowButton(this.btnFollow, viewModelIsFollowingExpertValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.currentLegend, viewModelExpertDataFirm);
            // Hands the whole model, possibly null, to the included performance binding; its own
            // views update when executeBindingsOn runs at the end.
            this.cyraToPerformanceView.setData(viewModelExpertDataValue);
            // A null URL is still passed through, with the expert_placeholder drawable supplied
            // alongside it.
            BindingAdaptersUtilsKt.setUrl(this.ivCyraToPhoto, viewModelExpertDataImageUrl, AppCompatResources.getDrawable(this.ivCyraToPhoto.getContext(), R.drawable.expert_placeholder), (Drawable) null, (Boolean) null);
            // The star count is set before the rating.
            this.ratingCyraTo.setNumStars(viewModelExpertDataNumStars);
            RatingBarBindingAdapter.setRating(this.ratingCyraTo, viewModelExpertDataRating);
            MyPerformanceBindingAdapetrsKt.percentWithColor(this.tv3YearsValue, viewModelExpertDataAverageReturnDistributionThreeYears, (Boolean) null, (Integer) null, (Boolean) null);
            // tvEmptyList gets hasStocks, and tvNotRanked below gets isRanked, as their gone
            // flags.
            BindingAdaptersUtilsKt.isGone(this.tvEmptyList, viewModelExpertDataHasStocks);
            TextViewBindingAdapter.setText(this.tvCyraToCompany, viewModelExpertDataFirmText);
            SelriRoBindingAdaptersKt.setExpertRanks(this.tvCyraToDetails, viewModelExpertDataValue);
            TextViewBindingAdapter.setText(this.tvCyraToName, viewModelExpertDataNameText);
            MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvLast12MonthValue, viewModelExpertDataAverageReturnDistributionYear, (Boolean) null, (Integer) null, (Boolean) null);
            BindingAdaptersUtilsKt.isGone(this.tvNotRanked, viewModelExpertDataIsRanked);
            TextViewBindingAdapter.setText(this.tvPortfolioValue, viewModelExpertDataPortfolioValueText);
            // This is the empty string when no comparison count is available, per the step above.
            TextViewBindingAdapter.setText(this.tvPortfolioValueDetails, viewModelExpertDataPortfolioDetailsText);
            MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvSinceLastFillingValue, viewModelExpertDataAverageReturnDistributionLastFilling, (Boolean) null, (Integer) null, (Boolean) null);
            BindingAdaptersUtilsKt.isGone(this.tvTop25, viewModelExpertDataTop25Gone);
            // tvTop25 gets both a gone flag and the raw rank, which may be null, as its text.
            BindingAdaptersUtilsKt.setStringFromNullableAny(this.tvTop25, viewModelExpertDataGlobalRank, (String) null);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // own bits are set.
        executeBindingsOn(cyraToPerformanceView);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
