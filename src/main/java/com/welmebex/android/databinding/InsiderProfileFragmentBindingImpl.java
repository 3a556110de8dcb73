/*
 * Binds an insider-profile layout to an InsiderProfileViewModel and to a ticker-click callback.
 * The constructor resolves 42 view slots: views found by binding tag, views found only by id, and
 * one included performance layout. It then marks everything dirty and requests a rebind. Setters
 * and LiveData callbacks OR bits into mDirtyFlags under a lock. executeBindings snapshots and
 * clears those bits, reads expertData and isFollowingExpert from the view model, derives display
 * values, and pushes them through binding adapters only for the groups whose bits are set; the
 * included ExpertPerformanceViewBinding shares the lifecycle owner and runs at the end of each
 * pass.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

/**
 * Bit layout of mDirtyFlags: 0x1 expertData changed, 0x2 isFollowingExpert changed, 0x4 the
 * included performance binding changed, 0x8 ticker callback set, 0x10 view model set, 0x20 full
 * invalidation. Bits 0x40 to 0x8000 are only ever set on the local copy inside executeBindings.
 * They come in pairs that record which way a null or range check went in the current pass.
 */
public class InsiderProfileFragmentBindingImpl extends InsiderProfileFragmentBinding  {

    /**
     * The include table and the id table are built once in the static block and shared by every
     * instance's mapBindings call.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 is the length of the bindings array: slots 0 to 19 hold views reached by binding
        // tags, slot 20 holds the include, and slots 21 to 41 hold views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // The view in slot 1, mboundView1, hosts expert_performance_view, and that layout's
        // binding object is stored in slot 20.
        sIncludes.setIncludes(1, 
            new String[] {"expert_performance_view"},
            new int[] {20},
            new int[] { R.layout.expert_performance_view});
        // Each id maps to the slot that the private constructor later casts, so changing a slot
        // number here requires changing the matching bindings index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarInsider, 21);
        sViewsWithIds.put(R.id.tvRatingDetails, 22);
        sViewsWithIds.put(R.id.cardInsiderHoldings, 23);
        sViewsWithIds.put(R.id.containerInsiderHoldings, 24);
        sViewsWithIds.put(R.id.tvInsiderHoldings, 25);
        sViewsWithIds.put(R.id.chartInsiderHoldings, 26);
        sViewsWithIds.put(R.id.insiderHoldingsLegend, 27);
        sViewsWithIds.put(R.id.cardInsiderRoles, 28);
        sViewsWithIds.put(R.id.insiderRolesContainer, 29);
        sViewsWithIds.put(R.id.tvInsiderRoles, 30);
        sViewsWithIds.put(R.id.tvBestTrade, 31);
        sViewsWithIds.put(R.id.tvStock, 32);
        sViewsWithIds.put(R.id.tvTransactionType, 33);
        sViewsWithIds.put(R.id.tvDates, 34);
        sViewsWithIds.put(R.id.tvGain, 35);
        sViewsWithIds.put(R.id.cardPortfolioActivity, 36);
        sViewsWithIds.put(R.id.tvPortfolioActivity, 37);
        sViewsWithIds.put(R.id.tvStockName, 38);
        sViewsWithIds.put(R.id.tvDate, 39);
        sViewsWithIds.put(R.id.tvLastTransaction, 40);
        sViewsWithIds.put(R.id.rvTransactions, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Resolves all 42 slots from the inflated root using the static tables, then delegates to the
     * private constructor, which casts each slot to its view type.
     */
    public InsiderProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private InsiderProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching ids 0, 1 and 2 in
        // onFieldChange. The casts must follow the base class parameter order; a wrong index gives
        // a ClassCastException or binds a view to the wrong field.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[27]
            , (com.welmebex.android.databinding.ExpertPerformanceViewBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find these views, so once they are
        // captured the views carry no leftover tag.
        this.btnFollow.setTag(null);
        this.cardBestTrade.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.insiderPerformanceView);
        this.ivInsiderPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noInfoGroup.setTag(null);
        this.ratingInsider.setTag(null);
        this.tvDatesValue.setTag(null);
        this.tvEmptyList.setTag(null);
        this.tvGainValue.setTag(null);
        this.tvInsiderCompany.setTag(null);
        this.tvInsiderDetails.setTag(null);
        this.tvInsiderName.setTag(null);
        this.tvInsiderType.setTag(null);
        this.tvNoInformation.setTag(null);
        this.tvNotRanked.setTag(null);
        this.tvStockValue.setTag(null);
        this.tvTop25.setTag(null);
        this.tvTotalHoldingsValue.setTag(null);
        this.tvTransactionTypeValue.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Starts with every group dirty so the first pass fills all views. This happens even when
        // no variable has been set; with a null view model the reads fall back to nulls, zeros and
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, because bit 0x20 alone already selects every group:
        // each of the masks 0x3b, 0x39, 0x31 and 0x32 contains it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidates the child as well, so a full refresh here also refreshes the included layout
        // before the rebind is requested.
        insiderPerformanceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has dirty bits or if the included binding has
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (insiderPerformanceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the two variable ids that the setters also pass to notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // of the wrong type for a known id fails the cast.
        boolean variableSet = true;
            if (24 == variableId) {
                setOnSpannedTickerClicked((kotlin.jvm.functions.Function2) variable);
            }
            else if (42 == variableId) {
                setViewModel((com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnSpannedTickerClicked(@Nullable kotlin.jvm.functions.Function2<java.lang.String, com.welmebex.android.entities.StockTypeId, kotlin.Unit> OnSpannedTickerClicked) {
        // Bit 0x8 is part of only the 0x3b and 0x39 masks. Setting the callback therefore rebuilds
        // the best-stock text and the ticker spannable but none of the 0x31-only views.
        this.mOnSpannedTickerClicked = OnSpannedTickerClicked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel ViewModel) {
        // Bit 0x10 is in every group mask. A new view model therefore re-reads both LiveData
        // sources, re-registers their observers and refreshes every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes its LiveData with the same lifecycle owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.insiderPerformanceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 for expertData, 1 for
        // isFollowingExpert), while 2 is the included binding. Returning true tells the base class
        // that a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpertData((androidx.lifecycle.LiveData<com.welmebex.android.models.InsiderModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFollowingExpert((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInsiderPerformanceView((com.welmebex.android.databinding.ExpertPerformanceViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpertData(androidx.lifecycle.LiveData<com.welmebex.android.models.InsiderModel> ViewModelExpertData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks expertData dirty; any other fieldId
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowingExpert(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFollowingExpert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsiderPerformanceView(ExpertPerformanceViewBinding InsiderPerformanceView, int fieldId) {
        // Bit 0x4 is not part of any mask tested in executeBindings. A change here therefore leads
        // to a pass whose only effect is executeBindingsOn for the child.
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
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so bits that setters or observers set while
        // this pass runs survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are copied to locals once, so the whole pass works with one view model and
        // one callback even if a setter runs meanwhile.
        kotlin.jvm.functions.Function2<java.lang.String, com.welmebex.android.entities.StockTypeId, kotlin.Unit> onSpannedTickerClicked = mOnSpannedTickerClicked;
        com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.welmebex.android.models.InsiderModel> viewModelExpertData = null;
        com.welmebex.android.models.InsiderModel viewModelExpertDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFollowingExpert = null;
        java.lang.Boolean viewModelIsFollowingExpertValue = null;
        java.lang.String viewModelExpertDataImageUrl = null;
        com.welmebex.android.models.ExpertPerformance viewModelExpertDataPerformance = null;
        java.lang.Double viewModelExpertDataBestGain = null;
        com.welmebex.android.entities.TransactionType viewModelExpertDataBestTransactionType = null;
        com.welmebex.android.models.InsiderStockItem viewModelExpertDataInfoStock = null;
        java.time.LocalDateTime viewModelExpertDataBestCloseDate = null;
        java.lang.Double viewModelExpertDataTotalHoldings = null;
        java.lang.String viewModelExpertDataName = null;
        java.lang.String viewModelExpertDataFirm = null;
        java.lang.Integer viewModelExpertDataGlobalRank = null;
        java.time.LocalDateTime viewModelExpertDataBestOpenDate = null;
        java.lang.Double viewModelExpertDataStars = null;
        java.lang.String viewModelExpertDataPosition = null;
        java.util.List<com.welmebex.android.models.InsiderTransactionItem> viewModelExpertDataTransactions = null;
        com.welmebex.android.entities.CurrencyType viewModelExpertDataTotalHoldingsCurrency = null;
        com.welmebex.android.models.InsiderStockItem viewModelExpertDataBestStock = null;
        // These defaults are what the views receive when the view model, its LiveData or the
        // LiveData value is null: nulls, false and zero.
        boolean viewModelExpertDataPerformanceNotNull = false;
        boolean viewModelExpertDataPerformanceNull = false;
        boolean viewModelExpertDataTotalHoldingsNull = false;
        boolean viewModelExpertDataNameNull = false;
        boolean viewModelExpertDataFirmNull = false;
        java.lang.String tvNoInformationNoInfoInsider = null;
        int safeUnboxGlobalRank = 0;
        double safeUnboxStars = 0.0;
        boolean infoStockIsTraded = false;
        java.lang.String infoStockTicker = null;
        boolean transactionsIsEmpty = false;
        boolean globalRankAbove25 = false;
        boolean starsZero = false;
        boolean starsAboveZero = false;
        float starsFloat = 0.0f;
        boolean infoStockClickableTicker = false;
        boolean transactionsNotEmpty = false;
        int numStars = 0;
        com.welmebex.android.entities.StockTypeId bestStockStockType = null;
        java.lang.String bestStockCompany = null;
        java.lang.String bestStockTicker = null;
        boolean bestStockIsTraded = false;
        boolean bestStockClickableTicker = false;
        java.lang.String bestStockText = null;
        boolean viewModelExpertDataBestStockNull = false;
        java.lang.String totalHoldingsText = null;
        java.lang.String insiderCompanyText = null;
        java.lang.String insiderNameText = null;
        boolean globalRankZero = false;
        boolean tvTop25Gone = false;

        // 0x3b covers every group that reads the view model. A pass triggered only by bit 0x4
        // skips this whole block.
        if ((dirtyFlags & 0x3bL) != 0) {

            // 0x39 covers an expertData change, the callback, the view model or a full refresh.
            // The callback bit is included because the ticker spannable built from bestStock needs
            // the callback too.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expertData
                        viewModelExpertData = viewModel.getExpertData();
                    }
                // Registers the observer on local field 0 before reading the value, so later
                // changes reach onChangeViewModelExpertData. With no view model, null is passed
                // instead.
                updateLiveDataRegistration(0, viewModelExpertData);

                if (viewModelExpertData != null) {
                    // read viewModel.expertData.value
                    viewModelExpertDataValue = viewModelExpertData.getValue();
                }

                // 0x31 leaves out the callback bit, so a callback-only change does not recompute
                // the profile fields.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModelExpertDataValue != null) {
                            viewModelExpertDataImageUrl = viewModelExpertDataValue.getImageUrl();
                            viewModelExpertDataPerformance = viewModelExpertDataValue.getPerformance();
                            viewModelExpertDataBestGain = viewModelExpertDataValue.getBestGain();
                            viewModelExpertDataBestTransactionType = viewModelExpertDataValue.getBestTransactionType();
                            viewModelExpertDataInfoStock = viewModelExpertDataValue.getInfoStock();
                            viewModelExpertDataBestCloseDate = viewModelExpertDataValue.getBestCloseDate();
                            viewModelExpertDataTotalHoldings = viewModelExpertDataValue.getTotalHoldings();
                            viewModelExpertDataName = viewModelExpertDataValue.getName();
                            viewModelExpertDataFirm = viewModelExpertDataValue.getFirm();
                            viewModelExpertDataGlobalRank = viewModelExpertDataValue.getGlobalRank();
                            viewModelExpertDataBestOpenDate = viewModelExpertDataValue.getBestOpenDate();
                            viewModelExpertDataStars = viewModelExpertDataValue.getStars();
                            viewModelExpertDataPosition = viewModelExpertDataValue.getPosition();
                            viewModelExpertDataTransactions = viewModelExpertDataValue.getTransactions();
                        }

                        viewModelExpertDataPerformanceNotNull = viewModelExpertDataPerformance != null;
                        viewModelExpertDataPerformanceNull = viewModelExpertDataPerformance == null;
                        viewModelExpertDataTotalHoldingsNull = viewModelExpertDataTotalHoldings == null;
                        viewModelExpertDataNameNull = viewModelExpertDataName == null;
                        tvNoInformationNoInfoInsider = tvNoInformation.getResources().getString(R.string.no_info_insider, viewModelExpertDataName);
                        viewModelExpertDataFirmNull = viewModelExpertDataFirm == null;
                        // safeUnbox turns a null rank or star count into 0. A missing rank
                        // therefore behaves like rank 0, and missing stars like 0.0 stars.
                        safeUnboxGlobalRank = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpertDataGlobalRank);
                        safeUnboxStars = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpertDataStars);

                        // These branch bits go only into the local dirtyFlags and select which
                        // derived values are computed below: 0x40 or 0x80 for holdings present or
                        // absent, 0x4000 or 0x8000 for the name, and 0x1000 or 0x2000 for the
                        // firm.
                        if ((dirtyFlags & 0x31L) != 0) {
                            if (viewModelExpertDataTotalHoldingsNull) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        if ((dirtyFlags & 0x31L) != 0) {
                            if (viewModelExpertDataNameNull) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if ((dirtyFlags & 0x31L) != 0) {
                            if (viewModelExpertDataFirmNull) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        // With no infoStock, the ticker stays null and isTraded stays false when
                        // both are passed to isClickableTicker.
                        if (viewModelExpertDataInfoStock != null) {
                            // read viewModel.expertData.infoStock.isTraded
                            infoStockIsTraded = viewModelExpertDataInfoStock.isTraded();
                            // read viewModel.expertData.infoStock.ticker
                            infoStockTicker = viewModelExpertDataInfoStock.getTicker();
                        }
                        // A null transactions list leaves transactionsIsEmpty false.
                        // transactionsNotEmpty is therefore true for a null list as well as for a
                        // non-empty one.
                        if (viewModelExpertDataTransactions != null) {
                            // read viewModel.expertData.transactions.isEmpty
                            transactionsIsEmpty = viewModelExpertDataTransactions.isEmpty();
                        }

                        globalRankAbove25 = safeUnboxGlobalRank > 25;
                        starsZero = safeUnboxStars == 0.0;
                        // Example: 4.2 stars gives starsZero false, starsAboveZero true and
                        // starsFloat 4.2f; a missing value gives starsZero true and starsAboveZero
                        // false.
                        starsAboveZero = safeUnboxStars > 0.0;
                        starsFloat = (float) (safeUnboxStars);
                        infoStockClickableTicker = com.welmebex.android.models.ModelUtilsKt.isClickableTicker(infoStockTicker, java.lang.Boolean.valueOf(infoStockIsTraded));
                        transactionsNotEmpty = !transactionsIsEmpty;

                        // Example: rank 30 sets 0x800, while rank 7 or a missing rank (0) sets
                        // 0x400.
                        if ((dirtyFlags & 0x31L) != 0) {
                            if (globalRankAbove25) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        if ((dirtyFlags & 0x31L) != 0) {
                            // Stars of exactly 0.0 set 0x200; any other value, negative ones
                            // included, sets 0x100.
                            if (starsZero) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // an unrated insider shows a single star
                        numStars = starsZero ? 1 : 5;
                }

                // bestStock is read in the wider 0x39 group, so the ticker text is available when
                // only the callback changed.
                if (viewModelExpertDataValue != null) {
                    // read viewModel.expertData.bestStock
                    viewModelExpertDataBestStock = viewModelExpertDataValue.getBestStock();
                }
                if (viewModelExpertDataBestStock != null) {
                    innerBestStockAssign: {
                        bestStockStockType = viewModelExpertDataBestStock.getStockType();
                        bestStockCompany = viewModelExpertDataBestStock.getCompany();
                        bestStockTicker = viewModelExpertDataBestStock.getTicker();
                        bestStockIsTraded = viewModelExpertDataBestStock.isTraded();
                    }
                }
                // The clickable decision for the best stock uses its own ticker and isTraded,
                // which stay null and false when there is no best stock.
                bestStockClickableTicker = com.welmebex.android.models.ModelUtilsKt.isClickableTicker(bestStockTicker, java.lang.Boolean.valueOf(bestStockIsTraded));
                // Example: company X with ticker Y gives the text X (Y).
                bestStockText = bestStockCompany + " (" + bestStockTicker + ")";
                // The null flag only drives hiding of the best-trade card, which is applied in the
                // 0x31 group, so it is computed only there.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.expertData.bestStock == null
                    viewModelExpertDataBestStockNull = viewModelExpertDataBestStock == null;
                }
            }
            // 0x32 covers a follow-state change, the view model or a full refresh; an expertData
            // change alone does not reach the follow button.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFollowingExpert
                        viewModelIsFollowingExpert = viewModel.isFollowingExpert();
                    }
                // Local field 1 ties this LiveData to onChangeViewModelIsFollowingExpert,
                // mirroring the registration of field 0 above.
                updateLiveDataRegistration(1, viewModelIsFollowingExpert);

                if (viewModelIsFollowingExpert != null) {
                    // read viewModel.isFollowingExpert.value
                    viewModelIsFollowingExpertValue = viewModelIsFollowingExpert.getValue();
                }
            }
        }

        // This block runs only when totalHoldings was non-null in this pass. abbreviate receives
        // the unboxed value, its currency and the #,### pattern.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModelExpertDataValue != null) {
                    // read viewModel.expertData.totalHoldingsCurrency
                    viewModelExpertDataTotalHoldingsCurrency = viewModelExpertDataValue.getTotalHoldingsCurrency();
                }
            totalHoldingsText = com.welmebex.android.ui.UiUtilsKt.abbreviate(androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpertDataTotalHoldings), viewModelExpertDataTotalHoldingsCurrency, "#,###");
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null firm or name is replaced by the n_a string resource, while any non-null
            // value, even an empty one, is shown as it is.
            insiderCompanyText = viewModelExpertDataFirmNull ? tvInsiderCompany.getResources().getString(R.string.n_a) : viewModelExpertDataFirm;
            insiderNameText = viewModelExpertDataNameNull ? tvInsiderName.getResources().getString(R.string.n_a) : viewModelExpertDataName;
        }
        // globalRankZero is evaluated only for ranks of 25 or less. For higher ranks it stays
        // false, and globalRankAbove25 decides the outcome on its own.
        if ((dirtyFlags & 0x400L) != 0) {
            globalRankZero = safeUnboxGlobalRank == 0;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null holdings value shows a dash. The abbreviate branch above ran only for
            // non-null holdings, so the two never compete for the same value.
            if (viewModelExpertDataTotalHoldingsNull) {
                totalHoldingsText = "-";
            }
            // the top 25 badge is hidden for unranked insiders and ranks beyond 25
            tvTop25Gone = globalRankAbove25 ? true : globalRankZero;
        }
        else {
            // When the profile group is not dirty, the text is reset but never applied, because
            // the setText for holdings also sits under 0x31.
            totalHoldingsText = null;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // The boxed follow state is passed as read, so it arrives as null when there is no
            // view model or no value yet.
            com.welmebex.android.ui.selriro.SelriRoBindingAdaptersKt.updateFollowButton(this.btnFollow, viewModelIsFollowingExpertValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.cardBestTrade, viewModelExpertDataBestStockNull);
            // The child's values are set here and applied by executeBindingsOn at the end of this
            // pass.
            this.insiderPerformanceView.setData(viewModelExpertDataPerformance);
            this.insiderPerformanceView.setExpert(viewModelExpertDataValue);
            // The placeholder drawable is loaded each time this group rebinds and is handed to
            // setUrl together with the image URL.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setUrl(this.ivInsiderPhoto, viewModelExpertDataImageUrl, ((android.graphics.drawable.Drawable)(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivInsiderPhoto.getContext(), R.drawable.expert_placeholder))), (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null);
            // noInfoGroup and tvNoInformation receive opposite flags (performance null versus not
            // null), so exactly one of the two receives true.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.noInfoGroup, viewModelExpertDataPerformanceNull);
            // The star count and the rating both come from one stars value: 0.0 gives one star
            // with rating 0, and 3.5 gives five stars with rating 3.5.
            this.ratingInsider.setNumStars(numStars);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingInsider, starsFloat);
            com.welmebex.android.ui.selriro.SelriRoBindingAdaptersKt.bindTimePeriod(this.tvDatesValue, viewModelExpertDataBestOpenDate, viewModelExpertDataBestCloseDate);
            // tvEmptyList receives true both for a non-empty list and for a null list.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvEmptyList, transactionsNotEmpty);
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvGainValue, viewModelExpertDataBestGain, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            // Whether the company line is underlined depends on the info stock's ticker and
            // trading state, not on the best stock.
            com.welmebex.android.ui.selriro.insider.InsiderProfileBindingAdaptersKt.setUnderlinedWhenEnabled(this.tvInsiderCompany, infoStockClickableTicker);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsiderCompany, insiderCompanyText);
            com.welmebex.android.ui.selriro.SelriRoBindingAdaptersKt.setExpertRanks(this.tvInsiderDetails, viewModelExpertDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsiderName, insiderNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsiderType, viewModelExpertDataPosition);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvNoInformation, viewModelExpertDataPerformanceNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoInformation, tvNoInformationNoInfoInsider);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvNotRanked, starsAboveZero);
            // tvTop25 gets the visibility flag here and the raw rank next. For example, rank 7
            // passes false, while rank 0 or rank 30 passes true.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvTop25, tvTop25Gone);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setStringFromNullableAny(this.tvTop25, viewModelExpertDataGlobalRank, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalHoldingsValue, totalHoldingsText);
            com.welmebex.android.ui.insiderstocks.InsiderStocksBindingAdaptersKt.setInsiderAction(this.tvTransactionTypeValue, viewModelExpertDataBestTransactionType);
        }
        // The 0x39 group includes the callback bit, so a new click handler is attached to the
        // spannable even when the profile data is unchanged.
        if ((dirtyFlags & 0x39L) != 0) {
            com.welmebex.android.ui.selriro.insider.InsiderProfileBindingAdaptersKt.setTickerSpannableString(this.tvStockValue, bestStockText, bestStockTicker, bestStockStockType, bestStockClickableTicker, onSpannedTickerClicked);
        }
        // Runs the child's pending bindings after setData and setExpert, so the included layout
        // shows this pass's values.
        executeBindingsOn(insiderPerformanceView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
