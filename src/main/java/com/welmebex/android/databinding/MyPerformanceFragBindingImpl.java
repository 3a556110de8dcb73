/*
 * Binds a performance screen layout to a MyPerformanceViewModel and keeps it in step with the view
 * model's LiveData fields. The constructor locates every view and included child binding through
 * mapBindings. Each LiveData change sets one bit in mDirtyFlags, and executeBindings reads the
 * bits once, re-fetches only the affected values, pushes them into views and children, and then
 * runs the children's own pending bindings. The view model reference, the six child bindings and
 * the dirty bits are shared state, and every bit write and the snapshot in executeBindings happen
 * under the object's lock. The pager's page flows both ways: selectedPerformanceTab drives the
 * pager, and a page-change listener, installed on a full rebind, writes the user's choice back
 * into the same LiveData.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

/**
 * Concrete binding whose superclass constructor receives the typed views and child bindings. This
 * class keeps only the container views that have no typed field, and it carries the observer,
 * dirty-bit and rebind logic.
 */
public class MyPerformanceFragBindingImpl extends MyPerformanceFragBinding  {

    /**
     * Lists which layouts are included inside which parent slot: slot 1 hosts four card layouts
     * that land in slots 12 to 15, and slot 6 hosts two performance views in slots 10 and 11.
     * mapBindings creates bindings for them in those slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by their android:id, mapped to slots 16 to 18 of the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 19 slots, 0 to 18, that the bindings array holds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"measured_performance_card", "portfolio_risk_card", "portfolio_dividends_card", "best_trade_card"},
            new int[] {12, 13, 14, 15},
            new int[] {com.welmebex.android.R.layout.measured_performance_card,
                com.welmebex.android.R.layout.portfolio_risk_card,
                com.welmebex.android.R.layout.portfolio_dividends_card,
                com.welmebex.android.R.layout.best_trade_card});
        sIncludes.setIncludes(6, 
            new String[] {"stock_picking_performance_view", "portfolio_management_performance_view"},
            new int[] {10, 11},
            new int[] {com.welmebex.android.R.layout.stock_picking_performance_view,
                com.welmebex.android.R.layout.portfolio_management_performance_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pagerIndicator, 16);
        sViewsWithIds.put(R.id.appbar, 17);
        sViewsWithIds.put(R.id.toolbarMyPerformance, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container of the four included cards; the only use of it here is clearing its tag in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the text from setMyPerformanceStateData in executeBindings; slot 7 has no typed
     * field in the superclass, so the reference is kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private InverseBindingListener pagerPerformanceselectedPageAttrChanged = new InverseBindingListener() {
        // Runs when the pager reports a page change: reads the current page and writes it into the
        // view model's selectedPerformanceTab, so that LiveData holds the user's choice. Nothing
        // is written if mViewModel or the LiveData is null. The write reaches this binding's own
        // observer, which sets bit 0x2 and makes the next executeBindings call setSelectedPage
        // with that same page.
        @Override
        public void onChange() {
            // Inverse of BindingAdaptersUtilsKt.setSelectedPage(pagerPerformance, int)
            int selectedPageInt = BindingAdaptersUtilsKt.getSelectedPage(pagerPerformance);
            // viewModel.getSelectedPerformanceTab()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPerformanceTab = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.welmebex.android.ui.myperformance.MyPerformanceViewModel viewModel = mViewModel;



            // mViewModel is read once into a local, so the null check and the call below use the
            // same reference even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSelectedPerformanceTab = viewModel.getSelectedPerformanceTab();

                boolean viewModelSelectedPerformanceTabJavaLangObjectNull = false;



                viewModelSelectedPerformanceTabJavaLangObjectNull = (viewModelSelectedPerformanceTab) != (null);
                if (viewModelSelectedPerformanceTabJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread and notifies active
                    // observers at once, this binding among them.
                    viewModelSelectedPerformanceTab.setValue(((selectedPageInt)));
                }
            }
        }
    };

    /**
     * Builds the 19-slot bindings array from the inflated root, descending into included layouts
     * per sIncludes and looking up the ids in sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public MyPerformanceFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MyPerformanceFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the count of local observer ids, matching cases 0 to 15 in onFieldChange. Each
        // cast takes a typed view or child binding from its slot, so these slot numbers must agree
        // with sIncludes and sViewsWithIds or the casts fail.
        super(bindingComponent, root, 16
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (com.welmebex.android.databinding.BestTradeCardBinding) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.welmebex.android.databinding.MeasuredPerformanceCardBinding) bindings[12]
            , (com.welmebex.android.ui.customviews.PagerIndicator) bindings[16]
            , (com.welmebex.android.ui.customviews.StaticViewPager) bindings[6]
            , (com.welmebex.android.databinding.PortfolioDividendsCardBinding) bindings[14]
            , (com.welmebex.android.databinding.PortfolioManagementPerformanceViewBinding) bindings[11]
            , (com.welmebex.android.databinding.PortfolioRiskCardBinding) bindings[13]
            , (android.widget.RatingBar) bindings[4]
            , (com.welmebex.android.databinding.StockPickingPerformanceViewBinding) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Links each included child to this binding, so a rebind request from a child is routed
        // through this parent.
        setContainedBinding(this.bestTradeCard);
        // Clears the tag that was used to locate each bound view once the view has been found.
        this.collapsingToolbarLayout.setTag(null);
        this.ivProfilePicture.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.measurePerformanceCard);
        this.pagerPerformance.setTag(null);
        setContainedBinding(this.portfolioDividendsCard);
        setContainedBinding(this.portfolioManagementPerformanceView);
        setContainedBinding(this.portfolioRiskCard);
        this.rbUserRating.setTag(null);
        setContainedBinding(this.stockPickingPerformanceView);
        this.tvRatingDescription.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWatchlistWarning.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings evaluates every block and installs
        // the pager listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x20000 remains, and every mask in
                // executeBindings includes it, so all values are recomputed. This also replaces
                // the all-ones starting value of mDirtyFlags during construction.
                mDirtyFlags = 0x20000L;
        }
        // Children are invalidated as well, so each one recomputes all of its own values when
        // executeBindingsOn runs it.
        stockPickingPerformanceView.invalidateAll();
        portfolioManagementPerformanceView.invalidateAll();
        measurePerformanceCard.invalidateAll();
        portfolioRiskCard.invalidateAll();
        portfolioDividendsCard.invalidateAll();
        bestTradeCard.invalidateAll();
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; the children are then asked in a fixed order and
        // the first pending one ends the search. The result is false only when this binding and
        // all six children are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stockPickingPerformanceView.hasPendingBindings()) {
            return true;
        }
        if (portfolioManagementPerformanceView.hasPendingBindings()) {
            return true;
        }
        if (measurePerformanceCard.hasPendingBindings()) {
            return true;
        }
        if (portfolioRiskCard.hasPendingBindings()) {
            return true;
        }
        if (portfolioDividendsCard.hasPendingBindings()) {
            return true;
        }
        if (bestTradeCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing. A value of the wrong type fails the cast with ClassCastException,
        // while null passes through.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.myperformance.MyPerformanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.myperformance.MyPerformanceViewModel ViewModel) {
        // Stores the reference before setting bit 0x10000. Every mask in executeBindings except
        // the listener one includes that bit, so the next pass re-fetches each LiveData from the
        // new view model and moves the observers to it. With a null view model every LiveData
        // local stays null, each registration is dropped, and views get null, page 0 or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that property 42 changed, then schedules a rebind.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so their LiveData observers start and stop with the same
        // lifecycle as this binding's.
        stockPickingPerformanceView.setLifecycleOwner(lifecycleOwner);
        portfolioManagementPerformanceView.setLifecycleOwner(lifecycleOwner);
        measurePerformanceCard.setLifecycleOwner(lifecycleOwner);
        portfolioRiskCard.setLifecycleOwner(lifecycleOwner);
        portfolioDividendsCard.setLifecycleOwner(lifecycleOwner);
        bestTradeCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object observed under a local id changes; each id maps to one handler
        // that sets its dirty bit. Returning true lets the framework schedule a rebind; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePortfolioManagementPerformanceView((com.welmebex.android.databinding.PortfolioManagementPerformanceViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPerformanceTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.welmebex.android.models.MyProfileModel>) object, fieldId);
            case 3 :
                return onChangeViewModelPerformancePagerState((androidx.lifecycle.LiveData<com.welmebex.android.ui.myperformance.MyPerformanceViewModel.PerformancePagerStates>) object, fieldId);
            case 4 :
                return onChangeViewModelMyPerformanceState((androidx.lifecycle.LiveData<com.welmebex.android.models.MyPerformanceStateModel>) object, fieldId);
            case 5 :
                return onChangeViewModelPerformance((androidx.lifecycle.LiveData<com.welmebex.android.models.PerformanceModel>) object, fieldId);
            case 6 :
                return onChangeViewModelPortfolioId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeStockPickingPerformanceView((com.welmebex.android.databinding.StockPickingPerformanceViewBinding) object, fieldId);
            case 8 :
                return onChangePortfolioDividendsCard((com.welmebex.android.databinding.PortfolioDividendsCardBinding) object, fieldId);
            case 9 :
                return onChangeViewModelDividends((androidx.lifecycle.LiveData<com.welmebex.android.models.PortfolioDividendsModel>) object, fieldId);
            case 10 :
                return onChangePortfolioRiskCard((com.welmebex.android.databinding.PortfolioRiskCardBinding) object, fieldId);
            case 11 :
                return onChangeBestTradeCard((com.welmebex.android.databinding.BestTradeCardBinding) object, fieldId);
            case 12 :
                return onChangeViewModelPortfolioName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelBetaModel((androidx.lifecycle.LiveData<com.welmebex.android.models.BetaModel>) object, fieldId);
            case 14 :
                return onChangeMeasurePerformanceCard((com.welmebex.android.databinding.MeasuredPerformanceCardBinding) object, fieldId);
            case 15 :
                return onChangeViewModelUserAndPortfolioName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePortfolioManagementPerformanceView(com.welmebex.android.databinding.PortfolioManagementPerformanceViewBinding PortfolioManagementPerformanceView, int fieldId) {
        // A whole-object change arrives with field id 0 and sets bit 0x1, which keeps
        // hasPendingBindings true until executeBindings clears the bits. Any other field id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPerformanceTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedPerformanceTab, int fieldId) {
        // Bit 0x2 makes the next pass re-read the tab and call setSelectedPage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.welmebex.android.models.MyProfileModel> ViewModelUser, int fieldId) {
        // Bit 0x4 makes the next pass re-read the user and reload the profile picture.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPerformancePagerState(androidx.lifecycle.LiveData<com.welmebex.android.ui.myperformance.MyPerformanceViewModel.PerformancePagerStates> ViewModelPerformancePagerState, int fieldId) {
        // Bit 0x8 reruns the state text and the rating and caption adapters, but not setData on
        // the performance views, whose mask 0x30020 lacks it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyPerformanceState(androidx.lifecycle.LiveData<com.welmebex.android.models.MyPerformanceStateModel> ViewModelMyPerformanceState, int fieldId) {
        // Bit 0x10 reruns only setMyPerformanceStateData among the view updates, though the shared
        // block re-reads performance and pager state too.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPerformance(androidx.lifecycle.LiveData<com.welmebex.android.models.PerformanceModel> ViewModelPerformance, int fieldId) {
        // Bit 0x20 reaches the state text, setData on both performance views, and the rating and
        // caption.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortfolioId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPortfolioId, int fieldId) {
        // Bit 0x40 recomputes the non-zero portfolio-id flag that drives the watchlist warning.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockPickingPerformanceView(com.welmebex.android.databinding.StockPickingPerformanceViewBinding StockPickingPerformanceView, int fieldId) {
        // Same pattern as the other child handlers: field id 0 sets this child's bit and asks for
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePortfolioDividendsCard(com.welmebex.android.databinding.PortfolioDividendsCardBinding PortfolioDividendsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividends(androidx.lifecycle.LiveData<com.welmebex.android.models.PortfolioDividendsModel> ViewModelDividends, int fieldId) {
        // Bit 0x200 re-reads the dividends value and passes it to the dividends card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePortfolioRiskCard(com.welmebex.android.databinding.PortfolioRiskCardBinding PortfolioRiskCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBestTradeCard(com.welmebex.android.databinding.BestTradeCardBinding BestTradeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortfolioName(androidx.lifecycle.LiveData<java.lang.String> ViewModelPortfolioName, int fieldId) {
        // Bit 0x1000 re-reads the portfolio name used as the collapsing toolbar title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBetaModel(androidx.lifecycle.LiveData<com.welmebex.android.models.BetaModel> ViewModelBetaModel, int fieldId) {
        // Bit 0x2000 re-reads the beta value handed to the risk card.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeasurePerformanceCard(com.welmebex.android.databinding.MeasuredPerformanceCardBinding MeasurePerformanceCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAndPortfolioName(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelUserAndPortfolioName, int fieldId) {
        // Bit 0x8000 re-reads the combined name text shown in tvUserName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that lands during this
        // pass sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.getUser().getValue().getProfilePicUrl()
        java.lang.String viewModelUserViewModelUserGetValueProfilePicUrl = null;
        // viewModel.getSelectedPerformanceTab()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPerformanceTab = null;
        // viewModel.getSelectedPerformanceTab().getValue()
        java.lang.Integer viewModelSelectedPerformanceTabValue = null;
        // viewModel.getPerformancePagerState()
        androidx.lifecycle.LiveData<com.welmebex.android.ui.myperformance.MyPerformanceViewModel.PerformancePagerStates> viewModelPerformancePagerState = null;
        // viewModel.getMyPerformanceState()
        androidx.lifecycle.LiveData<com.welmebex.android.models.MyPerformanceStateModel> viewModelMyPerformanceState = null;
        // viewModel.getPerformancePagerState().getValue()
        com.welmebex.android.ui.myperformance.MyPerformanceViewModel.PerformancePagerStates viewModelPerformancePagerStateGetValue = null;
        // viewModel.getDividends()
        androidx.lifecycle.LiveData<com.welmebex.android.models.PortfolioDividendsModel> viewModelDividends = null;
        // viewModel.getPerformance().getValue().getPortfolioManagement()
        com.welmebex.android.models.PerformanceModel.PortfolioManagementModel performancePortfolioManagement = null;
        // viewModel.getPortfolioId()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPortfolioId = null;
        // viewModel.getDividends().getValue()
        com.welmebex.android.models.PortfolioDividendsModel viewModelDividendsGetValue = null;
        // viewModel.getUserAndPortfolioName()
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelUserAndPortfolioName = null;
        // viewModel.getUserAndPortfolioName().getValue()
        java.lang.String viewModelUserAndPortfolioNameValue = null;
        // viewModel.getMyPerformanceState().getValue()
        com.welmebex.android.models.MyPerformanceStateModel viewModelMyPerformanceStateGetValue = null;
        // localize variables for thread safety
        // viewModel
        com.welmebex.android.ui.myperformance.MyPerformanceViewModel viewModel = mViewModel;
        // viewModel.getPortfolioId().getValue() != 0
        boolean boolean_ = false;
        // viewModel.getPerformance().getValue().getStockPicking()
        com.welmebex.android.models.PerformanceModel.StockPickingModel performanceStockPicking = null;
        // viewModel.getBetaModel().getValue()
        com.welmebex.android.models.BetaModel viewModelBetaModelGetValue = null;
        // viewModel.getUser()
        androidx.lifecycle.LiveData<com.welmebex.android.models.MyProfileModel> viewModelUser = null;
        // viewModel.getUser().getValue()
        com.welmebex.android.models.MyProfileModel viewModelUserGetValue = null;
        // unboxed viewModel.getSelectedPerformanceTab().getValue()
        int intUnboxedviewModelSele = 0;
        // viewModel.getPerformance()
        androidx.lifecycle.LiveData<com.welmebex.android.models.PerformanceModel> viewModelPerformance = null;
        // viewModel.getPerformance().getValue()
        com.welmebex.android.models.PerformanceModel viewModelPerformanceGetValue = null;
        // viewModel.getBetaModel()
        androidx.lifecycle.LiveData<com.welmebex.android.models.BetaModel> viewModelBetaModel = null;
        // viewModel.getPortfolioName()
        androidx.lifecycle.LiveData<java.lang.String> viewModelPortfolioName = null;
        // viewModel.getPortfolioName().getValue()
        java.lang.String viewModelPortfolioNameValue = null;
        // viewModel.getPortfolioId().getValue()
        java.lang.Integer viewModelPortfolioIdValue = null;


        // Each block below runs when its own bit, the view-model bit 0x10000 or the full-rebind
        // bit 0x20000 is set. It fetches the LiveData, re-registers its observer under the same
        // local id and reads the current value, leaving null wherever a link in the chain is null.
        if ((dirtyFlags & 0x30002L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSelectedPerformanceTab()
                    viewModelSelectedPerformanceTab = viewModel.getSelectedPerformanceTab();
                }
            // Registration runs even with a null LiveData, which removes any observer still
            // attached to a previous view model's LiveData.
            updateLiveDataRegistration(1, viewModelSelectedPerformanceTab);


                // safeUnbox below turns a missing value into 0, so with no tab value the pager is
                // set to page 0.
                if (viewModelSelectedPerformanceTab != null) {
                    // read viewModel.getSelectedPerformanceTab().getValue()
                    viewModelSelectedPerformanceTabValue = viewModelSelectedPerformanceTab.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectedPerformanceTab().getValue())
                intUnboxedviewModelSele = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPerformanceTabValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getUser()
                    viewModelUser = viewModel.getUser();
                }
            updateLiveDataRegistration(2, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.getUser().getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }


                // The picture URL stays null when the user LiveData holds no value, and setUrl
                // then gets null together with the placeholder.
                if (viewModelUserGetValue != null) {
                    // read viewModel.getUser().getValue().getProfilePicUrl()
                    viewModelUserViewModelUserGetValueProfilePicUrl = viewModelUserGetValue.getProfilePicUrl();
                }
        }
        // Three LiveData fields share this block, so any of bits 3, 4 or 5 re-reads all three. For
        // example, dirtyFlags 0x10 gives 0x10 & 0x30038 = 0x10, so performance and pager state are
        // re-read as well.
        if ((dirtyFlags & 0x30038L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPerformancePagerState()
                    viewModelPerformancePagerState = viewModel.getPerformancePagerState();
                    // read viewModel.getMyPerformanceState()
                    viewModelMyPerformanceState = viewModel.getMyPerformanceState();
                    // read viewModel.getPerformance()
                    viewModelPerformance = viewModel.getPerformance();
                }
            updateLiveDataRegistration(3, viewModelPerformancePagerState);
            updateLiveDataRegistration(4, viewModelMyPerformanceState);
            updateLiveDataRegistration(5, viewModelPerformance);


                if (viewModelPerformancePagerState != null) {
                    // read viewModel.getPerformancePagerState().getValue()
                    viewModelPerformancePagerStateGetValue = viewModelPerformancePagerState.getValue();
                }
                if (viewModelMyPerformanceState != null) {
                    // read viewModel.getMyPerformanceState().getValue()
                    viewModelMyPerformanceStateGetValue = viewModelMyPerformanceState.getValue();
                }
                if (viewModelPerformance != null) {
                    // read viewModel.getPerformance().getValue()
                    viewModelPerformanceGetValue = viewModelPerformance.getValue();
                }


                // Both parts stay null when performance has no value, and the performance views
                // and the state text then receive null.
                if (viewModelPerformanceGetValue != null) {
                    // read viewModel.getPerformance().getValue().getPortfolioManagement()
                    performancePortfolioManagement = viewModelPerformanceGetValue.getPortfolioManagement();
                    // read viewModel.getPerformance().getValue().getStockPicking()
                    performanceStockPicking = viewModelPerformanceGetValue.getStockPicking();
                }
        }
        if ((dirtyFlags & 0x30040L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPortfolioId()
                    viewModelPortfolioId = viewModel.getPortfolioId();
                }
            updateLiveDataRegistration(6, viewModelPortfolioId);


                // With a null LiveData or value, safeUnbox yields 0 and the flag is false; a value
                // of 5 gives true, a value of 0 gives false.
                if (viewModelPortfolioId != null) {
                    // read viewModel.getPortfolioId().getValue()
                    viewModelPortfolioIdValue = viewModelPortfolioId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPortfolioId().getValue()) != 0
                boolean_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPortfolioIdValue) != 0;
        }
        if ((dirtyFlags & 0x30200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDividends()
                    viewModelDividends = viewModel.getDividends();
                }
            updateLiveDataRegistration(9, viewModelDividends);


                if (viewModelDividends != null) {
                    // read viewModel.getDividends().getValue()
                    viewModelDividendsGetValue = viewModelDividends.getValue();
                }
        }
        if ((dirtyFlags & 0x31000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPortfolioName()
                    viewModelPortfolioName = viewModel.getPortfolioName();
                }
            updateLiveDataRegistration(12, viewModelPortfolioName);


                if (viewModelPortfolioName != null) {
                    // read viewModel.getPortfolioName().getValue()
                    viewModelPortfolioNameValue = viewModelPortfolioName.getValue();
                }
        }
        if ((dirtyFlags & 0x32000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBetaModel()
                    viewModelBetaModel = viewModel.getBetaModel();
                }
            updateLiveDataRegistration(13, viewModelBetaModel);


                if (viewModelBetaModel != null) {
                    // read viewModel.getBetaModel().getValue()
                    viewModelBetaModelGetValue = viewModelBetaModel.getValue();
                }
        }
        // A MediatorLiveData only pulls from its sources while it has an active observer, which
        // this registration supplies.
        if ((dirtyFlags & 0x38000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getUserAndPortfolioName()
                    viewModelUserAndPortfolioName = viewModel.getUserAndPortfolioName();
                }
            updateLiveDataRegistration(15, viewModelUserAndPortfolioName);


                if (viewModelUserAndPortfolioName != null) {
                    // read viewModel.getUserAndPortfolioName().getValue()
                    viewModelUserAndPortfolioNameValue = viewModelUserAndPortfolioName.getValue();
                }
        }

        // The two cards take the whole view model rather than one value, so they are updated only
        // when the reference changes or on a full rebind.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.bestTradeCard.setViewModel(viewModel);
            this.measurePerformanceCard.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.collapsingToolbarLayout.setTitle(viewModelPortfolioNameValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // The placeholder drawable is resolved from resources on each pass that hits this
            // mask; the last two arguments are passed as null.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setUrl(this.ivProfilePicture, viewModelUserViewModelUserGetValueProfilePicUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfilePicture.getContext(), R.drawable.user_placeholder), (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x30038L) != 0) {
            // The state text combines four values from the 0x30038 block, so it reruns on any of
            // bits 3, 4 or 5.
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.setMyPerformanceStateData(this.mboundView7, viewModelMyPerformanceStateGetValue, viewModelPerformancePagerStateGetValue, performanceStockPicking, performancePortfolioManagement);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // On the first pass the page is set before setPageChangeListener runs, so that first
            // call happens with no listener from this binding attached.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedPage(this.pagerPerformance, intUnboxedviewModelSele);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Installed only on a full rebind, meaning at construction or after invalidateAll, not
            // on each tab change.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setPageChangeListener(this.pagerPerformance, pagerPerformanceselectedPageAttrChanged);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.portfolioDividendsCard.setDividendsModel(viewModelDividendsGetValue);
        }
        // Tested against bit 0x20 alone, not the pager-state or state bits, even though those
        // values come from the same block.
        if ((dirtyFlags & 0x30020L) != 0) {
            this.portfolioManagementPerformanceView.setData(performancePortfolioManagement);
            this.stockPickingPerformanceView.setData(performanceStockPicking);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.portfolioRiskCard.setData(viewModelBetaModelGetValue);
        }
        // Rating and caption depend on performance and pager state, bits 5 and 3, but not on
        // myPerformanceState: 0x10 & 0x30028 = 0.
        if ((dirtyFlags & 0x30028L) != 0) {
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.setPerformance(this.rbUserRating, viewModelPerformanceGetValue, viewModelPerformancePagerStateGetValue);
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.setPerformanceCaption(this.tvRatingDescription, viewModelPerformanceGetValue, viewModelPerformancePagerStateGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelUserAndPortfolioNameValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // Passes true when the portfolio id is non-zero, and false when it is zero or missing.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvWatchlistWarning, boolean_);
        }
        // Children run their pending bindings last, after this pass has pushed new data into them,
        // so they show that data in this same pass rather than waiting for a rebind of their own.
        executeBindingsOn(stockPickingPerformanceView);
        executeBindingsOn(portfolioManagementPerformanceView);
        executeBindingsOn(measurePerformanceCard);
        executeBindingsOn(portfolioRiskCard);
        executeBindingsOn(portfolioDividendsCard);
        executeBindingsOn(bestTradeCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): portfolioManagementPerformanceView
        flag 1 (0x2L): viewModel.selectedPerformanceTab
        flag 2 (0x4L): viewModel.user
        flag 3 (0x8L): viewModel.performancePagerState
        flag 4 (0x10L): viewModel.myPerformanceState
        flag 5 (0x20L): viewModel.performance
        flag 6 (0x40L): viewModel.portfolioId
        flag 7 (0x80L): stockPickingPerformanceView
        flag 8 (0x100L): portfolioDividendsCard
        flag 9 (0x200L): viewModel.dividends
        flag 10 (0x400L): portfolioRiskCard
        flag 11 (0x800L): bestTradeCard
        flag 12 (0x1000L): viewModel.portfolioName
        flag 13 (0x2000L): viewModel.betaModel
        flag 14 (0x4000L): measurePerformanceCard
        flag 15 (0x8000L): viewModel.userAndPortfolioName
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): full rebind
    flag mapping end*/
}
