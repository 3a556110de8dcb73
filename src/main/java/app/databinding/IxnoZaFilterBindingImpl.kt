/*
 * Binds a filter header layout: two chips show the current values of an age-group filter and a
 * last-change filter, one text view shows a 7-day or 30-day change label, and another shows a
 * sentiment description with the sentiment text highlighted. Each setter stores its variable, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits and
 * updates only the views whose masks match. The filters' LiveData are registered during binding,
 * so later value changes return through onFieldChange as more dirty bits.
 */
package app.databinding

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welmebex.android.ui.bindSingleValue
import app.ixnoza.IxnoZaSwitchMaps
import app.stockdetail.overview.findSubstringRange
import com.welmebex.android.R
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.IxnoZaAgeGroupEnum
import com.welmebex.android.models.IxnoZaLastChangeEnum
import com.welmebex.android.ui.customviews.FilterChip

/**
 * Receives the view array from mapBindings: slots 1 to 4 go to the superclass fields and slot 0 is
 * the root layout.
 */
class IxnoZaFilterBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : IxnoZaBinding3(
    component,
    view,
    os[2] as FilterChip?,
    os[3] as FilterChip?,
    os[4] as TextView?,
    os[1] as TextView?
) {

    /**
     * Pending-work bits: 1 and 2 are LiveData value changes of last-change and age-group, 4 the
     * sentiment text, 8 the last-change filter, 0x10 the age-group filter and 0x20 a full rebind.
     * The initial -1 is replaced by invalidateAll in init.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Maps 9 views: the bound ones plus the four id-only views listed in sViewsWithIds.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds)
    )

    init {
        ageGroupChip.setTag(null)
        lastChangeChip.setTag(null)
        (os[0] as ConstraintLayout).setTag("sticky-nonconstant")
        lastChangeText.setTag(null)
        descriptionText.setTag(null)
        setRootTag(view)
        // invalidateAll sets only the full-rebind bit, so the first executeBindings updates every
        // view.
        invalidateAll()
    }

    /**
     * Bit 0x10 is in the age-group mask 0x32, so the next pass re-registers the new filter's
     * LiveData and rebinds its chip.
     */
    override fun setAgeGroup(ageGroup: GlobalSingleChoiceFilter.IxnoZaAgeGroup?) {
        this.mAgeGroup = ageGroup
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Bit 8 is in the last-change mask 0x29. For example, flags 8 give 8 and 0x29 = 8, so the chip
     * and label rebind, while 8 and 0x32 = 0 leaves the age-group chip alone.
     */
    override fun setLastChange(lastChange: GlobalSingleChoiceFilter.IxnoZaLastChange?) {
        this.mLastChange = lastChange
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Bit 4 is only in the description mask 0x24, so this rebinds just the description.
     */
    override fun setSentimentText(sentimentText: String?) {
        this.mSentimentText = sentimentText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear happen under one lock, so a setter that runs during the pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val sentimentText = mSentimentText
        val lastChange: GlobalSingleChoiceFilter<*>? = mLastChange
        val ageGroup: GlobalSingleChoiceFilter<*>? = mAgeGroup
        val descriptionDirty = dirtyFlags and 0x24L
        val lastChangeDirty = dirtyFlags and 0x29L
        val lastChangeValue: IxnoZaLastChangeEnum?
        if (lastChangeDirty != 0L) {
            val lastChangeLiveData = lastChange?.liveData
            // Local id 0 makes later value changes of this LiveData reach onFieldChange, which
            // sets bit 1. A null filter registers null, and no value is read.
            updateLiveDataRegistration(0, lastChangeLiveData)
            lastChangeValue = lastChangeLiveData?.value as IxnoZaLastChangeEnum?
        } else {
            // This null is never bound, because the value is only used under the same dirty check.
            lastChangeValue = null
        }
        val ageGroupDirty = dirtyFlags and 0x32L
        val ageGroupValue: IxnoZaAgeGroupEnum?
        if (ageGroupDirty != 0L) {
            val ageGroupLiveData = ageGroup?.liveData
            // Local id 1 pairs with bit 2 in onFieldChange.
            updateLiveDataRegistration(1, ageGroupLiveData)
            ageGroupValue = ageGroupLiveData?.value as IxnoZaAgeGroupEnum?
        } else {
            ageGroupValue = null
        }
        if (ageGroupDirty != 0L) {
            ageGroupChip.bindSingleValue(ageGroupValue, null)
        }
        if (lastChangeDirty != 0L) {
            lastChangeChip.bindSingleValue(lastChangeValue, null)
            val lastChangeText = this.lastChangeText
            // Index 1 of the switch map selects the 30-day label, anything else (or no value) the 7-day one
            val switchMapResult = if (lastChangeValue == null) -1
            else IxnoZaSwitchMaps.`$SwitchMap$com$welmebex$android$models$IxnoZaLastChangeEnum`[lastChangeValue.ordinal]
            // With no value the switch result is -1, so the 7-day label is shown.
            lastChangeText.setText(
                if (switchMapResult == 1) lastChangeText.getContext().getString(R.string.last_30d_change)
                else lastChangeText.getContext().getString(R.string.last_7d_change)
            )
        }
        if (descriptionDirty != 0L) {
            val descriptionText = this.descriptionText
            // A null sentiment text clears the description instead of formatting it.
            if (sentimentText == null) {
                descriptionText.setText("")
            } else {
                val description = descriptionText.getContext()
                    .getString(R.string.investor_sentiment_also_bought_description, sentimentText)
                val spannable = SpannableString(description)
                // The sentiment text is located inside the formatted string, so only that part
                // gets the color and the style span. Both lookups search the same strings and
                // return the same range.
                val colorRange = description.findSubstringRange(sentimentText)
                spannable.setSpan(
                    ForegroundColorSpan(descriptionText.getContext().getColor(R.color.text)),
                    colorRange.start,
                    colorRange.endInclusive,
                    17
                )
                val styleRange = description.findSubstringRange(sentimentText)
                spannable.setSpan(StyleSpan(1), styleRange.start, styleRange.endInclusive, 17)
                descriptionText.setText(spannable)
            }
        }
    }

    /**
     * True while any bit is set, including the full-rebind bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces all bits with 0x20, which every mask in executeBindings contains.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Only field id 0 sets a bit and returns true, which triggers a rebind. Any other field id or
     * local id returns false and changes nothing.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Ids 74, 10 and 1 match the ids each setter passes to notifyPropertyChanged. An unknown id
     * returns false, and a value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            74 -> setSentimentText(variable as String?)
            10 -> setLastChange(variable as GlobalSingleChoiceFilter.IxnoZaLastChange?)
            1 -> setAgeGroup(variable as GlobalSingleChoiceFilter.IxnoZaAgeGroup?)
            else -> return false
        }
        return true
    }

    companion object {
        /**
         * Views with ids but no binding expressions take slots 5 to 8 of the mapped array and are
         * not passed to the superclass.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.filterContainer, 5)
            sViewsWithIds.put(R.id.separator1, 6)
            sViewsWithIds.put(R.id.tvColumnHeaderCompanyName, 7)
            sViewsWithIds.put(R.id.tvColumnHeaderAvgHolding, 8)
        }
    }
}
