/*
 * Binds one country's traffic figures to a row from two separately set inputs: a countryId value
 * and a GarsaNorCountryData item. Each input has its own dirty bit (0x1 and 0x2), and 0x4 marks
 * full invalidation. executeBindings reads the flag, name and visit counts from the data and fills
 * in several views: a desktop-versus-mobile doughnut split, an abbreviated total visit count, and
 * a progress bar and percent text that relate that total to countryId. Work is split by mask: 0x6
 * covers everything that depends only on the data, while 0x7 also recomputes the two ratios when
 * only countryId changes. No fields are observed.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.callbacks.PieSection
import com.welmebex.android.R
import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType
import com.welmebex.android.models.GarsaNorCountryData
import com.welmebex.android.ui.customviews.DoughnutChart
import com.welmebex.android.ui.formatAbbreviated
import com.welmebex.android.ui.formatPercentChange
import com.welmebex.android.ui.setGoneIf

class TrafficCountryBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
                          bindings: Array<Any?>) : GarsaNorCountryBinding(bindingComponent,
        root,
        bindings[5] as DoughnutChart,
        bindings[4] as ProgressBar,
        bindings[2] as TextView,
        bindings[1] as TextView,
        bindings[6] as TextView,
        bindings[3] as TextView) {
    /**
     * Sets bit 0x1 before requesting the rebind; 79 is the same id that setVariable accepts.
     */
    override fun setCountryId(countryId: Long?) {
        this.mCountryId = countryId
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(79)
        super.requestRebind()
    }

    private var mDirtyFlags: Long = -1
    /**
     * The root is kept as a field because each data pass hides or shows the whole row.
     */
    private val rootLayout: ConstraintLayout
    public constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent,
           root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    init {
       this.rootLayout = bindings[0] as ConstraintLayout
       this.rootLayout.setTag(null)
       this.doughnutChart.setTag(null)
       this.progressBar.setTag(null)
       this.titleText.setTag(null)
       this.valueText.setTag(null)
       this.rankText.setTag(null)
       this.percentText.setTag(null)

       setRootTag(root)
       invalidateAll()
    }


    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true;
        // 79 and 15 are the ids of the countryId and countryData variables
        if (79 == variableId) {
            setCountryId(variable as Long? )
        }
        else if (15 == variableId) {
            setCountryData(variable as GarsaNorCountryData? )
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setCountryData(CountryData: GarsaNorCountryData?) {
        this.mCountryData = CountryData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // These defaults stand whenever the data or its country is null, giving a countryName of 0
        // and null texts.
        var isCountryDataNull = false
        var countryFlag: String? = null
        var countryName = 0
        var allVisits: Long? = null
        var desktopVisits: Long? = null
        var mobileVisits: Long? = null
        var allVisitsText: String? = null

        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val countryId = mCountryId
        val countryData = mCountryData

        val dirtyFlagsLong7L = dirtyFlags and 0x7L
        if (dirtyFlagsLong7L != 0L) {
            val dirtyFlagsLong6L = dirtyFlags and 0x6L
            if (dirtyFlagsLong6L != 0L) {
                val country = if (countryData != null) countryData.country else null
                // The row's visibility depends only on whether data is set, not on whether its
                // country is present.
                isCountryDataNull = countryData == null
                if (country != null) {
                    countryFlag = country.flag
                    countryName = country.countryName
                }
            }
            // Visit counts are looked up by (DeviceType, VisitorType) pairs, and any missing pair
            // yields null.
            val traffic = if (countryData != null) countryData.visits else null
            if (dirtyFlagsLong6L != 0L && traffic != null) {
                desktopVisits = traffic[Pair(DeviceType.DESKTOP, VisitorType.VISITS)]
                mobileVisits = traffic[Pair(DeviceType.MOBILE, VisitorType.VISITS)]
            }
            if (traffic != null) {
                // The total is read whenever any of the 0x7 bits is set, even if only countryId
                // changed, because the percent text below needs it.
                allVisits = traffic[Pair(DeviceType.ALL, VisitorType.VISITS)]
            }
            if (dirtyFlagsLong6L != 0L) {
                // safeUnbox turns a missing total into 0 before it is abbreviated.
                allVisitsText = ViewDataBinding.safeUnbox(allVisits).toFloat().formatAbbreviated()
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            this.rootLayout.setGoneIf(isCountryDataNull)
            val doughnutChart = this.doughnutChart
            // the chart needs both desktop and mobile visits, with a non-zero total
            if (desktopVisits == null || mobileVisits == null || desktopVisits + mobileVisits == 0L) {
                // INVISIBLE keeps the chart's space in the layout when either count is missing or
                // both are zero.
                doughnutChart.setVisibility(View.INVISIBLE)
            } else {
                doughnutChart.setVisibility(View.VISIBLE)
                val desktopColor = doughnutChart.context.getColor(R.color.basic_pale_light)
                val mobileColor = doughnutChart.context.getColor(R.color.basic_pale_dark)
                // For example, desktop 300 and mobile 100 give 300 / 400 * 100 = 75.0, so the two
                // sections are 75.0 and 25.0 and always sum to 100.
                val desktopShare = desktopVisits.toDouble() / (mobileVisits + desktopVisits) * 100.0
                doughnutChart.dataSet = arrayListOf(PieSection(desktopShare, desktopColor),
                        PieSection(100 - desktopShare, mobileColor))
            }
            // countryName is an Int, so this setText overload treats it as a string resource id.
            this.titleText.setText(countryName)
            TextViewBindingAdapter.setText(this.valueText, countryFlag)
            TextViewBindingAdapter.setText(this.rankText, allVisitsText)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            val progressBar = this.progressBar
            val progress: Int
            // A null or zero countryId, or missing data, sets the progress to 0 without dividing.
            if (countryData != null && countryId != null && countryId != 0L) {
                val countryVisits = countryData.visits[Pair(DeviceType.ALL, VisitorType.VISITS)]
                // Multiplying before the Long division keeps a whole percent: 250 visits and a
                // countryId of 1000 give 25000 / 1000 = 25, whereas 250 / 1000 would already be 0.
                // A missing total counts as 0.
                val scaledVisits = 100 * (if (countryVisits != null) countryVisits else 0L)
                progress = (scaledVisits / countryId).toInt()
            } else {
                progress = 0
            }
            progressBar.setProgress(progress)
            val percentText = this.percentText
            // Same ratio as a Double, so 250 / 1000 * 100 = 25.0. The text is left unchanged when
            // either value is missing or countryId is zero.
            if (countryId != null && countryId != 0L && allVisits != null) {
                percentText.setText((allVisits.toDouble() / countryId * 100).formatPercentChange())
            }
        }
    }

    companion object {
        
        private var sViewsWithIds: SparseIntArray? = null
        init{
             sViewsWithIds = SparseIntArray()
             // guid1 and guid2 have no expressions and take slots 7 and 8 of the 9-entry bindings
             // array.
             sViewsWithIds!!.put(R.id.guid1, 7)
             sViewsWithIds!!.put(R.id.guid2, 8)
        }
    }
}
