/*
 * Binds a StockDetailViewModel to the stock detail screen. Nine LiveData slots, the viewModel
 * variable and a full-invalidate request each own one bit in dirtyFlags, and executeBindings
 * redraws only the views whose masks hit a set bit. LiveData changes arrive through onFieldChange,
 * and a new model arrives through setVariable or setViewModel; both paths end in requestRebind,
 * which schedules executeBindings. Bits 0x1 to 0x100 are slots 0 to 8, 0x200 is the viewModel and
 * 0x400 is invalidateAll. Every mask in executeBindings includes 0x600, so a new viewModel or an
 * invalidation redraws every view.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.viewpager2.widget.ViewPager2
import app.stockdetail.overview.bindStockPriceChange
import app.stockdetail.overview.setStockPrice
import app.stockdetail.overview.setTextAfterColon
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.models.getCountryFromTicker
import com.welmebex.android.ui.setEndIcon
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.countryFlagRes
import com.welmebex.android.ui.customviews.PagerIndicator
import com.welmebex.android.ui.stockdetails.StockDetailViewModel

/**
 * Takes the 13 views that mapBindings found and passes them on by index. The 9 handed up is the
 * number of observable slots, matching the slot ids 0 to 8 that onFieldChange accepts. Entry 7 is
 * an included layout that may be missing, in which case null is passed instead of a
 * SectionBinding.
 */
class StockDetailBindingImpl private constructor(
    component: DataBindingComponent?, view: View, os: Array<Any?>,
) : StockDetailBinding3(
    component, view, 9,
    os[1] as ShapeableImageView,
    if (os[7] != null) SectionBinding.bindClose(os[7] as View) else null,
    os[12] as PagerIndicator,
    os[11] as TabLayout,
    os[8] as MaterialToolbar,
    os[3] as TextView,
    os[4] as TextView,
    os[5] as TextView,
    os[2] as TextView,
    os[6] as ViewPager2
) {
    /**
     * Holds the pending bits and is read and written only under synchronized(this). It starts at
     * -1 (every bit set), but init replaces that with 0x400 through invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * mapBindings walks the view tree and fills a 13-entry array; entries 7 to 12 are found by id
     * through viewIndicesById.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIndicesById)
    )

    init {
        val layoutRoot = os[9] as ConstraintLayout
        val flowTickerAndLogo = os[10] as Flow
        // Clears the tags on the bound views. setRootTag then ties the root view to this binding,
        // and invalidateAll queues the first full bind.
        this.avatarImage.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.priceText.tag = null
        this.changeText.tag = null
        this.viewPager.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Setting 0x400 alone is enough, because every mask in executeBindings contains it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x400L
        }
        requestRebind()
    }

    /**
     * True while any bit waits, including right after construction.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes; only fieldId 0, the
     * whole-value change, is handled. For example, slot 3 (currency) ORs in 0x8, which matches
     * only mask 0x728 among the view masks, so just the price is redrawn. Unknown slots and other
     * field ids set nothing and return false.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }

            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }

            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }

            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }

            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }

            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }

            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }

            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x80L
                    }
                    return true
                }
                return false
            }

            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x100L
                    }
                    return true
                }
                return false
            }

            else -> return false
        }
    }

    override fun setVariable(
        variableId: Int,
        value: Any?
    ): Boolean {
        var variableSet = true
        // 73 is the id of the viewModel variable
        if (73 == variableId) {
            this.setViewModel(value as StockDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the model, marks bit 0x200, notifies listeners of property 73 and schedules a rebind.
     * The new model's LiveData are attached later in executeBindings, not here.
     */
    override fun setViewModel(viewModel: StockDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x200L
        }
        notifyPropertyChanged(73)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // The defaults below stand for a null viewModel. Each value is used only by a view update
        // whose mask matched the same block that filled it.
        val viewModel = this.mViewModel
        var priceNotHidden = false
        var ticker: String? = null
        var logoMissing = false
        var logoValue: Drawable? = null
        var pagerSwipeEnabledValue: Boolean? = null
        var currencyValue: CurrencyType? = null
        var stockPriceValue: Double? = null
        var realTimePrice: Double? = null
        var historicPriceChangeValue: DynamicStockChange.HistoricPriceChange? = null
        var dynamicStockChangeValue: DynamicStockChange? = null
        var countryFlag: Int? = null
        var titleValue: String? = null
        if ((dirtyFlags and 0x7FFL) != 0L) {
            if ((dirtyFlags and 0x601L) != 0L) {
                val liveData = viewModel?.pagerSwipeEnabled
                // Registration moves the slot's observer onto the current LiveData, or drops it
                // when the model is null; the value is then null.
                updateLiveDataRegistration(0, liveData)
                pagerSwipeEnabledValue = liveData?.value
            }
            if ((dirtyFlags and 0x602L) != 0L) {
                val liveData = viewModel?.priceHidden
                updateLiveDataRegistration(1, liveData)
                // safeUnbox turns a null Boolean into false, so an unset priceHidden counts as not
                // hidden: null gives priceNotHidden true.
                priceNotHidden = !safeUnbox(liveData?.value)
            }
            if ((dirtyFlags and 0x604L) != 0L) {
                val liveData = viewModel?.stockLogo
                updateLiveDataRegistration(2, liveData)
                logoValue = liveData?.value
                logoMissing = logoValue == null
            }
            // 0x728 covers currency, the chart's touched price (historicPriceChange's price) and
            // realTimeQuote (slots 3, 5, 8). All three are re-read together for setStockPrice.
            if ((dirtyFlags and 0x728L) != 0L) {
                val liveData = viewModel?.currency
                val liveData1 = viewModel?.historicPriceChange
                val dataWithSource = viewModel?.realTimeQuote
                updateLiveDataRegistration(3, liveData)
                updateLiveDataRegistration(5, liveData1)
                updateLiveDataRegistration(8, dataWithSource)
                currencyValue = liveData?.value
                stockPriceValue = liveData1?.value?.price
                realTimePrice = dataWithSource?.value?.price
            }
            if ((dirtyFlags and 0x690L) != 0L) {
                // historicPriceChange is registered here as slot 4 and above as slot 5. One update
                // to it therefore sets both 0x10 and 0x20, and both the change text and the price
                // are redrawn.
                val liveData = viewModel?.historicPriceChange
                val liveData1 = viewModel?.dynamicStockChange
                updateLiveDataRegistration(4, liveData)
                updateLiveDataRegistration(7, liveData1)
                historicPriceChangeValue = liveData?.value
                dynamicStockChangeValue = liveData1?.value
            }
            if ((dirtyFlags and 0x600L) != 0L) {
                // tickerName is read directly, not from a LiveData, so it has no slot and
                // refreshes only on a new viewModel or a full invalidation.
                ticker = viewModel?.tickerName
                val country = getCountryFromTicker(ticker)
                countryFlag = country.countryFlagRes()
            }
            if ((dirtyFlags and 0x640L) != 0L) {
                val liveData = viewModel?.stockName
                updateLiveDataRegistration(6, liveData)
                titleValue = liveData?.value as String?
            }
        }
        // View updates follow; each one uses the same mask as the block that read its values.
        if ((dirtyFlags and 0x604L) != 0L) {
            this.avatarImage.setGoneIf(logoMissing)
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, logoValue)
        }
        if ((dirtyFlags and 0x600L) != 0L) {
            this.titleText.setEndIcon(countryFlag)
            setTextAfterColon(this.changeText, ticker)
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            // The condition equals priceHidden with null read as false, and the same condition
            // drives both the subtitle and the price.
            this.subtitleText.setGoneIf(!priceNotHidden)
            this.priceText.setGoneIf(!priceNotHidden)
        }
        if ((dirtyFlags and 0x690L) != 0L) {
            bindStockPriceChange(this.subtitleText, dynamicStockChangeValue, historicPriceChangeValue)
        }
        if ((dirtyFlags and 0x728L) != 0L) {
            setStockPrice(this.priceText, realTimePrice, stockPriceValue, currencyValue)
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            // Comparing with true maps null to false, so swiping stays off until pagerSwipeEnabled
            // holds true.
            this.viewPager.isUserInputEnabled = pagerSwipeEnabledValue == true
        }
    }

    companion object {
        @JvmField
        val viewIndicesById: SparseIntArray

        init {
            // Maps the ids of the views that have no binding tag to their entries 7 to 12 in the
            // constructor's array. Here 8 is the toolbar and 9 the layout root;
            // StockDetailProBannerBindingImpl swaps these two indices.
            val viewIds = SparseIntArray()
            viewIndicesById = viewIds
            viewIds.put(R.id.layout_ribbon_pro_banner, 7)
            viewIds.put(R.id.toolbarStockDetail, 8)
            viewIds.put(R.id.customToolbar, 9)
            viewIds.put(R.id.flowTickerAndLogo, 10)
            viewIds.put(R.id.tabsStockDetails, 11)
            viewIds.put(R.id.pagerIndicator, 12)
        }
    }
}
