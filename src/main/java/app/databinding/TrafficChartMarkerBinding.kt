/*
 * Fills a chart marker popup that shows total, desktop and mobile counts, price and month for one
 * data point, the same for an optional comparison point, and the change between the two. Each of
 * the three inputs owns a dirty bit: currency 0x1, markerData 0x2 and compareMarkerData 0x4.
 * invalidateAll sets 0x8, which falls inside every mask tested. executeBindings also records 0x10
 * or 0x20 for whether comparison data is present. It then updates only the view groups whose
 * inputs changed: marker views on 0xa, comparison views on 0xc, change views on 0xe, and each
 * price text when currency or its own data changed.
 */
package app.databinding

import adapters.ChangeAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welmebex.android.R
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.models.GarsaNorChartMarkerData
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setPriceText
import com.welmebex.android.ui.formatAbbreviated
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class TrafficChartMarkerBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : TrafficChartMarkerBindingBase(bindingComponent, view, bindings[1] as TextView?, bindings[3] as TextView?, bindings[4] as TextView?, bindings[5] as TextView?, bindings[2] as TextView?, bindings[12] as TextView?, bindings[13] as TextView?, bindings[6] as TextView?, bindings[8] as TextView?, bindings[9] as TextView?, bindings[10] as TextView?, bindings[7] as TextView?, bindings[14] as TextView?, bindings[11] as TextView?) {
    /**
     * All bits set at construction; init replaces this with 0x8 before any pass.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Slots 15 to 22 hold the guidelines and labels found by id through sViewsWithIds; the parent
     * constructor takes only slots 1 to 14.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewsWithIds))

    init {
        (bindings[0] as ConstraintLayout?)?.setTag(null)
        dateText.setTag(null)
        desktopText.setTag(null)
        mobileText.setTag(null)
        priceText.setTag(null)
        totalText.setTag(null)
        desktopChangeText.setTag(null)
        mobileChangeText.setTag(null)
        compareDateText.setTag(null)
        compareDesktopText.setTag(null)
        compareMobileText.setTag(null)
        comparePriceText.setTag(null)
        compareTotalText.setTag(null)
        priceChangeText.setTag(null)
        totalChangeText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Currency affects only the two price texts, through masks 0xb and 0xd.
     */
    override fun setCurrency(currency: CurrencyType?) {
        this.currency = currency
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setMarkerData(markerData: GarsaNorChartMarkerData?) {
        this.markerData = markerData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun setCompareMarkerData(compareMarkerData: GarsaNorChartMarkerData?) {
        this.compareMarkerData = compareMarkerData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val currency = this.currency
        val markerData = this.markerData
        val compareMarkerData = this.compareMarkerData
        // Counts default to 0, so a missing data set still yields formatted text and change values
        // computed from zero.
        var markerTotal = 0L
        var markerMobile = 0L
        var markerDesktop = 0L
        var compareTotal = 0L
        var compareMobile = 0L
        var compareDesktop = 0L
        var markerTotalText: String? = null
        var markerMobileText: String? = null
        var markerDesktopText: String? = null
        var compareTotalText: String? = null
        var compareMobileText: String? = null
        var compareDesktopText: String? = null
        var markerPrice: Double? = null
        var comparePrice: Double? = null
        var markerDate: LocalDate? = null
        var compareDate: LocalDate? = null
        var markerMissing = false
        var compareMissing = false
        if (dirtyFlags and 0xfL != 0L) {
            // 0xe excludes the currency bit, so a currency-only change skips all count formatting
            // and change views.
            if (dirtyFlags and 0xeL != 0L) {
                // Both sides are read even when only one changed, because the change views compare
                // marker values against comparison values.
                if (markerData != null) {
                    markerTotal = markerData.total
                    markerMobile = markerData.mobile
                    markerDesktop = markerData.desktop
                }
                if (compareMarkerData != null) {
                    compareMobile = compareMarkerData.mobile
                    compareTotal = compareMarkerData.total
                    compareDesktop = compareMarkerData.desktop
                }
                compareMissing = compareMarkerData == null
                // 0x20: compare data missing, 0x10: compare data present
                if (compareMissing) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                // 0xa means marker data or invalidate-all; counts are converted to Float before
                // formatAbbreviated.
                if (dirtyFlags and 0xaL != 0L) {
                    markerTotalText = markerTotal.toFloat().formatAbbreviated()
                    markerMobileText = markerMobile.toFloat().formatAbbreviated()
                    markerDesktopText = markerDesktop.toFloat().formatAbbreviated()
                }
                if (dirtyFlags and 0xcL != 0L) {
                    compareMobileText = compareMobile.toFloat().formatAbbreviated()
                    compareTotalText = compareTotal.toFloat().formatAbbreviated()
                    compareDesktopText = compareDesktop.toFloat().formatAbbreviated()
                }
            }
            // Prices are read on any dirty bit because the price texts also depend on currency.
            markerPrice = markerData?.price
            comparePrice = compareMarkerData?.price
            if (dirtyFlags and 0xaL != 0L) {
                markerMissing = markerData == null
                markerDate = markerData?.date
            }
            if (dirtyFlags and 0xcL != 0L && compareMarkerData != null) {
                compareDate = compareMarkerData.date
            }
        }
        // When only the comparison changed and is present, the 0xa branch did not run, so 0x10
        // makes markerMissing reflect the current marker; when the comparison is missing, the
        // change views are hidden regardless.
        if (dirtyFlags and 0x10L != 0L) {
            markerMissing = markerData == null
        }
        val changeFlags = dirtyFlags and 0xeL
        // change views are hidden unless both data sets are present
        val changeHidden = if (changeFlags != 0L) compareMissing || markerMissing else false
        if (dirtyFlags and 0xaL != 0L) {
            dateText.setGoneIf(markerMissing)
            // When no date is available, the view keeps its old text; otherwise the date is
            // printed as a short month name and a two-digit year.
            if (markerDate != null) {
                dateText.setText(markerDate.format(DateTimeFormatter.ofPattern("MMM yy")))
            }
            desktopText.setGoneIf(markerMissing)
            TextViewBindingAdapter.setText(desktopText, markerDesktopText)
            mobileText.setGoneIf(markerMissing)
            TextViewBindingAdapter.setText(mobileText, markerMobileText)
            priceText.setGoneIf(markerMissing)
            totalText.setGoneIf(markerMissing)
            TextViewBindingAdapter.setText(totalText, markerTotalText)
        }
        // 0xb means currency, marker data or invalidate-all.
        if (dirtyFlags and 0xbL != 0L) {
            priceText.setPriceText(markerPrice, currency, false, false, null)
        }
        if (changeFlags != 0L) {
            desktopChangeText.setGoneIf(changeHidden)
            ChangeAdapters.setCountChange(desktopChangeText, markerDesktop, compareDesktop)
            mobileChangeText.setGoneIf(changeHidden)
            ChangeAdapters.setCountChange(mobileChangeText, markerMobile, compareMobile)
            priceChangeText.setGoneIf(changeHidden)
            ChangeAdapters.setValueChange(priceChangeText, markerPrice, comparePrice)
            totalChangeText.setGoneIf(changeHidden)
            ChangeAdapters.setCountChange(totalChangeText, markerTotal, compareTotal)
        }
        // Runs on comparison change or invalidate-all; compareMissing is always computed by then,
        // because 0xc lies inside the 0xe mask above.
        if (dirtyFlags and 0xcL != 0L) {
            compareDateText.setGoneIf(compareMissing)
            if (compareDate != null) {
                compareDateText.setText(compareDate.format(DateTimeFormatter.ofPattern("MMM yy")))
            }
            // Locals with the same names shadow the views, so this. selects the view and the bare
            // name selects the formatted string.
            this.compareDesktopText.setGoneIf(compareMissing)
            TextViewBindingAdapter.setText(this.compareDesktopText, compareDesktopText)
            this.compareMobileText.setGoneIf(compareMissing)
            TextViewBindingAdapter.setText(this.compareMobileText, compareMobileText)
            comparePriceText.setGoneIf(compareMissing)
            this.compareTotalText.setGoneIf(compareMissing)
            TextViewBindingAdapter.setText(this.compareTotalText, compareTotalText)
        }
        // 0xd means currency, comparison data or invalidate-all; a null comparison price is passed
        // on as it is.
        if (dirtyFlags and 0xdL != 0L) {
            comparePriceText.setPriceText(comparePrice, currency, false, false, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * 0x8 lies inside every mask in executeBindings, so the next pass rewrites every view group.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids 17, 57 and 62 match the ids each setter passes to notifyPropertyChanged; any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            setCurrency(variable as CurrencyType?)
        } else if (57 == variableId) {
            setMarkerData(variable as GarsaNorChartMarkerData?)
        } else if (62 == variableId) {
            setCompareMarkerData(variable as GarsaNorChartMarkerData?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guidelineTotal, 15)
            sViewsWithIds.put(R.id.guidelineDesktop, 16)
            sViewsWithIds.put(R.id.guidelineMobile, 17)
            sViewsWithIds.put(R.id.guidelinePrice, 18)
            sViewsWithIds.put(R.id.tvTotal, 19)
            sViewsWithIds.put(R.id.tvDesktop, 20)
            sViewsWithIds.put(R.id.tvMobile, 21)
            sViewsWithIds.put(R.id.tvPrice, 22)
        }
    }
}
