/*
 * Binds a StockDetailViewModel to the pro-banner form of the stock detail screen, using the same
 * dirty-bit scheme. Ten LiveData slots use bits 0x1 to 0x200, the viewModel bit is 0x400 and
 * invalidateAll is 0x800. It differs in also observing stockInfo (slot 8) and in resolving the
 * country flag beside the title only when that stock info names a stock or an ETF. To decide that,
 * executeBindings ORs extra bits 0x1000 to 0x8000 into its local copy of the flags. These bits
 * never reach the dirtyFlags field, which the same method has already cleared.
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
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.models.DynamicStockChange
import com.welmebex.android.models.getCountryFromTicker
import com.welmebex.android.models.SimpleStockInfo
import com.welmebex.android.ui.setEndIcon
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.countryFlagRes
import com.welmebex.android.ui.customviews.PagerIndicator
import com.welmebex.android.ui.stockdetails.StockDetailViewModel

/**
 * The ten handed up is the slot count, matching slot ids 0 to 9 in onFieldChange. The toolbar
 * comes from entry 9, and entry 7 is an optional included layout that becomes null when absent.
 */
class StockDetailProBannerBindingImpl private constructor(
    component: DataBindingComponent?, view: View, os: Array<Any?>,
) : StockDetailBinding3(
    component, view, 10,
    os[1] as ShapeableImageView,
    if (os[7] != null) SectionBinding.bindClose(os[7] as View) else null,
    os[12] as PagerIndicator,
    os[11] as TabLayout,
    os[9] as MaterialToolbar,
    os[3] as TextView,
    os[4] as TextView,
    os[5] as TextView,
    os[2] as TextView,
    os[6] as ViewPager2
) {
    /**
     * Accessed under synchronized(this); init's invalidateAll replaces the -1 start value with
     * 0x800.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * mapBindings fills 13 entries and resolves entries 7 to 12 through viewIndicesById.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIndicesById)
    )

    init {
        val layoutRoot = os[8] as ConstraintLayout
        val flowTickerAndLogo = os[10] as Flow
        // Clears the tags on the bound views. setRootTag then ties the root to this binding, and
        // invalidateAll queues the first full bind.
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
     * Setting 0x800 alone is enough, because every mask in executeBindings includes 0xC00.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x800L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.dirtyFlags != 0L
        }
    }

    /**
     * Slot numbering differs from StockDetailBindingImpl: here slot 3 is historicPriceChange and
     * slot 6 is currency. For example, stockInfo in slot 8 sets 0x100. Of the view masks, only
     * 0xD00 matches it, so only the flag icon is recomputed.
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

            9 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x200L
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
     * Marks 0x400 and notifies listeners of property 73. The new model's LiveData are attached in
     * executeBindings.
     */
    override fun setViewModel(viewModel: StockDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x400L
        }
        notifyPropertyChanged(73)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Copies and clears under the lock, so the local copy can then gain the internal bits
        // without touching the field.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var pagerSwipeEnabledValue: Boolean? = null
        var titleValue: String? = null
        var stockInfoValue: SimpleStockInfo? = null
        var stockType: StockTypeId? = null
        var isStock = false
        var isStockOrEtf = false
        var historicPriceChangeValue: DynamicStockChange.HistoricPriceChange? = null
        var dynamicStockChangeValue: DynamicStockChange? = null
        var ticker: String? = null
        var countryFlag: Int? = null
        var priceNotHidden = false
        var logoMissing = false
        var currencyValue: CurrencyType? = null
        var stockPriceValue: Double? = null
        var realTimePrice: Double? = null
        var logoValue: Drawable? = null
        if ((dirtyFlags and 0xFFFL) != 0L) {
            if ((dirtyFlags and 0xC01L) != 0L) {
                val liveData = viewModel?.pagerSwipeEnabled
                updateLiveDataRegistration(0, liveData)
                pagerSwipeEnabledValue = liveData?.value
            }
            if ((dirtyFlags and 0xC02L) != 0L) {
                val liveData = viewModel?.priceHidden
                updateLiveDataRegistration(1, liveData)
                priceNotHidden = !safeUnbox(liveData?.value)
            }
            if ((dirtyFlags and 0xC04L) != 0L) {
                val liveData = viewModel?.stockLogo
                updateLiveDataRegistration(2, liveData)
                logoValue = liveData?.value
                logoMissing = logoValue == null
            }
            if ((dirtyFlags and 0xC28L) != 0L) {
                // historicPriceChange is observed both here as slot 3 and below as slot 7, so one
                // update redraws both the change text and the price.
                val liveData = viewModel?.historicPriceChange
                val liveData1 = viewModel?.dynamicStockChange
                updateLiveDataRegistration(3, liveData)
                updateLiveDataRegistration(5, liveData1)
                historicPriceChangeValue = liveData?.value
                dynamicStockChangeValue = liveData1?.value
            }
            if ((dirtyFlags and 0xC10L) != 0L) {
                val liveData = viewModel?.stockName
                updateLiveDataRegistration(4, liveData)
                titleValue = liveData?.value as String?
            }
            // 0xEC0 covers currency, the chart's touched price (historicPriceChange's price) and
            // realTimeQuote (slots 6, 7, 9). A change in any one re-reads all three for
            // setStockPrice.
            if ((dirtyFlags and 0xEC0L) != 0L) {
                val liveData = viewModel?.currency
                val liveData1 = viewModel?.historicPriceChange
                val dataWithSource = viewModel?.realTimeQuote
                updateLiveDataRegistration(6, liveData)
                updateLiveDataRegistration(7, liveData1)
                updateLiveDataRegistration(9, dataWithSource)
                currencyValue = liveData?.value
                stockPriceValue = liveData1?.value?.price
                realTimePrice = dataWithSource?.value?.price
            }
            if ((dirtyFlags and 0xC00L) != 0L) {
                // This read happens only on a new model or a full invalidation, because tickerName
                // has no LiveData slot.
                ticker = viewModel?.tickerName
            }
            if ((dirtyFlags and 0xD00L) != 0L) {
                val liveData = viewModel?.stockInfo
                updateLiveDataRegistration(8, liveData)
                // A null stockInfo or a null stockTypeId leaves isStock false.
                stockInfoValue = liveData?.value
                stockType = stockInfoValue?.stockTypeId
                isStock = stockType?.isStock() ?: false
                // Internal flags: 0x8000 for a stock, 0x4000 when the ETF check is still needed
                dirtyFlags = if (isStock) {
                    dirtyFlags or 0x8000L
                } else {
                    dirtyFlags or 0x4000L
                }
            }
        }
        // This check is reached only for non-stocks. A null stockType skips isEtf, which leaves
        // isStockOrEtf false.
        if ((dirtyFlags and 0x4000L) != 0L && stockType != null) {
            isStockOrEtf = stockType.isEtf()
        }
        // Trace: a stock set 0x8000 and becomes true here, and an ETF already passed the isEtf
        // check above. Any other type, or missing stockInfo, takes 0x1000, so no flag resource is
        // looked up.
        if ((dirtyFlags and 0xD00L) != 0L) {
            if (isStock) {
                isStockOrEtf = true
            }
            // Internal flags: 0x2000 when the country flag is shown, 0x1000 otherwise
            dirtyFlags = if (isStockOrEtf) {
                dirtyFlags or 0x2000L
            } else {
                dirtyFlags or 0x1000L
            }
        } else {
            // Without a stockInfo or model change, the result stays false, and the null-out step
            // below relies on that.
            isStockOrEtf = false
        }
        // The ticker is read again here because the earlier read runs only under 0xC00. When only
        // stockInfo changed (0x100), the ticker would otherwise still be null.
        if ((dirtyFlags and 0x2000L) != 0L) {
            if (viewModel != null) {
                ticker = viewModel.tickerName
            }
            val country = getCountryFromTicker(ticker)
            countryFlag = country.countryFlagRes()
        }
        // The country flag is only shown for stocks and ETFs
        if ((dirtyFlags and 0xD00L) == 0L || !isStockOrEtf) {
            countryFlag = null
        }
        if ((dirtyFlags and 0xC04L) != 0L) {
            this.avatarImage.setGoneIf(logoMissing)
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, logoValue)
        }
        if ((dirtyFlags and 0xD00L) != 0L) {
            // This runs under 0xD00, so a stockInfo change updates the icon even when the title
            // text is untouched. Anything other than a stock or an ETF passes null.
            this.titleText.setEndIcon(countryFlag)
        }
        if ((dirtyFlags and 0xC10L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleValue)
        }
        if ((dirtyFlags and 0xC02L) != 0L) {
            // The condition is priceHidden with null read as false.
            this.subtitleText.setGoneIf(!priceNotHidden)
            this.priceText.setGoneIf(!priceNotHidden)
        }
        if ((dirtyFlags and 0xC28L) != 0L) {
            bindStockPriceChange(this.subtitleText, dynamicStockChangeValue, historicPriceChangeValue)
        }
        if ((dirtyFlags and 0xEC0L) != 0L) {
            setStockPrice(this.priceText, realTimePrice, stockPriceValue, currencyValue)
        }
        if ((dirtyFlags and 0xC00L) != 0L) {
            // changeText takes the ticker, so it updates only on a new model or a full
            // invalidation.
            setTextAfterColon(this.changeText, ticker)
        }
        if ((dirtyFlags and 0xC01L) != 0L) {
            // null counts as false, so swiping stays disabled until the LiveData holds true.
            this.viewPager.isUserInputEnabled = pagerSwipeEnabledValue == true
        }
    }

    companion object {
        @JvmField
        val viewIndicesById: SparseIntArray

        init {
            // Maps the ids of the untagged views to entries 7 to 12. Compared with
            // StockDetailBindingImpl, customToolbar and toolbarStockDetail swap indices 8 and 9.
            val viewIds = SparseIntArray()
            viewIndicesById = viewIds
            viewIds.put(R.id.layout_ribbon_pro_banner, 7)
            viewIds.put(R.id.customToolbar, 8)
            viewIds.put(R.id.toolbarStockDetail, 9)
            viewIds.put(R.id.flowTickerAndLogo, 10)
            viewIds.put(R.id.tabsStockDetails, 11)
            viewIds.put(R.id.pagerIndicator, 12)
        }
    }
}
