/*
 * Connects a profile screen's views to a view model that exposes expert data and follow state as
 * LiveData, plus an included performance binding. setViewModel, invalidateAll and onFieldChange
 * only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots and clears
 * those bits, re-reads just the sources whose bit groups are set, and writes text, visibility,
 * rating, chart and image values to the views. Expert-data views are rewritten as one group under
 * mask 0x1a and the follow button under mask 0x1c. The included binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

/**
 * Binds the analyst/blogger profile layout to an FennoFenProfileViewModel. Each bound
 * value is recomputed only when its group of dirty-flag bits is set.
 */
public class FennoFenProfileFragmentBindingImpl extends FennoFenProfileFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 is the size of the bindings array filled by mapBindings; setIncludes says the view at
        // index 2 (contentLayout) contains expert_performance_view, whose binding is stored at
        // index 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(2, 
            new String[] {"expert_performance_view"},
            new int[] {24},
            new int[] {com.welmebex.android.R.layout.expert_performance_view});
        // Views that are only looked up by ID get indexes 25 to 43, which lets mapBindings put
        // them in the array; indexes 0 to 23 come from the layout itself and 24 from the include
        // above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welmebex.android.R.id.toolbarExpert, 25);
        sViewsWithIds.put(com.welmebex.android.R.id.tvTop25Link, 26);
        sViewsWithIds.put(com.welmebex.android.R.id.tvRatingDetails, 27);
        sViewsWithIds.put(com.welmebex.android.R.id.cardDistribution, 28);
        sViewsWithIds.put(com.welmebex.android.R.id.tvStockRatingDistribution, 29);
        sViewsWithIds.put(com.welmebex.android.R.id.tvRatingsText, 30);
        sViewsWithIds.put(com.welmebex.android.R.id.cardAdditionalInfo, 31);
        sViewsWithIds.put(com.welmebex.android.R.id.tvAdditionalInfo, 32);
        sViewsWithIds.put(com.welmebex.android.R.id.cardBestRating, 33);
        sViewsWithIds.put(com.welmebex.android.R.id.tvBestRating, 34);
        sViewsWithIds.put(com.welmebex.android.R.id.tvStock, 35);
        sViewsWithIds.put(com.welmebex.android.R.id.tvRatingType, 36);
        sViewsWithIds.put(com.welmebex.android.R.id.tvDates, 37);
        sViewsWithIds.put(com.welmebex.android.R.id.tvGain, 38);
        sViewsWithIds.put(com.welmebex.android.R.id.bgStockCoverage, 39);
        sViewsWithIds.put(com.welmebex.android.R.id.tvStockCoverage, 40);
        sViewsWithIds.put(com.welmebex.android.R.id.tvCompanyName, 41);
        sViewsWithIds.put(com.welmebex.android.R.id.tvPosition, 42);
        sViewsWithIds.put(com.welmebex.android.R.id.rvStockCoverage, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout outerLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FennoFenProfileFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled 44-slot array, which the private constructor casts slot
        // by slot into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FennoFenProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange;
        // the casts must follow the parent constructor's parameter order, and slots 0, 1 and 2 are
        // not passed up but assigned to this class's private fields below.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[11]
            , (com.welmebex.android.databinding.ExpertPerformanceViewBinding) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            );
        // Every view reset to a null tag from here on comes from slots 0 to 23; the ID-only views
        // in slots 25 to 43 keep their tags.
        this.btnFollow.setTag(null);
        this.chartStockDistribution.setTag(null);
        // Registers the include as local field 0, so its changes come back through onFieldChange
        // case 0 and set bit 0x1.
        setContainedBinding(this.expertPerformanceView);
        this.ivExpertPhoto.setTag(null);
        this.outerLayout = (android.widget.LinearLayout) bindings[0];
        this.outerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.ratingExpert.setTag(null);
        this.tvBuy.setTag(null);
        this.tvDatesValue.setTag(null);
        this.tvEmptyList.setTag(null);
        this.tvExpertCompany.setTag(null);
        this.tvExpertDetails.setTag(null);
        this.tvExpertName.setTag(null);
        this.tvGainValue.setTag(null);
        this.tvGeoCoverage.setTag(null);
        this.tvHold.setTag(null);
        this.tvMainSector.setTag(null);
        this.tvNotRanked.setTag(null);
        this.tvPriceTarget.setTag(null);
        this.tvRatingTypeValue.setTag(null);
        this.tvSell.setTag(null);
        this.tvStockValue.setTag(null);
        this.tvTop25.setTag(null);
        this.tvTotalRatingsNumber.setTag(null);
        // invalidateAll runs last, after every field is assigned, because it touches
        // expertPerformanceView and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, replacing any pending bits; since 0x10 belongs to both
                // 0x1a and 0x1c, the next pass still recomputes every expert-data and follow
                // value.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately for its
        // views to refresh.
        expertPerformanceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any bit set or the include reports its own
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (expertPerformanceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable ID this binding accepts, routed to setViewModel; any other ID
        // returns false and the value is ignored.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel ViewModel) {
        // Bit 0x8 is in both masks, so a new view model makes the next pass re-read and
        // re-register both expertData and isFollowingExpert, dropping observers on the old model's
        // LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included binding observes its LiveData under the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        expertPerformanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 the include, 1 expertData, 2 isFollowingExpert;
        // a true return tells the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeExpertPerformanceView((com.welmebex.android.databinding.ExpertPerformanceViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelExpertData((androidx.lifecycle.LiveData<com.welmebex.android.models.FennoFenModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFollowingExpert((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpertPerformanceView(com.welmebex.android.databinding.ExpertPerformanceViewBinding ExpertPerformanceView, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the field dirty; other property IDs
        // report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpertData(androidx.lifecycle.LiveData<com.welmebex.android.models.FennoFenModel> ViewModelExpertData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowingExpert(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFollowingExpert, int fieldId) {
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
        // Copying and clearing the flags inside the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local so every value below comes from the same instance
        // even if setViewModel runs during the pass.
        com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel viewModel = mViewModel;
        // Every local starts as null, 0 or false, so a null view model or an empty LiveData binds
        // neutral values; for example, missing stars unbox to 0.0, giving one star and a rating of
        // 0.
        androidx.lifecycle.LiveData<com.welmebex.android.models.FennoFenModel> viewModelExpertData = null;
        com.welmebex.android.models.FennoFenModel viewModelExpertDataValue = null;
        java.lang.String viewModelExpertDataImageUrl = null;
        com.welmebex.android.models.ExpertPerformance viewModelExpertDataPerformance = null;
        java.lang.String viewModelExpertDataBestCompanyName = null;
        java.lang.Double viewModelExpertDataBestGain = null;
        java.util.List<com.welmebex.android.entities.Country> viewModelExpertDataGeoCoverage = null;
        java.time.LocalDateTime viewModelExpertDataBestCloseDate = null;
        com.welmebex.android.entities.RatingType viewModelExpertDataBestRatingType = null;
        java.lang.String viewModelExpertDataName = null;
        com.welmebex.android.entities.Sector viewModelExpertDataSector = null;
        java.lang.String viewModelExpertDataFirm = null;
        java.util.List<com.welmebex.android.models.StockCoverageItem> viewModelExpertDataStockCoverage = null;
        com.welmebex.android.models.StockRatingDistribution viewModelExpertDataRatingDistribution = null;
        java.time.LocalDateTime viewModelExpertDataBestOpenDate = null;
        java.lang.String viewModelExpertDataBestTicker = null;
        java.lang.Double viewModelExpertDataStars = null;
        com.welmebex.android.entities.ExpertType viewModelExpertDataType = null;
        int viewModelExpertDataSameTypeRank = 0;
        int bestRatingTitleResBestRatingType = 0;
        boolean viewModelExpertDataNameNull = false;
        boolean viewModelExpertDataFirmNull = false;
        int titleResViewModelExpertDataSector = 0;
        double safeUnboxViewModelExpertDataStars = 0.0;
        boolean viewModelExpertDataTypeBLOGGER = false;
        int nameResViewModelExpertDataType = 0;
        boolean viewModelExpertDataSameTypeRankAbove25 = false;
        boolean viewModelExpertDataStockCoverageEmpty = false;
        boolean viewModelExpertDataStockCoverageNotEmpty = false;
        double viewModelExpertDataRatingDistributionBuyPercent = 0.0;
        double viewModelExpertDataRatingDistributionSellPercent = 0.0;
        double viewModelExpertDataRatingDistributionHoldPercent = 0.0;
        int viewModelExpertDataRatingDistributionTotal = 0;
        java.lang.String tvMainSectorSectorName = null;
        boolean viewModelExpertDataStarsZero = false;
        boolean viewModelExpertDataStarsPositive = false;
        float ratingExpertRating = 0.0f;
        java.lang.String expertTypeName = null;
        int ratingExpertNumStars = 0;
        java.lang.String tvStockValueCompanyNameTicker = null;
        java.lang.String titleViewSelriRo = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFollowingExpert = null;
        java.lang.Boolean viewModelIsFollowingExpertValue = null;
        java.lang.String tvExpertNameTvExpertNameResourcesGetStringR_string_n_a = null;
        java.lang.String tvExpertCompanyTvExpertCompanyResourcesGetStringR_string_n_a = null;
        boolean viewModelExpertDataSameTypeRankZero = false;
        boolean hideTop25 = false;

        // 0x1e covers flags 1 to 4; when only the include changed (bit 0x1), all reads are skipped
        // and just executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x1eL) != 0) {

                // 0x1a groups expertData, viewModel and the invalidate-all bit; any of them makes
                // every expert-data value recomputed together.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.expertData
                            viewModelExpertData = viewModel.getExpertData();
                        }
                        // Called even with null, so a LiveData registered earlier in slot 1 is
                        // released when the view model is null or no longer supplies it.
                        updateLiveDataRegistration(1, viewModelExpertData);


                        if (viewModelExpertData != null) {
                            // read viewModel.expertData.getValue()
                            viewModelExpertDataValue = viewModelExpertData.getValue();
                        }

                        // With no current value, every field read below keeps its default, so the
                        // views are bound with nulls, zeros and the fallback strings.
                        if (viewModelExpertDataValue != null) {
                            // read viewModel.expertData.getValue().imageUrl
                            viewModelExpertDataImageUrl = viewModelExpertDataValue.getImageUrl();
                            // read viewModel.expertData.getValue().performance
                            viewModelExpertDataPerformance = viewModelExpertDataValue.getPerformance();
                            // read viewModel.expertData.getValue().bestCompanyName
                            viewModelExpertDataBestCompanyName = viewModelExpertDataValue.getBestCompanyName();
                            // read viewModel.expertData.getValue().bestGain
                            viewModelExpertDataBestGain = viewModelExpertDataValue.getBestGain();
                            // read viewModel.expertData.getValue().geoCoverage
                            viewModelExpertDataGeoCoverage = viewModelExpertDataValue.getGeoCoverage();
                            // read viewModel.expertData.getValue().bestCloseDate
                            viewModelExpertDataBestCloseDate = viewModelExpertDataValue.getBestCloseDate();
                            // read viewModel.expertData.getValue().bestRatingType
                            viewModelExpertDataBestRatingType = viewModelExpertDataValue.getBestRatingType();
                            // read viewModel.expertData.getValue().name
                            viewModelExpertDataName = viewModelExpertDataValue.getName();
                            // read viewModel.expertData.getValue().sector
                            viewModelExpertDataSector = viewModelExpertDataValue.getSector();
                            // read viewModel.expertData.getValue().firm
                            viewModelExpertDataFirm = viewModelExpertDataValue.getFirm();
                            // read viewModel.expertData.getValue().stockCoverage
                            viewModelExpertDataStockCoverage = viewModelExpertDataValue.getStockCoverage();
                            // read viewModel.expertData.getValue().ratingDistribution
                            viewModelExpertDataRatingDistribution = viewModelExpertDataValue.getRatingDistribution();
                            // read viewModel.expertData.getValue().bestOpenDate
                            viewModelExpertDataBestOpenDate = viewModelExpertDataValue.getBestOpenDate();
                            // read viewModel.expertData.getValue().bestTicker
                            viewModelExpertDataBestTicker = viewModelExpertDataValue.getBestTicker();
                            // read viewModel.expertData.getValue().stars
                            viewModelExpertDataStars = viewModelExpertDataValue.getStars();
                            // read viewModel.expertData.getValue().type
                            viewModelExpertDataType = viewModelExpertDataValue.getType();
                            // read viewModel.expertData.getValue().sameTypeRank
                            viewModelExpertDataSameTypeRank = viewModelExpertDataValue.getSameTypeRank();
                        }


                        // read com.welmebex.android.ui.UiUtilsKt.getRatingTitleRes(viewModel.expertData.getValue().bestRatingType)
                        bestRatingTitleResBestRatingType = com.welmebex.android.ui.UiUtilsKt.getRatingTitleRes(viewModelExpertDataBestRatingType);
                        // read viewModel.expertData.getValue().name == null
                        viewModelExpertDataNameNull = (viewModelExpertDataName) == (null);
                        // read com.welmebex.android.ui.UiUtilsKt.getTitleRes(viewModel.expertData.getValue().sector)
                        titleResViewModelExpertDataSector = com.welmebex.android.ui.UiUtilsKt.getTitleRes(viewModelExpertDataSector);
                        // read viewModel.expertData.getValue().firm == null
                        viewModelExpertDataFirmNull = (viewModelExpertDataFirm) == (null);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.expertData.getValue().stars)
                        safeUnboxViewModelExpertDataStars = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpertDataStars);
                        // read viewModel.expertData.getValue().type == com.welmebex.android.entities.ExpertType.BLOGGER
                        viewModelExpertDataTypeBLOGGER = (viewModelExpertDataType) == (com.welmebex.android.entities.ExpertType.BLOGGER);
                        // read com.welmebex.android.ui.UiUtilsKt.getNameRes(viewModel.expertData.getValue().type)
                        nameResViewModelExpertDataType = com.welmebex.android.ui.UiUtilsKt.getNameRes(viewModelExpertDataType);
                        // read viewModel.expertData.getValue().sameTypeRank > 25
                        viewModelExpertDataSameTypeRankAbove25 = (viewModelExpertDataSameTypeRank) > (25);
                    // These blocks record branch outcomes as extra local bits from 0x20 to 0x1000;
                    // of these, only 0x200 (rank not above 25) is read later, to gate the
                    // rank-zero test.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelExpertDataNameNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelExpertDataFirmNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // Rank 30 sets 0x400 and leaves the zero test skipped; rank 12 or 0 sets
                    // 0x200, so the test at the later check runs.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelExpertDataSameTypeRankAbove25) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read viewModel.expertData.getValue().stockCoverage.isEmpty()
                        viewModelExpertDataStockCoverageEmpty = viewModelExpertDataStockCoverage != null ? viewModelExpertDataStockCoverage.isEmpty() : false;

                        // A null distribution leaves all three percentages and the total at 0, and
                        // the chart adapter receives null.
                        if (viewModelExpertDataRatingDistribution != null) {
                            // read viewModel.expertData.getValue().ratingDistribution.getBuyPercent()
                            viewModelExpertDataRatingDistributionBuyPercent = viewModelExpertDataRatingDistribution.getBuyPercent();
                            // read viewModel.expertData.getValue().ratingDistribution.getSellPercent()
                            viewModelExpertDataRatingDistributionSellPercent = viewModelExpertDataRatingDistribution.getSellPercent();
                            // read viewModel.expertData.getValue().ratingDistribution.getHoldPercent()
                            viewModelExpertDataRatingDistributionHoldPercent = viewModelExpertDataRatingDistribution.getHoldPercent();
                            // read viewModel.expertData.getValue().ratingDistribution.getTotal()
                            viewModelExpertDataRatingDistributionTotal = viewModelExpertDataRatingDistribution.getTotal();
                        }


                        // read getString(getTitleRes(viewModel.expertData.getValue().sector))
                        tvMainSectorSectorName = getRoot().getContext().getString(titleResViewModelExpertDataSector);
                        // read safeUnboxViewModelExpertDataStars == 0
                        viewModelExpertDataStarsZero = safeUnboxViewModelExpertDataStars == 0.0;
                        // read safeUnboxViewModelExpertDataStars > 0
                        viewModelExpertDataStarsPositive = safeUnboxViewModelExpertDataStars > 0.0;
                        // RatingBar takes a float, so the double stars value is narrowed here; for
                        // example, 4.5 becomes 4.5f.
                        ratingExpertRating = (float) safeUnboxViewModelExpertDataStars;
                        // read getString(getNameRes(viewModel.expertData.getValue().type))
                        expertTypeName = getRoot().getContext().getString(nameResViewModelExpertDataType);
                        // A null stock coverage list yields Empty false, so NotEmpty is true here
                        // exactly as for a list that has items.
                        viewModelExpertDataStockCoverageNotEmpty = !viewModelExpertDataStockCoverageEmpty;
                    // Stars equal to 0.0 set 0x40 and anything else sets 0x20; neither bit is
                    // tested later, the choice of star count uses the boolean directly.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelExpertDataStarsZero) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read bestCompanyName + " (" + bestTicker + ")"
                        tvStockValueCompanyNameTicker = (viewModelExpertDataBestCompanyName) + (" (") + (viewModelExpertDataBestTicker) + (")");
                        // unrated experts show a single star
                        ratingExpertNumStars = viewModelExpertDataStarsZero ? 1 : 5;
                        // read resources.getString(@string/expert_profile, expertTypeName)
                        titleViewSelriRo = titleView.getResources().getString(R.string.expert_profile, expertTypeName);
                }

                // 0x1c groups isFollowingExpert, viewModel and the invalidate-all bit, so a
                // follow-state change alone skips all expert-data work.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                            // read viewModel.isFollowingExpert
                            viewModelIsFollowingExpert = viewModel.isFollowingExpert();
                    }
                    // Slot 2 is re-registered even with null, so the previous follow LiveData
                    // stops notifying when the view model changes.
                    updateLiveDataRegistration(2, viewModelIsFollowingExpert);

                        if (viewModelIsFollowingExpert != null) {
                            // read viewModel.isFollowingExpert.getValue()
                            viewModelIsFollowingExpertValue = viewModelIsFollowingExpert.getValue();
                        }
                }
        }

        // Name and firm fall back to the n_a string when null; these strings sit outside the 0x1e
        // block but use the same mask, so they are computed only when the booleans above were.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.expertData.getValue().name == null ? resources.getString(@string/n_a) : viewModel.expertData.getValue().name
                tvExpertNameTvExpertNameResourcesGetStringR_string_n_a = (viewModelExpertDataNameNull) ? (tvExpertName.getResources().getString(R.string.n_a)) : (viewModelExpertDataName);
                // read viewModel.expertData.getValue().firm == null ? resources.getString(@string/n_a) : viewModel.expertData.getValue().firm
                tvExpertCompanyTvExpertCompanyResourcesGetStringR_string_n_a = (viewModelExpertDataFirmNull) ? (tvExpertCompany.getResources().getString(R.string.n_a)) : (viewModelExpertDataFirm);
        }
        // Trace of the Top 25 label: rank 0 sets 0x200, Zero is true, hideTop25 true; rank 12
        // gives both tests false, hideTop25 false; rank 40 makes Above25 true, so Zero is never
        // evaluated and hideTop25 is true.
        if ((dirtyFlags & 0x200L) != 0) {
                // read viewModel.expertData.getValue().sameTypeRank == 0
                viewModelExpertDataSameTypeRankZero = viewModelExpertDataSameTypeRank == 0;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // hidden when the rank is above 25 or missing
                hideTop25 = viewModelExpertDataSameTypeRankAbove25 ? true : viewModelExpertDataSameTypeRankZero;
        }

        // The follow button is updated only in passes that touched its group, and it may receive
        // null when there is no view model or value.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.welmebex.android.ui.selriro.SelriRoBindingAdaptersKt.updateFollowButton(this.btnFollow, viewModelIsFollowingExpertValue);
        }
        // Every expert-data view is rewritten whenever any 0x1a bit is set, even if only one field
        // of the model changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.welmebex.android.ui.selriro.SelriRoBindingAdaptersKt.bindRatingDistribution(this.chartStockDistribution, viewModelExpertDataRatingDistribution);
            // Performance data and the whole expert model are pushed into the include, which
            // renders them during executeBindingsOn below.
            this.expertPerformanceView.setData(viewModelExpertDataPerformance);
            this.expertPerformanceView.setExpert(viewModelExpertDataValue);
            // The placeholder drawable is resolved from the image view's context on each pass
            // before being handed to the URL adapter.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setUrl(this.ivExpertPhoto, viewModelExpertDataImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivExpertPhoto.getContext(), R.drawable.expert_placeholder), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewSelriRo);
            // Star count and rating are set as a pair: stars 3.5 gives 5 stars with rating 3.5f,
            // while stars 0.0 gives 1 star with rating 0f.
            this.ratingExpert.setNumStars(ratingExpertNumStars);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingExpert, ratingExpertRating);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setFormatStingWithArg(this.tvBuy, tvBuy.getResources().getString(R.string.percent_buy), viewModelExpertDataRatingDistributionBuyPercent, (java.lang.String) null);
            com.welmebex.android.ui.selriro.SelriRoBindingAdaptersKt.bindTimePeriod(this.tvDatesValue, viewModelExpertDataBestOpenDate, viewModelExpertDataBestCloseDate);
            // Visibility of the empty-list text is driven by the NotEmpty flag, which is also true
            // for a null list as noted above.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvEmptyList, viewModelExpertDataStockCoverageNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpertCompany, tvExpertCompanyTvExpertCompanyResourcesGetStringR_string_n_a);
            com.welmebex.android.ui.selriro.SelriRoBindingAdaptersKt.setExpertsRanks(this.tvExpertDetails, viewModelExpertDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpertName, tvExpertNameTvExpertNameResourcesGetStringR_string_n_a);
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvGainValue, viewModelExpertDataBestGain, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            com.welmebex.android.ui.selriro.SelriRoBindingAdaptersKt.setGeoCoverage(this.tvGeoCoverage, viewModelExpertDataGeoCoverage);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setFormatStingWithArg(this.tvHold, tvHold.getResources().getString(R.string.percent_hold), viewModelExpertDataRatingDistributionHoldPercent, (java.lang.String) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setFormatStingWithArg(this.tvMainSector, tvMainSector.getResources().getString(R.string.main_sector), tvMainSectorSectorName, (java.lang.String) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvNotRanked, viewModelExpertDataStarsPositive);
            // The price target text's visibility depends only on whether the expert type is
            // BLOGGER.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvPriceTarget, viewModelExpertDataTypeBLOGGER);
            // The text is set from the resource ID returned by getRatingTitleRes, and its colour
            // is then set by colorByRating from the same rating type.
            this.tvRatingTypeValue.setText(bestRatingTitleResBestRatingType);
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.colorByRating(this.tvRatingTypeValue, viewModelExpertDataBestRatingType, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setFormatStingWithArg(this.tvSell, tvSell.getResources().getString(R.string.percent_sell), viewModelExpertDataRatingDistributionSellPercent, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockValue, tvStockValueCompanyNameTicker);
            // Visibility and text of tvTop25 are set independently; the rank text is written even
            // when hideTop25 is true.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvTop25, hideTop25);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setStringFromNullableAny(this.tvTop25, viewModelExpertDataSameTypeRank, (java.lang.String) null);
            // The total is 0 when the distribution is null; the hyphen string is passed as the
            // adapter's third argument alongside that value.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setStringFromNullableAny(this.tvTotalRatingsNumber, viewModelExpertDataRatingDistributionTotal, tvTotalRatingsNumber.getResources().getString(R.string.hyphen));
        }
        // Runs on every pass, including one triggered only by bit 0x1, so the include applies its
        // own pending bindings after this binding's values are set.
        executeBindingsOn(expertPerformanceView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expertPerformanceView
        flag 1 (0x2L): viewModel.expertData
        flag 2 (0x4L): viewModel.isFollowingExpert
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.expertData.getValue().stars == 0 is false
        flag 6 (0x40L): viewModel.expertData.getValue().stars == 0 is true
        flag 7 (0x80L): viewModel.expertData.getValue().name == null is false
        flag 8 (0x100L): viewModel.expertData.getValue().name == null is true
        flag 9 (0x200L): viewModel.expertData.getValue().sameTypeRank > 25 is false
        flag 10 (0x400L): viewModel.expertData.getValue().sameTypeRank > 25 is true
        flag 11 (0x800L): viewModel.expertData.getValue().firm == null is false
        flag 12 (0x1000L): viewModel.expertData.getValue().firm == null is true
    flag mapping end*/
}
