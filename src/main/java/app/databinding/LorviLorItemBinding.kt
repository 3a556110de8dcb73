/*
 * Binds one LorviLor item and a reference time to a row showing a rating bar, the transaction
 * type, the insider's name and roles, shares, value and a relative date. The setters OR dirty bits
 * into mStaleFlags under the lock and request a rebind. executeBindings takes and clears those
 * bits, derives display values, and records intermediate choices as extra bits in its local
 * dirtyFlags copy, which later steps test. A change to the item or a full invalidate rewrites
 * every view, while a change to lastUpdated alone refreshes only the date.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.RatingBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welmebex.android.R
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.models.LorviLor
import com.welmebex.android.models.InsiderRoleFilterEnum
import com.welmebex.android.ui.setGoneIf
import com.welmebex.android.ui.setTextColorRes
import com.welmebex.android.ui.formatAmountOrDefault
import com.welmebex.android.ui.formatInteger
import com.welmebex.android.ui.transactionColorRes
import com.welmebex.android.ui.portfolio.setTimeAgoText
import java.time.LocalDateTime

/**
 * Binding slots map to views in an order that differs from the parent's parameter order. Slot 0 is
 * the root ConstraintLayout and slot 9 is the guideline.
 */
class LorviLorItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : LorviLorBinding2(
    bindingComponent,
    root,
    bindings[3] as RatingBar,
    bindings[5] as TextView,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[4] as TextView,
    bindings[8] as TextView,
    bindings[6] as TextView,
    bindings[7] as TextView,
) {
    // Dirty bits: 1 = lastUpdated, 2 = lorviLor, 4 = invalidate all
    var mStaleFlags = -1L

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    /**
     * Clears the views' tags after mapping, ties the binding to the root and schedules the first
     * full bind.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        ratingBar.tag = null
        tvTransactionType.tag = null
        tvInsiderName.tag = null
        tvInsiderRole.tag = null
        tvRatingLabel.tag = null
        tvDate.tag = null
        tvShares.tag = null
        tvValue.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets bit 2, which together with bit 4 is one of the two bits that make executeBindings
     * rewrite the whole row.
     */
    override fun setLorviLor(lorviLor: LorviLor?) {
        mLorviLor = lorviLor
        synchronized(this) {
            mStaleFlags = mStaleFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Sets bit 1, which on its own only refreshes the date text.
     */
    override fun setLastUpdated(lastUpdated: LocalDateTime?) {
        mLastUpdated = lastUpdated
        synchronized(this) {
            mStaleFlags = mStaleFlags or 0x1L
        }
        notifyPropertyChanged(44)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mStaleFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Bit 4 replaces any pending bits and, because it lies inside masks 6 and 7, rewrites every
     * view.
     */
    override fun invalidateAll() {
        synchronized(this) { mStaleFlags = 0x4L }
        requestRebind()
    }

    /**
     * Id 44 is lastUpdated and id 18 is the item; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            44 -> {
                setLastUpdated(variable as LocalDateTime?)
                return true
            }
            18 -> {
                setLorviLor(variable as LorviLor?)
                return true
            }
        }
        return false
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObject: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mStaleFlags
            mStaleFlags = 0L
        }
        val lastUpdated = mLastUpdated
        val lorviLor = mLorviLor
        var rating = 0.0f
        val transactionType: TransactionType?
        val value: Double?
        val insiderName: String?
        val roles: List<InsiderRoleFilterEnum>?
        val hasShares: Boolean
        val transactionColor: Int
        val hasStars: Boolean
        val hasValue: Boolean
        val numStars: Int
        var insiderTitle: String?
        val numberOfShares: Int?
        val date: LocalDateTime?
        if ((dirtyFlags and 7L) != 0L) {
            // Bits 2 and 4 mean the item's fields must be read and turned into display values; bit
            // 1 alone skips to the date.
            val activityFlags = dirtyFlags and 6L
            if (activityFlags != 0L) {
                val stars: Double
                if (lorviLor != null) {
                    numberOfShares = lorviLor.numberOfShares
                    transactionType = lorviLor.transactionType
                    insiderTitle = lorviLor.insiderTitle
                    value = lorviLor.value
                    stars = lorviLor.ranking
                    insiderName = lorviLor.insiderName
                    roles = lorviLor.roles
                } else {
                    transactionType = null
                    numberOfShares = null
                    insiderTitle = null
                    value = null
                    insiderName = null
                    roles = null
                    // With no item the rating is 0, which below shows one empty star and hides the
                    // rating label.
                    stars = 0.0
                }
                hasShares = numberOfShares != null
                transactionColor = transactionColorRes(transactionType)
                // safeUnbox turns a null value into 0.0, so a missing value and a zero value both
                // end as "-".
                val unboxedValue = ViewDataBinding.safeUnbox(value)
                rating = stars.toFloat()
                // A negative ranking counts as neither hasStars nor noStars, so it shows five
                // stars with the label hidden. A ranking of 3.5 shows five stars rated 3.5 with
                // the label visible.
                hasStars = stars > 0.0
                val noStars = stars == 0.0
                if (activityFlags != 0L) {
                    // Bits from 32 upward mark local choices. Later steps test 64 (shares
                    // present), 0x100 (shares shown) and 0x400 (non-zero value).
                    dirtyFlags = dirtyFlags or (if (hasShares) 64L else 32L)
                }
                if ((dirtyFlags and 6L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (noStars) 16L else 8L)
                }
                hasValue = unboxedValue != 0.0
                // A single star is shown when the insider has no rating
                numStars = if (noStars) 1 else 5
                if ((dirtyFlags and 6L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasValue) 1024L else 512L)
                }
            } else {
                // Reached when only lastUpdated changed. These defaults reach no view, because the
                // view block below needs bit 2 or bit 4.
                transactionType = null
                numberOfShares = null
                value = null
                insiderName = null
                roles = null
                insiderTitle = null
                hasValue = false
                numStars = 0
                hasStars = false
                hasShares = false
                transactionColor = 0
            }
            // The date is read even when only lastUpdated changed, so the relative time compares
            // the current item's date against the new reference.
            date = lorviLor?.date
        } else {
            transactionType = null
            numberOfShares = null
            insiderTitle = null
            value = null
            insiderName = null
            roles = null
            date = null
            hasValue = false
            numStars = 0
            hasStars = false
            hasShares = false
            transactionColor = 0
        }
        // Shares are shown only when present and non-zero. A null count makes hasShares false and
        // a count of 0 fails this test, so both end as "-".
        var showShares = (dirtyFlags and 0x40L) != 0L && ViewDataBinding.safeUnbox(numberOfShares) != 0
        // Formatting with the item's currency happens only for a non-zero value; 0.0 or null falls
        // to "-" just below.
        var valueText: String? = if ((dirtyFlags and 0x400L) != 0L) {
            value.formatAmountOrDefault(lorviLor?.currency)
        } else null
        val activityFlags = dirtyFlags and 6L
        if (activityFlags != 0L) {
            if (!hasShares) {
                showShares = false
            }
            if (!hasValue) {
                valueText = "-"
            }
            if (activityFlags != 0L) {
                dirtyFlags = if (showShares) {
                    dirtyFlags or 0x100L
                } else {
                    dirtyFlags or 0x80L
                }
            }
        } else {
            // Without bit 2 or bit 4 the texts stay null, matching the view writes that are
            // skipped.
            valueText = null
            showShares = false
        }
        // A count of 1200, for example, fills the number_of_shares string with
        // formatInteger(1200).
        var sharesText: String? = if ((dirtyFlags and 0x100L) != 0L) {
            tvShares.resources.getString(
                R.string.number_of_shares,
                ViewDataBinding.safeUnbox(numberOfShares).formatInteger()
            )
        } else null
        val bindingFlags = dirtyFlags and 6L
        if (bindingFlags != 0L) {
            if (!showShares) {
                sharesText = "-"
            }
        } else {
            sharesText = null
        }
        if (bindingFlags != 0L) {
            ratingBar.numStars = numStars
            RatingBarBindingAdapter.setRating(ratingBar, rating)

            val typeView = tvTransactionType
            // A null type gives an empty label in the default text color; an unlisted type gives
            // an empty label in grey.
            if (transactionType == null) {
                typeView.text = ""
                typeView.setTextColor(typeView.context.getColor(R.color.text))
            } else {
                val color: Int
                val label: String
                // Informative buys use success_green and informative sells use warning_red; both
                // uninformative types use text_grey.
                when (transactionType) {
                    TransactionType.INFORMATIVE_BUY -> {
                        label = typeView.context.getString(R.string.informative_buy)
                        color = typeView.context.getColor(R.color.success_green)
                    }
                    TransactionType.INFORMATIVE_SELL -> {
                        label = typeView.context.getString(R.string.informative_sell)
                        color = typeView.context.getColor(R.color.warning_red)
                    }
                    TransactionType.UNINFORMATIVE_BUY -> {
                        label = typeView.context.getString(R.string.uninformative_buy)
                        color = typeView.context.getColor(R.color.text_grey)
                    }
                    TransactionType.UNINFORMATIVE_SELL -> {
                        label = typeView.context.getString(R.string.uninformative_sell)
                        color = typeView.context.getColor(R.color.text_grey)
                    }
                    else -> {
                        color = typeView.context.getColor(R.color.text_grey)
                        label = ""
                    }
                }
                typeView.text = label
                typeView.setTextColor(color)
            }

            TextViewBindingAdapter.setText(tvInsiderName, insiderName)

            // Insider title followed by the names of the insider's roles
            val roleView = tvInsiderRole
            // If both are absent, the text is cleared. Otherwise each role's stringRes is resolved
            // and the names are joined with ", ".
            if (roles == null && insiderTitle == null) {
                roleView.text = null
            } else {
                val roleNames: Collection<String>? = roles?.map { roleView.context.getString(it.stringRes) }
                // An empty or null title uses the role names alone. A title with roles, such as
                // Director, becomes "Director, R1, R2". A title with null or empty roles stays as
                // it is, and an empty title with null roles gives null text.
                if (insiderTitle == null || insiderTitle.length == 0) {
                    insiderTitle = roleNames?.joinToString()
                } else if (!(roleNames == null || roleNames.isEmpty())) {
                    insiderTitle = insiderTitle + ", " + roleNames.joinToString()
                }
                roleView.text = insiderTitle
            }

            // The rating label is hidden unless the ranking is above zero.
            tvRatingLabel.setGoneIf(!hasStars)
            // Shares and value use the same transaction color. tvShares recomputes it from the
            // type, while tvValue uses the value derived above.
            tvShares.setTextColorRes(transactionColorRes(transactionType))
            TextViewBindingAdapter.setText(tvShares, sharesText)
            tvValue.setTextColorRes(transactionColor)
            TextViewBindingAdapter.setText(tvValue, valueText)
        }
        // Mask 7 includes bit 1, so the date refreshes on any change, including a change to
        // lastUpdated alone.
        if ((dirtyFlags and 7L) != 0L) {
            tvDate.setTimeAgoText(date, null, lastUpdated, null, false)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The guideline has no binding expression and takes slot 9 of the 10 slots mapped by
            // the constructor.
            sViewsWithIds.put(R.id.guideline, 9)
        }
    }
}
