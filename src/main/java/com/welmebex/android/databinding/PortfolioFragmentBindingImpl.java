/*
 * Connects the portfolio screen layout to a PortfolioViewModel. The constructor maps the inflated
 * view tree into slots. After that, each change sets a bit in mDirtyFlags, and a later
 * executeBindings pass reads the view model's LiveData values and pushes them to the views. Bits
 * 0x1–0x200 stand for the ten observed sources (eight LiveData values and the two included cards),
 * 0x400 for the view model itself and 0x800 for a full invalidation. Higher bits are set only
 * inside one executeBindings run, to record which branch a value took. The overall balance and
 * allocations cards are invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this binding, and shared updates to mDirtyFlags happen under
 * synchronized(this).
 */
package com.welmebex.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.welmebex.android.BR;
import com.welmebex.android.R;
import com.welmebex.android.models.OverallBalanceEntity;
import com.welmebex.android.models.PayloadState;
import com.welmebex.android.models.StockModel;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;
import com.welmebex.android.ui.portfolio.PortfolioViewModel;
import com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt;

import java.time.LocalDateTime;

import java.util.List;

public class PortfolioFragmentBindingImpl extends PortfolioFragmentBinding  {

    /**
     * Describes the two included layouts: both sit inside the view at slot 1, and their bindings
     * land in slots 17 and 18 of the 39-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes 15, 16 and 19–38 so that mapBindings can place those views by
     * id; these views carry no binding expressions and are only handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1, 
            new String[] {"overall_balance_card", "allocations_card"},
            new int[] {17, 18},
            new int[] { R.layout.overall_balance_card,
                R.layout.allocations_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailedPortfolioList, 15);
        sViewsWithIds.put(R.id.insight_pager_card, 16);
        sViewsWithIds.put(R.id.rvFeaturedIndexBanner, 19);
        sViewsWithIds.put(R.id.nsvMain, 20);
        sViewsWithIds.put(R.id.portfolioStocksContainer, 21);
        sViewsWithIds.put(R.id.tlPortfolioTabs, 22);
        sViewsWithIds.put(R.id.swipeToRefresh, 23);
        sViewsWithIds.put(R.id.rvBasicPortfolio, 24);
        sViewsWithIds.put(R.id.tvLoginPrompt, 25);
        sViewsWithIds.put(R.id.btnLogin, 26);
        sViewsWithIds.put(R.id.pbLoadingStocks, 27);
        sViewsWithIds.put(R.id.tvLoadingText, 28);
        sViewsWithIds.put(R.id.loadingPortfolioGroup, 29);
        sViewsWithIds.put(R.id.separator, 30);
        sViewsWithIds.put(R.id.related_news_card, 31);
        sViewsWithIds.put(R.id.tvRelatedNews, 32);
        sViewsWithIds.put(R.id.rvRelatedNews, 33);
        sViewsWithIds.put(R.id.tvWatchlistDisclaimerTitle, 34);
        sViewsWithIds.put(R.id.tvWatchlistDisclaimerDescription, 35);
        sViewsWithIds.put(R.id.appbar, 36);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 37);
        sViewsWithIds.put(R.id.toolbarPortfolio, 38);
    }
    /**
     * The views at slots 0, 1, 3, 13 and 14 are not passed to the base class, so these fields are
     * this binding's only typed references to them.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;

    /**
     * Each onChange handler reacts only to BR._all by setting its source's bit and returning true,
     * which tells the caller a rebind is needed; any other field id returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeViewModelIsWatchlist(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWatchlist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is masked out of the main view-model block in executeBindings (0xff5 omits it), so a
     * change reported by the allocations card only leads to the final executeBindingsOn for that
     * card.
     */
    private boolean onChangeCardAllocations(com.welmebex.android.databinding.AllocationsCardBinding CardAllocations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortfolioId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPortfolioId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is likewise excluded from 0xff5, so an overall balance card change re-runs only that
     * card's own bindings at the end of executeBindings.
     */
    private boolean onChangeOverallBalanceCard(com.welmebex.android.databinding.OverallBalanceCardBinding OverallBalanceCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImportedPortfolio(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsImportedPortfolio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 also re-evaluates the login group and the temp-user lookup, because the mask 0xc60
     * covers both the stocks bit and the temp-user bit.
     */
    private boolean onChangeViewModelPortfolioStocks(androidx.lifecycle.LiveData<com.welmebex.android.models.PayloadState<java.util.List<com.welmebex.android.models.StockModel>>> ViewModelPortfolioStocks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the stocks block run again; the temp-user value is re-read only if that block
     * finds an EmptyPayload.
     */
    private boolean onChangeViewModelIsTempUser(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTempUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x80 and 0x200 share the mask 0xe80, so a change to either timestamp refreshes both
     * values together.
     */
    private boolean onChangeViewModelTimeNow(androidx.lifecycle.LiveData<java.time.LocalDateTime> ViewModelTimeNow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverallBalance(androidx.lifecycle.LiveData<com.welmebex.android.models.OverallBalanceEntity> ViewModelOverallBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortfolioSyncedOn(androidx.lifecycle.LiveData<java.time.LocalDateTime> ViewModelPortfolioSyncedOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fills a 39-element array with the views and included bindings found under root, using the
     * two static tables, and then hands that array to the private constructor.
     */
    public PortfolioFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 as the number of observable slots, which matches local ids 0–9 in onFieldChange.
     * Slots 15 and 16 may be absent, so their bindings are created with bind only when a view was
     * found, and are null otherwise.
     */
    private PortfolioFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (com.welmebex.android.databinding.AllocationsCardBinding) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[37]
            , bindings[15] != null ? com.welmebex.android.databinding.DetailedPortfolioListBinding.bind((android.view.View) bindings[15]) : null
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , bindings[16] != null ? com.welmebex.android.databinding.InsightPagerCardBinding.bind((android.view.View) bindings[16]) : null
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.welmebex.android.databinding.OverallBalanceCardBinding) bindings[17]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.view.View) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (com.welmebex.android.ui.customviews.StaticViewPager) bindings[2]
            );
        // Each view that has a binding expression has its tag cleared once its slot has been
        // filled.
        this.btnAddStock.setTag(null);
        this.btnEmptyPortfolioAddSymbol.setTag(null);
        this.btnSyncPortfolio.setTag(null);
        // Registers the allocations card as a contained child of this binding; the overall balance
        // card is registered the same way below.
        setContainedBinding(this.cardAllocations);
        this.emptyPortfolioGroup.setTag(null);
        this.loginGroup.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.cardview.widget.CardView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.overallBalanceCard);
        this.tvEmptyPortfolioDescription.setTag(null);
        this.tvEmptyPortfolioTitle.setTag(null);
        this.tvLatsSyncedOn.setTag(null);
        this.tvNoNewsItems.setTag(null);
        this.viewPagerPortfolioList.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last because it calls invalidateAll on both included cards, which must already be
        // assigned, and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: this replaces the all-ones starting value of
                // mDirtyFlags. 0x800 appears in every view-model mask tested in executeBindings,
                // so the next pass recomputes every view, and it is the only bit that sets the
                // no-news text.
                mDirtyFlags = 0x800L;
        }
        overallBalanceCard.invalidateAll();
        cardAllocations.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (overallBalanceCard.hasPendingBindings()) {
            return true;
        }
        if (cardAllocations.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.portfolio.PortfolioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.portfolio.PortfolioViewModel ViewModel) {
        // Bit 0x400 is part of every view-model mask, so swapping the model re-reads all its
        // LiveData and moves each registration to the new instances. With a null model every
        // getter is skipped, so each value falls back to null, false or 0, and a portfolio id of 0
        // selects the watchlist strings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        overallBalanceCard.setLifecycleOwner(lifecycleOwner);
        cardAllocations.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWatchlist((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCardAllocations((com.welmebex.android.databinding.AllocationsCardBinding) object, fieldId);
            case 2 :
                return onChangeViewModelPortfolioId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeOverallBalanceCard((com.welmebex.android.databinding.OverallBalanceCardBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsImportedPortfolio((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPortfolioStocks((androidx.lifecycle.LiveData<com.welmebex.android.models.PayloadState<java.util.List<com.welmebex.android.models.StockModel>>>) object, fieldId);
            case 6 :
                return onChangeViewModelIsTempUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTimeNow((androidx.lifecycle.LiveData<java.time.LocalDateTime>) object, fieldId);
            case 8 :
                return onChangeViewModelOverallBalance((androidx.lifecycle.LiveData<com.welmebex.android.models.OverallBalanceEntity>) object, fieldId);
            case 9 :
                return onChangeViewModelPortfolioSyncedOn((androidx.lifecycle.LiveData<java.time.LocalDateTime>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the field under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel is called in the
        // meantime.
        PortfolioViewModel viewModel = mViewModel;
        LocalDateTime viewModelTimeNowGetValue = null;
        Drawable viewModelIsWatchlistAddSymbolIcon = null;
        LocalDateTime viewModelPortfolioSyncedOnGetValue = null;
        boolean portfolioStocksValueNotEmptyPayload = false;
        String viewModelIsWatchlistAddSymbolText = null;
        boolean viewModelIsImportedPortfolioGetValueNotUnboxed = false;
        boolean viewModelIsImportedPortfolioGetValue = false;
        boolean viewModelIsImportedPortfolioGetValueNot = false;
        String viewModelPortfolioIdEmptyDescription = null;
        boolean portfolioStocksValueEmptyPayload = false;
        PayloadState portfolioStocksValue = null;
        String viewModelPortfolioIdEmptyTitle = null;
        boolean viewModelPortfolioIdIsZero = false;
        boolean viewModelIsWatchlistGetValueNot = false;
        LiveData<OverallBalanceEntity> viewModelOverallBalance = null;

        // 0xff5 covers every one of this binding's own bits except 0x2 and 0x8, so changes that
        // come only from the included cards skip all view-model reads.
        if ((dirtyFlags & 0xff5L) != 0) {
            // 0xc01 means a watchlist change, a new model or a full invalidation.
            // updateLiveDataRegistration observes whatever LiveData is now in slot 0, and
            // safeUnbox turns a null value into false.
            long watchlistFlags = dirtyFlags & 0xc01L;
            if (watchlistFlags != 0) {
                LiveData<Boolean> viewModelIsWatchlist = null;
                if (viewModel != null) {
                    viewModelIsWatchlist = viewModel.isWatchlist();
                }
                updateLiveDataRegistration(0, viewModelIsWatchlist);
                boolean viewModelIsWatchlistGetValue = ViewDataBinding.safeUnbox(viewModelIsWatchlist != null ? viewModelIsWatchlist.getValue() : null);
                if (watchlistFlags != 0) {
                    if (viewModelIsWatchlistGetValue) {
                        dirtyFlags |= 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    }
                }
                // The icon is loaded only for a watchlist, so a false value leaves the icon null,
                // and the button text becomes import_now_btn instead of add_symbol.
                if (viewModelIsWatchlistGetValue) {
                    viewModelIsWatchlistAddSymbolIcon = AppCompatResources.getDrawable(this.btnEmptyPortfolioAddSymbol.getContext(), R.drawable.ic_add);
                }
                viewModelIsWatchlistAddSymbolText = this.btnEmptyPortfolioAddSymbol.getResources().getString(viewModelIsWatchlistGetValue ? R.string.add_symbol : R.string.import_now_btn);
                viewModelIsWatchlistGetValueNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsWatchlistGetValue));
            }
            // An id of 0, including a null value unboxed to 0, selects the watchlist title and
            // description and passes true to isGone for both cards. Any other id, for example 5,
            // selects the portfolio strings and passes false.
            long portfolioIdFlags = dirtyFlags & 0xc04L;
            if (portfolioIdFlags != 0) {
                LiveData<Integer> viewModelPortfolioId = null;
                if (viewModel != null) {
                    viewModelPortfolioId = viewModel.getPortfolioId();
                }
                updateLiveDataRegistration(2, viewModelPortfolioId);
                int viewModelPortfolioIdGetValue = ViewDataBinding.safeUnbox(viewModelPortfolioId != null ? viewModelPortfolioId.getValue() : null);
                boolean viewModelPortfolioIdNotZero = viewModelPortfolioIdGetValue != 0;
                viewModelPortfolioIdIsZero = viewModelPortfolioIdGetValue == 0;
                if (portfolioIdFlags != 0) {
                    if (viewModelPortfolioIdNotZero) {
                        dirtyFlags |= 0x200000L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x400000L;
                    }
                }
                viewModelPortfolioIdEmptyTitle = this.tvEmptyPortfolioTitle.getResources().getString(viewModelPortfolioIdNotZero ? R.string.empty_portfolio_title : R.string.empty_watchlist_title);
                viewModelPortfolioIdEmptyDescription = this.tvEmptyPortfolioDescription.getResources().getString(viewModelPortfolioIdNotZero ? R.string.empty_portfolio_description : R.string.empty_watchlist_description);
            }
            // Both the imported flag and its negation are kept because they drive opposite views.
            // btnAddStock receives the flag, while the add-symbol button's enabled state, the sync
            // button, the view at slot 14, the last-sync text and the card's edit permission
            // receive the negation.
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<Boolean> viewModelIsImportedPortfolio = null;
                if (viewModel != null) {
                    viewModelIsImportedPortfolio = viewModel.isImportedPortfolio();
                }
                updateLiveDataRegistration(4, viewModelIsImportedPortfolio);
                viewModelIsImportedPortfolioGetValue = ViewDataBinding.safeUnbox(viewModelIsImportedPortfolio != null ? viewModelIsImportedPortfolio.getValue() : null);
                viewModelIsImportedPortfolioGetValueNot = !viewModelIsImportedPortfolioGetValue;
                viewModelIsImportedPortfolioGetValueNotUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelIsImportedPortfolioGetValueNot));
            }
            // An EmptyPayload sets 0x20000, which is what lets the temp-user block below run. A
            // non-empty state sets 0x40000, which enables the loading test; a null value counts as
            // non-empty.
            long portfolioStocksFlags = dirtyFlags & 0xc60L;
            if (portfolioStocksFlags != 0) {
                LiveData<PayloadState<List<StockModel>>> viewModelPortfolioStocks = null;
                if (viewModel != null) {
                    viewModelPortfolioStocks = viewModel.getPortfolioStocks();
                }
                updateLiveDataRegistration(5, viewModelPortfolioStocks);
                if (viewModelPortfolioStocks != null) {
                    portfolioStocksValue = viewModelPortfolioStocks.getValue();
                }
                portfolioStocksValueEmptyPayload = portfolioStocksValue instanceof PayloadState.EmptyPayload;
                if (portfolioStocksFlags != 0) {
                    if (portfolioStocksValueEmptyPayload) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (portfolioStocksValueEmptyPayload) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Only the stocks bit, a model change or a full invalidation recomputes this
                // negation. A temp-user-only change leaves it false, but the emptyPortfolioGroup
                // update that uses it is skipped in that case as well.
                if ((dirtyFlags & 0xc20L) != 0) {
                    portfolioStocksValueNotEmptyPayload = !portfolioStocksValueEmptyPayload;
                }
            }
            // Either timestamp's bit pulls both values, because setTimeAgoText needs the sync time
            // and the current time together.
            if ((dirtyFlags & 0xe80L) != 0) {
                LiveData<LocalDateTime> viewModelTimeNow = null;
                LiveData<LocalDateTime> viewModelPortfolioSyncedOn = null;
                if (viewModel != null) {
                    viewModelTimeNow = viewModel.getTimeNow();
                    viewModelPortfolioSyncedOn = viewModel.getPortfolioSyncedOn();
                }
                updateLiveDataRegistration(7, viewModelTimeNow);
                updateLiveDataRegistration(9, viewModelPortfolioSyncedOn);
                if (viewModelTimeNow != null) {
                    viewModelTimeNowGetValue = viewModelTimeNow.getValue();
                }
                if (viewModelPortfolioSyncedOn != null) {
                    viewModelPortfolioSyncedOnGetValue = viewModelPortfolioSyncedOn.getValue();
                }
            }
            // The overall balance card receives the LiveData object itself through setData below,
            // not the value read here.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    viewModelOverallBalance = viewModel.getOverallBalance();
                }
                updateLiveDataRegistration(8, viewModelOverallBalance);
                if (viewModelOverallBalance != null) {
                    viewModelOverallBalance.getValue();
                }
            }
        }
        // the temp-user state is only observed while the portfolio is empty
        boolean viewModelIsTempUserGetValue = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData<Boolean> viewModelIsTempUser = null;
            if (viewModel != null) {
                viewModelIsTempUser = viewModel.isTempUser();
            }
            updateLiveDataRegistration(6, viewModelIsTempUser);
            viewModelIsTempUserGetValue = ViewDataBinding.safeUnbox(viewModelIsTempUser != null ? viewModelIsTempUser.getValue() : null);
        }
        // The LoadingPayload test is made only when the state was found not to be an EmptyPayload;
        // otherwise the result stays false.
        boolean portfolioStocksValueLoadingPayload = (dirtyFlags & 0x40000L) != 0 ? portfolioStocksValue instanceof PayloadState.LoadingPayload : false;
        long loginGroupFlags = dirtyFlags & 0xc60L;
        // True unless the stocks state is an EmptyPayload and the user is temporary: an
        // EmptyPayload with isTempUser true gives false, and every other combination gives true.
        boolean loginGroupGone = loginGroupFlags != 0 ? !(portfolioStocksValueEmptyPayload ? viewModelIsTempUserGetValue : false) : false;
        long portfolioStocksValueFlags = dirtyFlags & 0xc20L;
        // False only when the state is an EmptyPayload or a LoadingPayload; a null or any other
        // payload gives true. When the stocks flags are clear, the value is not applied.
        boolean mainContentGone = portfolioStocksValueFlags != 0 ? !(portfolioStocksValueEmptyPayload ? true : portfolioStocksValueLoadingPayload) : false;

        if ((dirtyFlags & 0xc10L) != 0) {
            BindingAdaptersUtilsKt.isInvisible(this.btnAddStock, viewModelIsImportedPortfolioGetValue);
            this.btnEmptyPortfolioAddSymbol.setEnabled(viewModelIsImportedPortfolioGetValueNotUnboxed);
            BindingAdaptersUtilsKt.isGone(this.btnSyncPortfolio, viewModelIsImportedPortfolioGetValueNotUnboxed);
            BindingAdaptersUtilsKt.isGone(this.mboundView14, viewModelIsImportedPortfolioGetValueNotUnboxed);
            this.overallBalanceCard.setCanEditPortfolio(viewModelIsImportedPortfolioGetValueNot);
            BindingAdaptersUtilsKt.isGone(this.tvLatsSyncedOn, viewModelIsImportedPortfolioGetValueNotUnboxed);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.btnEmptyPortfolioAddSymbol, viewModelIsWatchlistAddSymbolText);
            this.btnEmptyPortfolioAddSymbol.setIcon(viewModelIsWatchlistAddSymbolIcon);
            // The card at slot 13 receives the negated watchlist flag, so its isGone input is true
            // for anything but a watchlist.
            BindingAdaptersUtilsKt.isGone(this.mboundView13, viewModelIsWatchlistGetValueNot);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            BindingAdaptersUtilsKt.isGone(this.cardAllocations.getRoot(), viewModelPortfolioIdIsZero);
            BindingAdaptersUtilsKt.isGone(this.overallBalanceCard.getRoot(), viewModelPortfolioIdIsZero);
            TextViewBindingAdapter.setText(this.tvEmptyPortfolioDescription, viewModelPortfolioIdEmptyDescription);
            TextViewBindingAdapter.setText(this.tvEmptyPortfolioTitle, viewModelPortfolioIdEmptyTitle);
        }
        // emptyPortfolioGroup receives true unless the state is an EmptyPayload, so an
        // EmptyPayload gives false to both it and the scroll view at slot 3.
        if (portfolioStocksValueFlags != 0) {
            BindingAdaptersUtilsKt.isGone(this.emptyPortfolioGroup, portfolioStocksValueNotEmptyPayload);
            BindingAdaptersUtilsKt.isGone(this.mboundView3, mainContentGone);
        }
        if (loginGroupFlags != 0) {
            BindingAdaptersUtilsKt.isGone(this.loginGroup, loginGroupGone);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The card gets null here when the model is null, because viewModelOverallBalance
            // starts out null.
            this.overallBalanceCard.setData(viewModelOverallBalance);
        }
        if ((dirtyFlags & 0xe80L) != 0) {
            // Null times reach setTimeAgoText when the model or its values are missing; the label,
            // the true flag and the null Boolean are the same on every call.
            StocksBindingAdaptersKt.setTimeAgoText(this.tvLatsSyncedOn, viewModelPortfolioSyncedOnGetValue, true, viewModelTimeNowGetValue, "Last Sync:", (Boolean) null);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // The no-news text depends on no observed value, so only the 0x800 bit from
            // invalidateAll sets it.
            TextViewBindingAdapter.setText(this.tvNoNewsItems, tvNoNewsItems.getResources().getString(R.string.no_news_portfolio));
        }
        // The included cards are executed on every pass, even when none of this binding's own
        // flags were set, so their pending changes are applied here.
        executeBindingsOn(overallBalanceCard);
        executeBindingsOn(cardAllocations);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
