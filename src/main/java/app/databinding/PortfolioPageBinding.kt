/*
 * Binds the portfolio page layout to three view models. The constructor casts the view slots found
 * by mapBindings into the fields of PortfolioFragmentBinding2. Setters store a view model, set its
 * bit in mDirtyFlags and request a rebind. LiveData changes arrive through onFieldChange, which
 * sets the bit matching the registration id. executeBindings takes and clears those flags, reads
 * only the LiveData whose bits are set and moves observers to the current instances. It then
 * writes visibility, text and state to the views and runs the included bindings; mDirtyFlags is
 * only read or written inside synchronized(this).
 */
package app.databinding

import android.content.res.Resources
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
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.welmebex.android.R
import com.welmebex.android.databinding.AllocationsCardBindingImpl
import com.welmebex.android.models.OverallBalanceEntity
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setInvisibleIf
import com.welmebex.android.ui.setRefreshing
import com.welmebex.android.ui.setTextRes
import com.welmebex.android.ui.setTooltip
import com.welmebex.android.ui.customviews.StaticViewPager
import com.welmebex.android.ui.customviews.StickyScrollView
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import app.entities.BasePromoRibbonViewModel
import app.portfolio2.PortfolioHolder

/**
 * The primary constructor takes the slot array from mapBindings. Slots 15, 16, 17 and 42 are
 * wrapped in their own binding objects, and the other slots are cast directly. The 17 passed up is
 * one more than the highest local field id (16) used with updateLiveDataRegistration and
 * onFieldChange.
 */
class PortfolioPageBinding private constructor(
    root : View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : PortfolioFragmentBinding2(
    bindingComponent,
    root,
    17,
    bindings[15]?.let { AllocationsPreviewBinding.bind(it as View) } as AllocationsPreviewBinding?,
    bindings[34] as TextView?,
    bindings[8] as CardView?,
    bindings[9] as CardView?,
    null,
    bindings[18] as EmptyPortfolioComponentBinding?,
    bindings[14] as FloatingActionButton?,
    bindings[7] as Group?,
    bindings[16]?.let { InsightsPagerBinding.bind(it as View)  } as InsightsPagerBinding?,
    bindings[6] as ImageView?,
    bindings[25] as LottieAnimationView?,
    bindings[17]?.let { SectionBinding.bindClose(it as View)  } as SectionBinding?,
    bindings[22] as StickyScrollView?,
    bindings[19] as QuoteHeaderBinding?,
    bindings[21] as EmptyBinding?,
    bindings[4] as ProgressBar?,
    bindings[29] as RecyclerView?,
    bindings[23] as RecyclerView?,
    bindings[39] as RecyclerView?,
    bindings[20] as PortfolioPerformancePageBinding?,
    bindings[10] as StaticViewPager?,
    bindings[1] as SwipeRefreshLayout?,
    bindings[13] as MaterialToolbar?,
    bindings[5] as TextView?,
    bindings[11] as TextView?,
    bindings[27] as SortableHeaderButton?,
    bindings[31] as TextView?,
    bindings[32] as TextView?,
    bindings[26] as TextView?,
    bindings[42]?.let { AllocationsCardBindingImpl(bindingComponent, it as View) },
    bindings[43] as View?,
    bindings[44] as TextView?,
    bindings[45] as ImageView?
) {

    override fun setPortfolioHolder(holder: PortfolioHolder?) {

    }

    // The model is stored before bit 0x80000 is set, so the next executeBindings reads the new
    // value after clearing the flags. Bit 0x80000 is part of mask 0x480200, so the
    // showEmptyPortfolio observer is moved onto the new model.
    override fun setEmptyPortfolioViewModel(emptyModel: EmptyPortfolioComponentViewModel?) {
        this.emptyPortfolioViewModel = emptyModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 524288L

        }
        // 23 is the id that setVariable routes to this setter. Notifying it tells property
        // observers of this binding about the change, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    // Bit 0x40000 is tested only by mask 0x440000, so replacing this model reaches the views
    // solely by being handed to performanceBinding.
    override fun setMyPerformanceViewModel(performanceModel: MyPerformanceViewModel?) {
        this.myPerformanceViewModel = performanceModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 262144L

        }
        notifyPropertyChanged(43)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and cleared in one locked step. A change that lands while the views
        // are being written sets fresh bits for the next pass instead of being wiped by a later
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val performanceModel = this.myPerformanceViewModel
        val emptyModel = this.emptyPortfolioViewModel
        val portfolioModelProvider = this.portfolioViewModel
        var cardVisibleVal = false
        // 0x480200 = 0x200 (showEmptyPortfolio value changed) | 0x80000 (empty model replaced) |
        // 0x400000 (invalidateAll). Registration id 9 follows the current LiveData, and safeUnbox
        // turns a null value into false, which hides cardWatchlist.
        if ((dirtyFlags and 0x480200L) != 0L) {
            val showEmptyPortfolioData = emptyModel?.showEmptyPortfolio
            updateLiveDataRegistration(9, showEmptyPortfolioData)
            cardVisibleVal = ViewDataBinding.safeUnbox(showEmptyPortfolioData?.value)
        }
        var cardPerformanceVisible = false
        var importedViewVisible = false
        var fabVisible = false
        var swipeEnabled = false
        var hasPositions = false
        var syncProgressInvisible = false
        var loadingViewVisible = false
        var swipeRefreshVisible = false
        var overallBalance: LiveData<OverallBalanceEntity?>? = null
        var refreshing: Boolean? = null
        var newsEmptyString: String? = null
        var isLoading = false
        var loadingMessageRes: Int? = null
        var emptyCardsVisible = false
        var portfolioName: String? = null
        // bits up to 0x10000 mark the observed LiveData fields; 0x400000 is set by invalidateAll()
        if ((dirtyFlags and 0x61d96dL) != 0L) {
            // The outer gate is the union of 0x600000 (portfolio view model replaced or
            // invalidateAll) and the bits of every portfolioViewModel LiveData. Each inner mask is
            // 0x600000 plus one of those bits, for example 0x600001 for errorState under id 0. A
            // null value unboxes to false and is then negated, so errorState true hides
            // cardPerformance, while false or null shows it.
            if ((dirtyFlags and 0x600001L) != 0L) {
                val isEmptyData = portfolioModelProvider?.errorState
                updateLiveDataRegistration(0, isEmptyData)
                cardPerformanceVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isEmptyData?.value))
            }
            if ((dirtyFlags and 0x600004L) != 0L) {
                val isImportedData = portfolioModelProvider?.isImported
                updateLiveDataRegistration(2, isImportedData)
                // A null isImported unboxes to false and becomes true, so importedView stays
                // visible until the LiveData reports true.
                importedViewVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isImportedData?.value))
            }
            if ((dirtyFlags and 0x600008L) != 0L) {
                val fabVisibleData = portfolioModelProvider?.isFabVisible
                updateLiveDataRegistration(3, fabVisibleData)
                fabVisible = ViewDataBinding.safeUnbox(fabVisibleData?.value)
            }
            if ((dirtyFlags and 0x600020L) != 0L) {
                val refreshingData = portfolioModelProvider?.isRefreshing
                updateLiveDataRegistration(5, refreshingData)
                // The nullable value is kept as is and handed to setRefreshing unchanged.
                refreshing = refreshingData?.value
            }
            if ((dirtyFlags and 0x600040L) != 0L) {
                val loadingMessageData = portfolioModelProvider?.loadingMessageRes
                updateLiveDataRegistration(6, loadingMessageData)
                loadingMessageRes = loadingMessageData?.value
                // The message id also acts as the visibility switch: any non-null id shows
                // loadingView, and null hides it.
                loadingViewVisible = loadingMessageRes != null
            }
            val portfolioDirty = dirtyFlags and 0x600100L
            // When portfolioModel has no value, isSpecialId, hasPositions and isWatchlist all stay
            // false. Swipe then stays enabled and the empty-news text is no_news_portfolio.
            if (portfolioDirty != 0L) {
                val portfolioData = portfolioModelProvider?.portfolioModel
                updateLiveDataRegistration(8, portfolioData)
                val portfolio: PortfolioModel? = portfolioData?.value
                var isSpecialId = false
                var isWatchlist = false
                if (portfolio != null) {
                    isSpecialId = portfolio.isSpecialId
                    hasPositions = portfolio.hasPositions
                    isWatchlist = portfolio.isWatchlist
                }
                if (portfolioDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasPositions) 16777216L else 8388608L)
                }
                if ((dirtyFlags and 0x600100L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isWatchlist) 67108864L else 33554432L)
                }
                // Example: isSpecialId true gives swipeEnabled false. That disables refreshLayout
                // and, through showBalance, passes false to the header.
                swipeEnabled = !isSpecialId
                val resources: Resources
                val textRes: Int
                if (isWatchlist) {
                    resources = newsEmptyText.resources
                    textRes = R.string.no_news_watchlist
                } else {
                    resources = newsEmptyText.resources
                    textRes = R.string.no_news_portfolio
                }
                // The string is looked up only when the portfolio or its view model changes, using
                // newsEmptyText's resources.
                newsEmptyString = resources.getString(textRes)
            }
            if ((dirtyFlags and 0x600800L) != 0L) {
                val isSyncInProgressData = portfolioModelProvider?.isSyncInProgress
                updateLiveDataRegistration(11, isSyncInProgressData)
                // A null sync state counts as not syncing, so syncProgress is made invisible.
                syncProgressInvisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isSyncInProgressData?.value))
            }
            if ((dirtyFlags and 0x601000L) != 0L) {
                val isLoadingData = portfolioModelProvider?.shouldShowLoading
                updateLiveDataRegistration(12, isLoadingData)
                isLoading = ViewDataBinding.safeUnbox(isLoadingData?.value)
                // swipeRefreshVisible is always the inverse of isLoading, so the shimmer and the
                // refresh layout are never shown at the same time.
                swipeRefreshVisible = ViewDataBinding.safeUnbox(!isLoading)
            }
            if ((dirtyFlags and 0x604000L) != 0L) {
                val isEmptyData = portfolioModelProvider?.errorState
                updateLiveDataRegistration(14, isEmptyData)
                // This is the same errorState as under id 0, registered a second time so these
                // cards have their own bit. True shows cardFirst and cardSecond, while the id 0
                // block hides cardPerformance.
                emptyCardsVisible = ViewDataBinding.safeUnbox(isEmptyData?.value)
            }
            if ((dirtyFlags and 0x608000L) != 0L) {
                // The LiveData itself is kept, not its value, because the header receives the
                // LiveData through setLiveData.
                overallBalance = portfolioModelProvider?.overallBalance
                updateLiveDataRegistration(15, overallBalance)
                if (overallBalance != null) {
                    overallBalance.value as OverallBalanceEntity?
                }
            }
            if ((dirtyFlags and 0x610000L) != 0L) {
                val portfolioNameData = portfolioModelProvider?.portfolioName
                updateLiveDataRegistration(16, portfolioNameData)
                // A null name is passed to setTitle as null.
                portfolioName = portfolioNameData?.value
            }
        }
        // Outside the 0x600100 block, hasPositions and swipeEnabled keep their false defaults, so
        // showBalance is true only when the portfolio bit is set. Example: hasPositions true and
        // isSpecialId false give true; if either fails, the result is false.
        val portfolioChanged = dirtyFlags and 0x600100L
        val showBalance = portfolioChanged != 0L && hasPositions && swipeEnabled
        // View writes start here. Each view is touched only when its source bit is set, so values
        // that kept their defaults above are never written.
        if ((dirtyFlags and 0x604000L) != 0L) {
            this.cardFirst.setGoneIf(!emptyCardsVisible)
            cardSecond.setGoneIf(!emptyCardsVisible)
        }
        if ((dirtyFlags and 0x600008L) != 0L) {
            fab.setGoneIf(!fabVisible)
        }
        if ((dirtyFlags and 0x600004L) != 0L) {
            importedView.setGoneIf(!importedViewVisible)
        }
        // 0x400000 comes only from invalidateAll. The tooltip is therefore set once from init and
        // again on each later invalidateAll, never on data changes.
        if ((dirtyFlags and 0x400000L) != 0L) {
            val syncButton = this.syncButton
            syncButton.setTooltip(syncButton.resources.getString(R.string.sync_plaid_tooltip))
        }
        if ((dirtyFlags and 0x600001L) != 0L) {
            cardPerformance.setGoneIf(!cardPerformanceVisible)
        }
        if ((dirtyFlags and 0x480200L) != 0L) {
            cardWatchlist.setGoneIf(!cardVisibleVal)
        }
        // refreshLayout.isEnabled and the empty-news text are written only on a portfolio change,
        // together with the header flag.
        if (portfolioChanged != 0L) {
            this.quoteHeader.setFlagValue(showBalance)
            val refreshLayout = this.refreshLayout
            refreshLayout.isEnabled = swipeEnabled
            TextViewBindingAdapter.setText(newsEmptyText, newsEmptyString)
        }
        if ((dirtyFlags and 0x608000L) != 0L) {
            // The header gets the LiveData object rather than a snapshot; it is null when no view
            // model is set.
            this.quoteHeader.setLiveData(overallBalance)
        }
        // The shimmer root and refreshLayout switch on the same bit. Loading shows the shimmer and
        // hides the refresh layout, and the end of loading reverses this.
        if ((dirtyFlags and 0x601000L) != 0L) {
            shimmerBinding.root.setGoneIf(!isLoading)
            this.refreshLayout.setGoneIf(!swipeRefreshVisible)
        }
        if ((dirtyFlags and 0x600800L) != 0L) {
            syncProgress.setInvisibleIf(syncProgressInvisible)
        }
        // 0x440000 = 0x40000 (performance model replaced) | 0x400000. The model is forwarded to
        // the included performance page binding.
        if ((dirtyFlags and 0x440000L) != 0L) {
            performanceBinding.setViewModel(performanceModel)
        }
        if ((dirtyFlags and 0x600020L) != 0L) {
            this.refreshLayout.setRefreshing(refreshing)
        }
        if ((dirtyFlags and 0x610000L) != 0L) {
            toolbar.setTitle(portfolioName)
        }
        if ((dirtyFlags and 0x600040L) != 0L) {
            loadingView.setGoneIf(!loadingViewVisible)
            loadingView.setTextRes(loadingMessageRes)
        }
        // The included bindings run after this binding's own writes, in the same pass, so values
        // handed to them just now, such as the performance model, are applied immediately.
        ViewDataBinding.executeBindingsOn(emptyPortfolio)
        ViewDataBinding.executeBindingsOn(quoteHeader)
        ViewDataBinding.executeBindingsOn(performanceBinding)
        ViewDataBinding.executeBindingsOn(shimmerBinding)
    }


    // Bit 0x200000 is in the outer gate and in every portfolio mask. Replacing the view model
    // therefore re-registers all of its LiveData fields and refreshes every view they drive.
    override fun setPortfolioViewModel(portfolioModel : PortfolioViewModel?) {
        this.portfolioViewModel = portfolioModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2097152L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    // This binding's flags are checked under the lock first, then each included binding in turn.
    // Any one with pending work makes the whole page report pending bindings.
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (emptyPortfolio.hasPendingBindings()) {
            return true
        }
        if (quoteHeader.hasPendingBindings()) {
            return true
        }
        if (performanceBinding.hasPendingBindings()) {
            return true
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    // This assigns instead of OR-ing. 0x400000 is part of every mask tested in executeBindings, so
    // dropping the other pending bits still makes every block run.
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4194304
        }
        // The included bindings are reset too, so the next pass rebinds them fully as well.
        emptyPortfolio.invalidateAll()
        quoteHeader.invalidateAll()
        performanceBinding.invalidateAll()
        shimmerBinding.invalidateAll()
        requestRebind()
    }

    // Local field id n maps to bit 1 shl n; for example, id 14 sets 0x4000. Only fieldId 0, data
    // binding's whole-object change id, is counted. Any other field id or any unknown local id
    // returns false and leaves the flags unchanged, while true lets the base class schedule a
    // rebind.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                `object` as PortfolioPerformancePageBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                `object` as MediatorLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                `object` as PortfolioFragmentBinding4?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
            6 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
            7 -> {
                `object` as EmptyPortfolioComponentBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                    }
                    return true
                }
                return false
            }
            8 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                    }
                    return true
                }
                return false
            }
            9 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x200L
                    }
                    return true
                }
                return false
            }
            10 -> {
                `object` as QuoteHeaderBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x400L
                    }
                    return true
                }
                return false
            }
            11 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x800L
                    }
                    return true
                }
                return false
            }
            12 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1000L
                    }
                    return true
                }
                return false
            }
            13 -> {
                `object` as EmptyBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2000L
                    }
                    return true
                }
                return false
            }
            14 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4000L
                    }
                    return true
                }
                return false
            }
            15 -> {
                `object` as MediatorLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8000L
                    }
                    return true
                }
                return false
            }
            16 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10000L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    // The owner is forwarded to each included binding, so their LiveData observers follow the same
    // lifecycle as this page's observers.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        emptyPortfolio.setLifecycleOwner(lifecycleOwner)
        quoteHeader.setLifecycleOwner(lifecycleOwner)
        performanceBinding.setLifecycleOwner(lifecycleOwner)
        shimmerBinding.setLifecycleOwner(lifecycleOwner)
    }

    // Ids 43, 23 and 84 go to their setters. Ids 14 and 59 are checked only by the cast, and any
    // id outside these five returns false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (14 == variableId) {
            variable as PortfolioHolder?
        } else if (43 == variableId) {
            setMyPerformanceViewModel(variable as MyPerformanceViewModel?)
        } else if (23 == variableId) {
            setEmptyPortfolioViewModel(variable as EmptyPortfolioComponentViewModel?)
        } else if (59 == variableId) {
            variable as BasePromoRibbonViewModel?
        } else if (84 == variableId) {
            setPortfolioViewModel(variable as PortfolioViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    companion object {
        private val INCLUDES : ViewDataBinding.IncludedLayouts
        val sViewsWithIds : SparseIntArray
        init {
            // The arguments to setIncludes are the parent slot, the layout name, the binding slot
            // and the layout id. Example: portfolio_shimmer is placed in slot 0, the root
            // ConstraintLayout, and its binding fills slot 21, which the constructor reads as
            // EmptyBinding. The size 46 matches the slot count passed to mapBindings.
            INCLUDES = ViewDataBinding.IncludedLayouts(46)
            INCLUDES.setIncludes(0, arrayOf("portfolio_shimmer"), intArrayOf(21), intArrayOf(R.layout.portfolio_shimmer))
            INCLUDES.setIncludes(2, arrayOf("empty_portfolio_component"), intArrayOf(18),
                intArrayOf(R.layout.empty_portfolio_component))
            INCLUDES.setIncludes(8, arrayOf("overall_balance_card"), intArrayOf(19), intArrayOf(R.layout.overall_balance_card))
            INCLUDES.setIncludes(10, arrayOf("portfolio_performance_page"), intArrayOf(20),
                intArrayOf(R.layout.portfolio_performance_page))
            // These views have ids but no binding expressions, and each is mapped to the slot
            // mapBindings stores it in. Slot 42 holds allocationsCard, which the constructor wraps
            // in AllocationsCardBindingImpl.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.allocationsPage, 15)
            sViewsWithIds.put(R.id.insight_pager_card, 16)
            sViewsWithIds.put(R.id.layout_ribbon_pro_banner, 17)
            sViewsWithIds.put(R.id.nsvMain, 22)
            sViewsWithIds.put(R.id.rvFeaturedIndexBanner, 23)
            sViewsWithIds.put(R.id.containerToRefresh, 24)
            sViewsWithIds.put(R.id.ivToLandscape, 25)
            sViewsWithIds.put(R.id.tvRotate, 26)
            sViewsWithIds.put(R.id.tvPercentChange, 27)
            sViewsWithIds.put(R.id.separatorTop, 28)
            sViewsWithIds.put(R.id.rvBasicPortfolio, 29)
            sViewsWithIds.put(R.id.holdingsGroup, 30)
            sViewsWithIds.put(R.id.tvReauthNeeded, 31)
            sViewsWithIds.put(R.id.tvResyncNeeded, 32)
            sViewsWithIds.put(R.id.separator, 33)
            sViewsWithIds.put(R.id.btnSyncPortfolio, 34)
            sViewsWithIds.put(R.id.separatorCardPortfolio, 35)
            sViewsWithIds.put(R.id.piDotIndicator, 36)
            sViewsWithIds.put(R.id.related_news_card, 37)
            sViewsWithIds.put(R.id.tvRelatedNews, 38)
            sViewsWithIds.put(R.id.rvRelatedNews, 39)
            sViewsWithIds.put(R.id.tvWatchlistDisclaimerTitle, 40)
            sViewsWithIds.put(R.id.tvWatchlistDisclaimerDescription, 41)
            sViewsWithIds.put(R.id.allocationsCard, 42)
            sViewsWithIds.put(R.id.detailsButton, 43)
            sViewsWithIds.put(R.id.portfolioNameButton, 44)
            sViewsWithIds.put(R.id.portfolioArrow, 45)
        }
    }
    // Starts at -1 (all bits set) until init's invalidateAll replaces it with 0x400000. Its
    // initializer sits above init, so it is already assigned when invalidateAll runs.
    var mDirtyFlags: Long = -1
    // Slots 12 and 3 are not passed to the parent constructor, so these two cards are held here
    // and filled in init.
    val cardPerformance: CardView
    val cardWatchlist: CardView
    // Clearing each bound view's tag removes the marker mapBindings used to find it.
    // setContainedBinding links each included binding to this one as its container.
    init {
        cardFirst.setTag(null)
        cardSecond.setTag(null)
        setContainedBinding(emptyPortfolio)
        fab.setTag(null)
        importedView.setTag(null)
        syncButton.setTag(null)
        val bindings1 = bindings[0] as ConstraintLayout
        bindings1.setTag(null)
        cardPerformance = bindings[12] as CardView
        cardPerformance.setTag(null)
        val bindings2 = bindings[2] as LinearLayout
        bindings2.setTag(null)
        cardWatchlist = bindings[3] as CardView
        cardWatchlist.setTag(null)
        setContainedBinding(quoteHeader)
        setContainedBinding(shimmerBinding)
        syncProgress.setTag(null)
        setContainedBinding(performanceBinding)
        headerView.setTag(null)
        refreshLayout.setTag(null)
        toolbar.setTag(null)
        loadingView.setTag(null)
        newsEmptyText.setTag(null)
        // Stores this binding on root, so the binding can be looked up from the view later.
        setRootTag(root)
        // This must stay last, because every field that executeBindings reads has been assigned by
        // this point; it schedules the first full bind.
        invalidateAll()
    }



    // 46 is the total slot count. It must equal the IncludedLayouts size and exceed every index
    // used in sViewsWithIds and INCLUDES.
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 46, INCLUDES, sViewsWithIds)) {
    }

}
