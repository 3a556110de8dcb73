/*
 * Binds a portfolio screen whose root is a SwipeRefreshLayout holding two included layouts: a
 * detailed list (header) and an empty-portfolio card inside a NestedScrollView. Each view-model
 * setter stores its value, sets a bit in dirtyFlags and requests a rebind. Changes to registered
 * LiveData reach onFieldChange, which sets one bit per slot. executeBindings takes and clears the
 * bits under the lock and re-reads only the LiveData whose bits are set. It then updates
 * visibility, the refresh control and the header's view model, and runs the included bindings.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welmebex.android.R
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setRefreshing
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel
import app.entities.BasePromoRibbonViewModel
import app.portfolio2.PortfolioHolder

/**
 * Binding slots come from mapBindings: slot 0 is the refresh layout, and slots 1 and 2 host the
 * includes. Slots 3 and 4 are the included bindings, passed to the superclass as header and
 * emptyPortfolio.
 */
class PortfolioFragmentBinding3 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : PortfolioFragmentBinding2(
    component, view, 8, null, null, null, null,
    bindings[3] as PortfolioFragmentBinding4, bindings[4] as EmptyPortfolioComponentBinding,
    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    bindings[0] as SwipeRefreshLayout,
    null, null, null, null, null, null, null,
    null, null, null, null
) {
    /**
     * Starts at -1 so every bit is set before the first invalidateAll. Bit 0x2000 means a full
     * rebind, 0x1000 a new PortfolioViewModel and 0x100 a new EmptyPortfolioComponentViewModel. A
     * low bit 1 shl n means LiveData slot n changed.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val scrollView: NestedScrollView

    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDED_LAYOUTS, null))

    /**
     * Registering the includes as contained bindings ties them to this binding's rebind cycle, and
     * the tags mapBindings used to find the views are cleared.
     */
    init {
        setContainedBinding(this.header)
        setContainedBinding(this.emptyPortfolio)
        (bindings[1] as FrameLayout).tag = null
        this.scrollView = bindings[2] as NestedScrollView
        this.scrollView.tag = null
        this.refreshLayout.tag = null
        setRootTag(view)
        invalidateAll()
    }

    override fun setPortfolioHolder(listener: PortfolioHolder?) {}

    /**
     * Bit 0x100 is inside the 0x2104 mask, so the next executeBindings registers the new model's
     * portfolioDetailsLiveData and recomputes visibility.
     */
    override fun setEmptyPortfolioViewModel(vm: EmptyPortfolioComponentViewModel?) {
        this.emptyPortfolioViewModel = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Only stores the value: no dirty bit is set and executeBindings never reads it, so no rebind
     * follows.
     */
    override fun setMyPerformanceViewModel(viewModel: MyPerformanceViewModel?) {
        this.myPerformanceViewModel = viewModel
    }

    public override fun executeBindings() {
        // Snapshot and reset happen under one lock, so a change flagged during binding sets a
        // fresh bit and causes another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val emptyPortfolioViewModel = this.emptyPortfolioViewModel
        val portfolioViewModel = this.portfolioViewModel
        val l0x2104L = dirtyFlags and 0x2104L
        val portfolio: Boolean
        val emptyPortfolio: Boolean
        // A null view model or a null LiveData value unboxes to false, giving portfolio=false and
        // emptyPortfolio=true. A value of true gives portfolio=true and emptyPortfolio=false.
        if (l0x2104L != 0L) {
            val portfolioDetailsLiveData = emptyPortfolioViewModel?.portfolioDetailsLiveData
            updateLiveDataRegistration(2, portfolioDetailsLiveData)
            portfolio = ViewDataBinding.safeUnbox(portfolioDetailsLiveData?.value as Boolean?)
            emptyPortfolio = ViewDataBinding.safeUnbox(!portfolio)
        } else {
            portfolio = false
            emptyPortfolio = false
        }
        var isIndexes = false
        var swipeRefreshing: Boolean? = null
        // The outer mask 0x3082 is the union of the two inner masks, so neither LiveData is read
        // when only visibility bits changed.
        if ((dirtyFlags and 0x3082L) != 0L) {
            if ((dirtyFlags and 0x3002L) != 0L) {
                val portfolioModel = portfolioViewModel?.portfolioModel
                updateLiveDataRegistration(1, portfolioModel)
                val value = portfolioModel?.value as PortfolioModel?
                isIndexes = !(value?.isSpecialId ?: false)
            }
            if ((dirtyFlags and 0x3080L) != 0L) {
                val liveData = portfolioViewModel?.swipeRefreshing
                updateLiveDataRegistration(7, liveData)
                swipeRefreshing = liveData?.value as Boolean?
            }
        }

        // When this branch is skipped the default false values are never applied. Visibility
        // changes only on bits 0x2000, 0x100 or 0x4.
        if (l0x2104L != 0L) {
            // The list shows for a portfolio with stocks, the empty card for one without.
            this.header.root.setGoneIf(emptyPortfolio)
            this.scrollView.setGoneIf(portfolio)
        }
        if ((dirtyFlags and 0x3000L) != 0L) {
            this.header.setViewModel(portfolioViewModel)
        }
        if ((dirtyFlags and 0x3002L) != 0L) {
            this.refreshLayout.isEnabled = isIndexes
        }
        if ((dirtyFlags and 0x3080L) != 0L) {
            this.refreshLayout.setRefreshing(swipeRefreshing)
        }
        ViewDataBinding.executeBindingsOn(this.header)
        ViewDataBinding.executeBindingsOn(this.emptyPortfolio)
    }

    override fun setPortfolioViewModel(vm: PortfolioViewModel?) {
        this.portfolioViewModel = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        notifyPropertyChanged(84)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.header.hasPendingBindings()) {
            return true
        }
        if (this.emptyPortfolio.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets only 0x2000, which every mask in executeBindings contains, so one pass rebuilds
     * everything. The includes are invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2000L
        }
        this.header.invalidateAll()
        this.emptyPortfolio.invalidateAll()
        requestRebind()
    }

    /**
     * A change to LiveData slot n, as registered in executeBindings, sets bit 1 shl n when fieldId
     * is 0. For example, slot 7 (swipeRefreshing) sets 0x80, which drives the refresh indicator.
     * Returning true makes the framework request a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Passing the owner down lets the included bindings observe their own LiveData under the same
     * lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        this.header.setLifecycleOwner(owner)
        this.emptyPortfolio.setLifecycleOwner(owner)
    }

    /**
     * Ids 59 and 14 are accepted and cast but not stored. A value of the wrong type throws
     * ClassCastException, and unknown ids return false.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        if (23 == variableId) {
            setEmptyPortfolioViewModel(variableValue as EmptyPortfolioComponentViewModel?)
        } else if (59 == variableId) {
            variableValue as BasePromoRibbonViewModel?
        } else if (14 == variableId) {
            variableValue as PortfolioHolder?
        } else if (43 == variableId) {
            this.myPerformanceViewModel = variableValue as MyPerformanceViewModel?
        } else {
            if (84 != variableId) {
                return false
            }
            setPortfolioViewModel(variableValue as PortfolioViewModel?)
        }
        return true
    }

    companion object {
        /**
         * Sized to the five binding slots. Slot 1 hosts detailed_list, whose binding lands in slot
         * 3, and slot 2 hosts empty_portfolio_component in slot 4.
         */
        private val INCLUDED_LAYOUTS = ViewDataBinding.IncludedLayouts(5)

        init {
            INCLUDED_LAYOUTS.setIncludes(1, arrayOf("detailed_list"), intArrayOf(3), intArrayOf(R.layout.detailed_list))
            INCLUDED_LAYOUTS.setIncludes(2, arrayOf("empty_portfolio_component"), intArrayOf(4), intArrayOf(R.layout.empty_portfolio_component))
        }
    }
}
