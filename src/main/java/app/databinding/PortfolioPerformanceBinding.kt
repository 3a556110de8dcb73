/*
 * Binds a portfolio screen's inflated view tree to three view models, turning their LiveData
 * values into visibility, text, title, tooltip, refresh and loading state on cards, a toolbar, a
 * sync indicator and four included child bindings. The secondary constructor maps the views into a
 * slot array using the companion's include and id tables, and the primary constructor hands those
 * slots to the superclass. Variable setters and LiveData change callbacks set bits in one shared
 * dirtyFlags mask and ask for a rebind. executeBindings takes and clears that mask, re-reads and
 * re-registers only the LiveData whose bits are set, pushes the values into views, then runs the
 * child bindings. Every read and write of the mask happens inside synchronized(this), so setters
 * on other threads and a running bind pass don't overwrite each other's bits.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.entities.BasePromoRibbonViewModel
import app.portfolio2.PortfolioHolder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.welmebex.android.R
import com.welmebex.android.databinding.AllocationsCardBindingImpl
import com.welmebex.android.models.OverallBalanceEntity
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.setRefreshing
import com.welmebex.android.ui.setTextRes
import com.welmebex.android.ui.customviews.StaticViewPager
import com.welmebex.android.ui.customviews.StickyScrollView
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setInvisibleIf
import com.welmebex.android.ui.setTooltip

/**
 * Takes the slot array filled by mapBindings, where each index matches a slot number in sIncludes
 * or sViewsWithIds. Slots 15, 16, 17 and 42 are wrapped in child bindings only when a view was
 * found, and slots 43 to 45 are cast as nullable, so those views may be absent from the layout.
 * The 17 given to the superclass is the number of local observable fields, which matches ids 0 to
 * 16 in onFieldChange.
 */
class PortfolioPerformanceBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,

    os: Array<Any?>
) : PortfolioFragmentBinding2(bindingComponent, root, 17,
    os[15]?.let{AllocationsPreviewBinding.bind(it as View)},
    os[34] as TextView,
    os[8] as CardView,
    os[9] as CardView,

    null

    ,
    os[18] as EmptyPortfolioComponentBinding,
    os[14] as FloatingActionButton,
    os[7] as Group,
    os[16]?.let{InsightsPagerBinding.bind(it as View)},
    os[6] as ImageView,
    os[25] as LottieAnimationView,
    os[17]?.let{SectionBinding.bindClose(it as View)},
    os[22] as StickyScrollView,
    os[19] as QuoteHeaderBinding,
    os[21] as EmptyBinding,
    os[4] as ProgressBar,
    os[29] as RecyclerView,
    os[23] as RecyclerView,
    os[39] as RecyclerView,
    os[20] as PortfolioPerformancePageBinding,
    os[10] as StaticViewPager,
    os[1] as SwipeRefreshLayout,
    os[13] as MaterialToolbar,
    os[5] as TextView,
    os[11] as TextView,
    os[27] as SortableHeaderButton,
    os[31] as TextView,
    os[32] as TextView,
    os[26] as TextView,
    os[42]?.let { AllocationsCardBindingImpl(bindingComponent, it as View) },
    os[43] as View?,
    os[44] as TextView?,
    os[45] as ImageView?) {
    // Bit layout: bits 0x1 to 0x10000 are local fields 0 to 16, 0x40000 is myPerformanceViewModel,
    // 0x80000 is emptyPortfolioViewModel, 0x200000 is portfolioViewModel and 0x400000 means rebind
    // everything. Starting at -1 sets every bit until invalidateAll in init replaces it.
    private var dirtyFlags: Long = -1
    // Set from slot 12 in init rather than passed to the superclass; its visibility follows the
    // negated isPortfolioEmpty value.
    val balanceCard: CardView
    // Set from slot 3 in init; its visibility follows the empty-portfolio view model's
    // portfolioDetailsLiveData.
    val summaryCard: CardView

    // The 46 must equal the slot count given to IncludedLayouts, or slots past the array would be
    // missed.
    constructor(view: View, component: DataBindingComponent?) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 46, sIncludes, sViewsWithIds))

    // Clears the tags that mapBindings used to locate views, registers each included child binding
    // with this parent, and stores this binding on the root view. invalidateAll comes last, so the
    // first rebind is requested only after every field above has been set.
    init {
        cardFirst.setTag(null)
        cardSecond.setTag(null)
        // Registering a child lets the parent treat its bindings as part of its own work; the same
        // four children are invalidated, checked and executed in the methods below.
        setContainedBinding(shimmerBinding)
        fab.setTag(null)
        importedView.setTag(null)
        syncButton.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        balanceCard = os[12] as CardView
        balanceCard.setTag(null)
        (os[2] as LinearLayout).setTag(null)
        summaryCard = os[3] as CardView
        summaryCard.setTag(null)
        setContainedBinding(emptyPortfolio)
        setContainedBinding(quoteHeader)
        syncProgress.setTag(null)
        setContainedBinding(performanceBinding)
        headerView.setTag(null)
        refreshLayout.setTag(null)
        toolbar.setTag(null)
        loadingView.setTag(null)
        newsEmptyText.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    // Reports pending work if this binding's own mask is non-zero or any of the four child
    // bindings has pending work. The lock covers only the read of this binding's own mask, so
    // child checks run without holding it.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true
        }
        if (emptyPortfolio.hasPendingBindings()) {
            return true
        }
        if (performanceBinding.hasPendingBindings()) {
            return true
        }
        if (quoteHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Sets only the rebind-all bit 0x400000. Every mask tested in executeBindings includes that
    // bit (for example 0x604000 and 0x400000 share it), so the next pass re-reads every LiveData
    // and rewrites every view. The children are invalidated as well before the rebind is
    // requested.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x400000L
        }
        shimmerBinding.invalidateAll();
        emptyPortfolio.invalidateAll();
        performanceBinding.invalidateAll();
        quoteHeader.invalidateAll();
        requestRebind();
    }

    // Maps local field id n to mask bit 1 shl n, so id 9 becomes 0x200 and id 16 becomes 0x10000.
    // An id outside 0 to 16 returns false, and no rebind follows.
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeLocalField(fieldId, 0x1L)
            }
            1 -> {
                return onChangeLocalField(fieldId, 0x2L)
            }
            2 -> {
                return onChangeLocalField(fieldId, 0x4L)
            }
            3 -> {
                return onChangeLocalField(fieldId, 0x8L)
            }
            4 -> {
                return onChangeLocalField(fieldId, 0x10L)
            }
            5 -> {
                return onChangeLocalField(fieldId, 0x20L)
            }
            6 -> {
                return onChangeLocalField(fieldId, 0x40L)
            }
            7 -> {
                return onChangeLocalField(fieldId, 0x80L)
            }
            8 -> {
                return onChangeLocalField(fieldId, 0x100L)
            }
            9 -> {
                return onChangeLocalField(fieldId, 0x200L)
            }
            10 -> {
                return onChangeLocalField(fieldId, 0x400L)
            }
            11 -> {
                return onChangeLocalField(fieldId, 0x800L)
            }
            12 -> {
                return onChangeLocalField(fieldId, 0x1000L)
            }
            13 -> {
                return onChangeLocalField(fieldId, 0x2000L)
            }
            14 -> {
                return onChangeLocalField(fieldId, 0x4000L)
            }
            15 -> {
                return onChangeLocalField(fieldId, 0x8000L)
            }
            16 -> {
                return onChangeLocalField(fieldId, 0x10000L)
            }
        }
        return false
    }

    // Marks the local field dirty when the whole observable changed.
    private fun onChangeLocalField(fieldId: Int, flag: Long): Boolean {
        // LiveData change notifications report fieldId 0, meaning the whole value changed. Only
        // then is the bit set and true returned, which tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or flag
            }
            return true
        }
        return false
    }

    // Passes the same owner to the four children, so their LiveData observers follow the same
    // lifecycle as this binding's.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        shimmerBinding.setLifecycleOwner(lifecycleOwner)
        emptyPortfolio.setLifecycleOwner(lifecycleOwner)
        performanceBinding.setLifecycleOwner(lifecycleOwner)
        quoteHeader.setLifecycleOwner(lifecycleOwner)
    }

    // Returns true for ids 14, 43, 23, 59 and 84, and false for any other id, so the caller can
    // tell whether this layout knows the variable. A value of the wrong type for a known id throws
    // ClassCastException at the cast.
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when (variableId)  {
            14 -> {
                setPortfolioHolder(
                    variable as PortfolioHolder?)
            }
            43 -> {
                setMyPerformanceViewModel(
                    variable as MyPerformanceViewModel?)
            }
            23 -> {
                setEmptyPortfolioViewModel(
                    variable as EmptyPortfolioComponentViewModel?)
            }
            59 -> {
                variable as BasePromoRibbonViewModel?
            }
            84 -> {
                setPortfolioViewModel(
                    variable as PortfolioViewModel?)
            }
            else -> 
            return false
        }
        return true
    }

    override fun setPortfolioHolder(eventHandler: PortfolioHolder?)  {
    }

    // Stores the model, sets bit 0x80000 and notifies observers of property 23. The next pass then
    // re-reads and re-registers portfolioDetailsLiveData from the new model, or drops the observer
    // when the model is null.
    override fun setEmptyPortfolioViewModel(emptyPortfolioViewModel: EmptyPortfolioComponentViewModel?)  {
        this.emptyPortfolioViewModel = emptyPortfolioViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80000L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    // Bit 0x40000 is used only to pass this model to performanceBinding during the next pass. This
    // binding observes none of the model's LiveData itself.
    override fun setMyPerformanceViewModel(myPerformanceViewModel: MyPerformanceViewModel?)  {
        this.myPerformanceViewModel = myPerformanceViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000L
        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    // Bit 0x200000 is part of every portfolioViewModel mask in executeBindings, so replacing the
    // model re-reads all twelve of its LiveData registrations at once and moves their observers to
    // the new instances.
    override fun setPortfolioViewModel(portfolioViewModel: PortfolioViewModel?)  {
        this.portfolioViewModel = portfolioViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200000L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    // Copies the mask and zeroes it in one locked step. A change that arrives while views are
    // being written sets bits for the next pass instead of being cleared along with the bits being
    // handled now.
    override fun executeBindings() {
            var dirtyFlags = 0L
            synchronized(this) {
                dirtyFlags = this.dirtyFlags
                this.dirtyFlags = 0L
            }
            val myPerformanceViewModel = this.myPerformanceViewModel
            val emptyPortfolioViewModel = this.emptyPortfolioViewModel
            val portfolioViewModel = this.portfolioViewModel
            val portfolioDetailsVisible: Boolean
            // 0x480200 is rebind-all, emptyPortfolioViewModel (0x80000) or local field 9 (0x200).
            if ((dirtyFlags and 0x480200L) != 0L) {
                // updateLiveDataRegistration(9, ...) replaces the observer on slot 9 with one on
                // this LiveData, or removes it when the model is null. safeUnbox turns a null
                // value into false, so a missing model or an unset value gives false.
                val portfolioDetailsLiveData = emptyPortfolioViewModel?.portfolioDetailsLiveData
                updateLiveDataRegistration(9, portfolioDetailsLiveData)
                portfolioDetailsVisible = ViewDataBinding.safeUnbox(portfolioDetailsLiveData?.value)
            }
            else {
                portfolioDetailsVisible = false
            }
            val viewModelIsPortfolioNotEmpty: Boolean
            val viewModelIsNotImported: Boolean
            val viewModelErrorState: Boolean
            val viewModelSwipeRefreshing: Boolean?
            val viewModelShouldShowLoading: Int?
            val viewModelShouldShowLoadingNull: Boolean
            val portfolioIsSpecialId: Boolean
            val portfolioIsNotUser: Boolean
            val viewModelIsNotSyncing: Boolean
            val viewModelHasPositions: Boolean
            val viewModelHasNoPositions: Boolean
            val viewModelIsPortfolioEmpty: Boolean
            val viewModelSectionVisibility: LiveData<OverallBalanceEntity?>?
            val viewModelPortfolioName: String?
            if ((dirtyFlags and 0x61d96dL) != 0L) {

                        // Each block tests its own local bit together with 0x600000, so it runs
                        // after a change to that LiveData, a new portfolioViewModel, or a full
                        // rebind. Example: a change only in errorState gives 0x8, and only the
                        // 0x600008 block here and the fab update below run.
                        if ((dirtyFlags and 0x600001L) != 0L) {
                                // The same isPortfolioEmpty LiveData is also registered under
                                // field 14 further down. Each registration has its own bit, so
                                // either bit triggers the matching view update.
                                val isPortfolioEmpty = portfolioViewModel?.isPortfolioEmpty
                                updateLiveDataRegistration(0, isPortfolioEmpty)
                                viewModelIsPortfolioNotEmpty = !ViewDataBinding.safeUnbox(isPortfolioEmpty?.value)
                            }
                            else {
                                viewModelIsPortfolioNotEmpty = false
                            }
                        if ((dirtyFlags and 0x600004L) != 0L) {
                                val isImported = portfolioViewModel?.isImported
                                updateLiveDataRegistration(2, isImported)
                                viewModelIsNotImported = !ViewDataBinding.safeUnbox(isImported?.value)
                            }
                            else {
                                viewModelIsNotImported = false
                            }
                        if ((dirtyFlags and 0x600008L) != 0L) {
                                val errorState = portfolioViewModel?.errorState
                                updateLiveDataRegistration(3, errorState)
                                viewModelErrorState = ViewDataBinding.safeUnbox(errorState?.value)
                            }
                            else {
                                viewModelErrorState = false
                            }
                        if ((dirtyFlags and 0x600020L) != 0L) {
                                val swipeRefreshing = portfolioViewModel?.swipeRefreshing
                                updateLiveDataRegistration(5, swipeRefreshing)
                                // Kept nullable and passed through as is to setRefreshing, unlike
                                // the Boolean values above that safeUnbox turns into false.
                                viewModelSwipeRefreshing = swipeRefreshing?.value
                            }
                            else {
                                viewModelSwipeRefreshing = null
                            }
                        if ((dirtyFlags and 0x600040L) != 0L) {
                                // The value is a nullable string resource id. A null id sets
                                // viewModelShouldShowLoadingNull to true, and both values drive
                                // loadingView below.
                                val shouldShowLoading = portfolioViewModel?.loadingMessageRes
                                updateLiveDataRegistration(6, shouldShowLoading)
                                viewModelShouldShowLoading = shouldShowLoading?.value
                                viewModelShouldShowLoadingNull = viewModelShouldShowLoading == null
                            }
                            else {
                                viewModelShouldShowLoading = null
                                viewModelShouldShowLoadingNull = false
                            }
                        if ((dirtyFlags and 0x600100L) != 0L) {
                                val mappedPortfolios = portfolioViewModel?.portfolioModel
                                updateLiveDataRegistration(8, mappedPortfolios)
                                // When the model or its value is null, isUser is false, so
                                // portfolioIsNotUser becomes true and refreshLayout ends up
                                // enabled. Example: a USER portfolio gives portfolioIsNotUser
                                // false, and the refresh gesture is disabled.
                                val portfolio: PortfolioModel? = mappedPortfolios?.value
                                val isUser: Boolean
                                if (portfolio != null) {
                                    isUser = portfolio.portfolioType == PortfolioType.USER
                                    portfolioIsSpecialId = portfolio.isSpecialId
                                }
                                else {
                                    portfolioIsSpecialId = false
                                    isUser = false
                                }
                                dirtyFlags = dirtyFlags or (if (portfolioIsSpecialId) 0x1000000L else 0x800000L)
                                portfolioIsNotUser = !isUser
                            }
                            else {
                                portfolioIsSpecialId = false
                                portfolioIsNotUser = false
                            }
                        if ((dirtyFlags and 0x600800L) != 0L) {
                                val isSyncInProgress = portfolioViewModel?.isSyncInProgress
                                updateLiveDataRegistration(11, isSyncInProgress)
                                // A null model or a null value counts as not syncing, so
                                // viewModelIsNotSyncing becomes true.
                                viewModelIsNotSyncing = !ViewDataBinding.safeUnbox(isSyncInProgress?.value)
                            }
                            else {
                                viewModelIsNotSyncing = false
                            }
                        if ((dirtyFlags and 0x601000L) != 0L) {
                                val hasPositionsDistinct = portfolioViewModel?.hasPositionsDistinct
                                updateLiveDataRegistration(12, hasPositionsDistinct)
                                viewModelHasPositions = ViewDataBinding.safeUnbox(hasPositionsDistinct?.value)
                                // Derived from the same value, so quoteHeader's root and
                                // refreshLayout below always get opposite arguments.
                                viewModelHasNoPositions = !viewModelHasPositions
                            }
                            else {
                                viewModelHasPositions = false
                                viewModelHasNoPositions = false
                            }
                        if ((dirtyFlags and 0x604000L) != 0L) {
                                val isPortfolioEmpty = portfolioViewModel?.isPortfolioEmpty
                                updateLiveDataRegistration(14, isPortfolioEmpty)
                                viewModelIsPortfolioEmpty = ViewDataBinding.safeUnbox(isPortfolioEmpty?.value)
                            }
                            else {
                                viewModelIsPortfolioEmpty = false
                            }
                        if ((dirtyFlags and 0x608000L) != 0L) {
                                // The LiveData object itself is kept, not its value, because it is
                                // handed to quoteHeader.setLiveData further down.
                                viewModelSectionVisibility = portfolioViewModel?.overallBalance
                                updateLiveDataRegistration(15, viewModelSectionVisibility)
                                viewModelSectionVisibility?.value
                            }
                            else {
                                viewModelSectionVisibility = null
                            }
                        if ((dirtyFlags and 0x610000L) != 0L) {
                                val portfolioName = portfolioViewModel?.portfolioName
                                updateLiveDataRegistration(16, portfolioName)
                                // A null model or an unset value leaves the title argument null.
                                viewModelPortfolioName = portfolioName?.value
                            }
                            else {
                                viewModelPortfolioName = null
                            }
                    }
                    else {
                        portfolioIsSpecialId = false
                        viewModelIsPortfolioEmpty = false
                        viewModelHasPositions = false
                        viewModelErrorState = false
                        viewModelSwipeRefreshing = null
                        viewModelIsPortfolioNotEmpty = false
                        viewModelIsNotImported = false
                        viewModelSectionVisibility = null
                        viewModelPortfolioName = null
                        viewModelIsNotSyncing = false
                        viewModelHasNoPositions = false
                        viewModelShouldShowLoading = null
                        viewModelShouldShowLoadingNull = false
                        portfolioIsNotUser = false
                    }

            // Recomputed from the snapshot so the quoteHeader and refresh updates run only when
            // the portfolioModel data was re-read in this pass.
            val mappedPortfoliosFlags = dirtyFlags and 0x600100L
            // True only for a portfolio with a special id whose type isn't USER. Example:
            // isSpecialId true with type USER gives false, and a null portfolio gives false
            // because portfolioIsSpecialId stays false.
            val showSpecialPortfolio = mappedPortfoliosFlags != 0L && portfolioIsSpecialId && portfolioIsNotUser

            // Both cards share the isPortfolioEmpty value registered under field 14.
            if ((dirtyFlags and 0x604000L) != 0L) {

                        this.cardFirst.setGoneIf(viewModelIsPortfolioEmpty)
                        this.cardSecond.setGoneIf(viewModelIsPortfolioEmpty)
                    }
            
            if ((dirtyFlags and 0x600008L) != 0L) {

                    this.fab.setGoneIf(viewModelErrorState)
                }
            
            if ((dirtyFlags and 0x600004L) != 0L) {

                    this.importedView.setGoneIf(viewModelIsNotImported)
                }
            
            // Runs only on a full rebind, since the tooltip and the empty-news text come from
            // fixed string resources and no observed value feeds them.
            if ((dirtyFlags and 0x400000L) != 0L) {
                    syncButton.setTooltip(syncButton.getResources().getString(R.string.sync_plaid_tooltip))
                    val contextFromNoNewsTextGetStringStringContext = newsEmptyText.getResources().getString(R.string.no_news_portfolio)
                    TextViewBindingAdapter.setText(this.newsEmptyText, contextFromNoNewsTextGetStringStringContext)
            }
            
            if ((dirtyFlags and 0x600001L) != 0L) {
                    this.balanceCard.setGoneIf(viewModelIsPortfolioNotEmpty)
                }
            
            // Uses the same 0x480200 mask as the read at the start of this method, so summaryCard
            // is touched only when portfolioDetailsVisible was actually computed.
            if ((dirtyFlags and 0x480200L) != 0L) {
                    this.summaryCard.setGoneIf(portfolioDetailsVisible)
                }
            
            if (mappedPortfoliosFlags != 0L) {

                        // Pushes the flag into the child before the child's own bindings run at
                        // the end of this method, so the child sees it in the same pass.
                        quoteHeader.setFlagValue(showSpecialPortfolio)
                        this.refreshLayout.isEnabled = portfolioIsNotUser
                    }
            
            if ((dirtyFlags and 0x608000L) != 0L) {

                    // quoteHeader receives the LiveData itself, which may be null when
                    // portfolioViewModel is null.
                    quoteHeader.setLiveData(viewModelSectionVisibility)
                }
            
            if ((dirtyFlags and 0x601000L) != 0L) {
                    this.quoteHeader.getRoot().setGoneIf(viewModelHasPositions)
                    this.refreshLayout.setGoneIf(viewModelHasNoPositions)
                }
            
            if ((dirtyFlags and 0x600800L) != 0L) {
                    // Driven by the negated sync value, so a null model or a null value passes
                    // true.
                    syncProgress.setInvisibleIf(viewModelIsNotSyncing)
                }
            
            // 0x440000 is rebind-all or a new myPerformanceViewModel. The child binding then picks it
            // up when it is executed below.
            if ((dirtyFlags and 0x440000L) != 0L) {

                    performanceBinding.setViewModel(myPerformanceViewModel)
                }
            
            if ((dirtyFlags and 0x600020L) != 0L) {
                    // Receives the nullable value unchanged; what null does depends on the
                    // setRefreshing extension.
                    refreshLayout.setRefreshing(viewModelSwipeRefreshing)
                }
            
            if ((dirtyFlags and 0x610000L) != 0L) {
                    // A null name is passed straight to setTitle.
                    this.toolbar.setTitle(viewModelPortfolioName)
                }
            
            if ((dirtyFlags and 0x600040L) != 0L) {
                    // Both calls use the same snapshot, so the visibility and the text resource
                    // always come from the same loadingMessageRes value.
                    this.loadingView.setGoneIf(viewModelShouldShowLoadingNull)
                    loadingView.setTextRes(viewModelShouldShowLoading)
                }
            
            // Children run after this binding has written their variables and flags, so each child
            // binds with the values set in this pass rather than waiting for another frame.
            ViewDataBinding.executeBindingsOn(shimmerBinding);
        ViewDataBinding.executeBindingsOn(emptyPortfolio);
        ViewDataBinding.executeBindingsOn(performanceBinding);
        ViewDataBinding.executeBindingsOn(quoteHeader);
    }
    // The tables are built once and shared by every instance, and mapBindings reads them in the
    // secondary constructor.
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
                    // 46 must equal the slot count passed to mapBindings. Each setIncludes call
                    // names the slot of the parent view, the include's layout name, the slot for
                    // the child binding and its layout resource; for example, the view in slot 2
                    // holds empty_portfolio_component, bound into slot 18.
                    sIncludes = ViewDataBinding.IncludedLayouts(46)
                    sIncludes.setIncludes(
                        0, 
                        arrayOf("portfolio_shimmer"), 
                        intArrayOf(21), 
                        intArrayOf(com.welmebex.android.R.layout.portfolio_shimmer))
                    sIncludes.setIncludes(
                        2, 
                        arrayOf("empty_portfolio_component"), 
                        intArrayOf(18), 
                        intArrayOf(com.welmebex.android.R.layout.empty_portfolio_component))
                    sIncludes.setIncludes(
                        8, 
                        arrayOf("overall_balance_card"), 
                        intArrayOf(19), 
                        intArrayOf(com.welmebex.android.R.layout.overall_balance_card))
                    sIncludes.setIncludes(
                        10, 
                        arrayOf("portfolio_performance_page"), 
                        intArrayOf(20), 
                        intArrayOf(com.welmebex.android.R.layout.portfolio_performance_page))
                    // Maps view ids that have no binding expressions to slot numbers 15 to 45,
                    // which mapBindings uses to put each found view into its slot. The primary
                    // constructor then reads those slots by the same numbers, for example slot 34
                    // as a TextView and slot 22 as a StickyScrollView.
                    sViewsWithIds = SparseIntArray().apply {
                        
                               put(R.id.allocationsPage, 15)
                              
                               put(R.id.insight_pager_card, 16)
                              
                               put(R.id.layout_ribbon_pro_banner, 17)
                              
                               put(R.id.nsvMain, 22)
                              
                               put(R.id.rvFeaturedIndexBanner, 23)
                              
                               put(R.id.containerToRefresh, 24)
                              
                               put(R.id.ivToLandscape, 25)
                              
                               put(R.id.tvRotate, 26)
                              
                               put(R.id.tvPercentChange, 27)
                              
                               put(R.id.separatorTop, 28)
                              
                               put(R.id.rvBasicPortfolio, 29)
                              
                               put(R.id.holdingsGroup, 30)
                              
                               put(R.id.tvReauthNeeded, 31)
                              
                               put(R.id.tvResyncNeeded, 32)
                              
                               put(R.id.separator, 33)
                              
                               put(R.id.btnSyncPortfolio, 34)
                              
                               put(R.id.separatorCardPortfolio, 35)
                              
                               put(R.id.piDotIndicator, 36)
                              
                               put(R.id.related_news_card, 37)
                              
                               put(R.id.tvRelatedNews, 38)
                              
                               put(R.id.rvRelatedNews, 39)
                              
                               put(R.id.tvWatchlistDisclaimerTitle, 40)
                              
                               put(R.id.tvWatchlistDisclaimerDescription, 41)
                              
                               put(R.id.allocationsCard, 42)
                              
                               put(R.id.detailsButton, 43)
                              
                               put(R.id.portfolioNameButton, 44)
                              
                               put(R.id.portfolioArrow, 45)
                              }
                
        }
            }
        
}
